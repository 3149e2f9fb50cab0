/*
 * Immutable value pairing a library name with a version string that must not be null; equals and
 * hashCode both use the two fields, so equal pairs collapse into one entry in a set or map.
 */
package app.libversion;

/**
 * Represents library name and version number.
 */
public final class LibraryVersion {

  public final String libraryName;
  public final String version;

  public LibraryVersion(String libName, String version) {
    this.libraryName = libName;

    // Only the version is checked here; the name is stored as given.
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return (this.libraryName.equals(that.libraryName)) && (this.version.equals(that.version));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Fields are mixed by multiplying the running hash by 1000003 and then XORing in each field's
    // hash, name first and version second.
    h *= 1000003;
    h ^= this.libraryName.hashCode();
    h *= 1000003;
    h ^= this.version.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LibraryVersion{" + "libraryName=" + libraryName + ", version=" + version + "}";
  }
}
