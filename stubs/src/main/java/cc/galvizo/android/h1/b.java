package cc.galvizo.android.h1;

/** Stand-in for an ad SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class b {
    public void a(String value) {
    }
}
