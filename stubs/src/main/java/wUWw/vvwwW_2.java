// Stand-in for a Firebase encoders/sessions internal (obfuscated name kept as the callers spell it; the SDK is not rebuilt): the name of one encoded field.
package wUWw;

public final class vvwwW_2 {
    public final String name;

    private vvwwW_2(String name) {
        this.name = name;
    }

    public static vvwwW_2 vvwwW(String name) {
        return new vvwwW_2(name);
    }
}
