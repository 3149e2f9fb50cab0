// Stand-in for a Firebase encoders/sessions internal (obfuscated name kept as the callers spell it; the SDK is not rebuilt): the application info that a session event carries (package, version name, build version, maker).
package WWUw3;

public final class wWwvv_2 {
    public final String wWwvv;
    public final String vvwvv;
    public final String vvwwW;
    public final String vvwwU;

    public wWwvv_2(String packageName, String versionName, String appBuildVersion, String deviceManufacturer) {
        this.wWwvv = packageName;
        this.vvwvv = versionName;
        this.vvwwW = appBuildVersion;
        this.vvwwU = deviceManufacturer;
    }
}
