// Stand-in for an on-device model task of the Facebook SDK (the SDK is not rebuilt): its name, version and
// the address of its rule file.
package app.model;

public final class ModelTask {
    public final String name;
    public final String version;
    public final String ruleUrl;

    public ModelTask(String name, String version, String ruleUrl) {
        this.name = name;
        this.version = version;
        this.ruleUrl = ruleUrl;
    }
}
