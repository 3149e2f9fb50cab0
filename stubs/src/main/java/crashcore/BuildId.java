// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): the build id of one native library.
package crashcore;

public class BuildId {
    public final String libraryName;
    public final String arch;
    public final String buildId;

    public BuildId(String libraryName, String arch, String buildId) {
        this.libraryName = libraryName;
        this.arch = arch;
        this.buildId = buildId;
    }
}
