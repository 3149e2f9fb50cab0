/*
 * Turns a set of library versions into "name/version" tokens separated by single spaces. The
 * constructor fixes a summary from the set it is given. Each call to getSummary adds whatever
 * versions the adapter's shared set holds at that moment, locking on that set while reading it.
 */
package app.libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/** Joins library name/version pairs into a space-separated summary. */
public final class VersionSummary {

  public final ModelDownloadAdapter container;
  public final String summary;

  public VersionSummary(Set<LibraryVersion> libraryVersions, ModelDownloadAdapter container) {
    summary = formatVersions(libraryVersions);
    this.container = container;
  }

  /**
   * Entries appear in the set's iteration order; for example {a/1, b/2} gives "a/1 b/2", and an
   * empty set gives an empty string.
   */
  public static String formatVersions(Set<LibraryVersion> versions) {
    StringBuilder sb = new StringBuilder();
    Iterator<LibraryVersion> iterator = versions.iterator();
    while (iterator.hasNext()) {
      LibraryVersion version = iterator.next();
      sb.append(version.libraryName);
      sb.append('/');
      sb.append(version.version);
      // The space is written only when another entry follows, so the result never ends with a
      // space.
      if (iterator.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  public final String getSummary() {
    Set<LibraryVersion> registered;
    synchronized (container.versions) {
      registered = Collections.unmodifiableSet(container.versions);
    }
    // With no extra versions, the fixed summary is returned alone, which also avoids a trailing
    // space after it.
    if (registered.isEmpty()) {
      return summary;
    }
    Set<LibraryVersion> current;
    synchronized (container.versions) {
      current = Collections.unmodifiableSet(container.versions);
    }
    return summary + ' ' + formatVersions(current);
  }
}
