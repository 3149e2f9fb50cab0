package cc.galvizo.android;

import java.lang.reflect.Method;

/** Stand-in for an ad SDK internal class (obfuscated name kept; the SDK is not rebuilt); only the members the project calls, which do nothing. */
public class x7 {
    public static class b {
        public void a(Method method, Object[] args) {
        }
    }
}
