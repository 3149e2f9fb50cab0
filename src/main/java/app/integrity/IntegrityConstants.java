package app.integrity;

import com.facebook.vWWvW_2;

/**
 * Shared static instances, created once when the class loads.
 */
public abstract class IntegrityConstants {
    // The service's logger (a case of the merged app.bridge.TaggedDispatcher, which stays out of the build); never set
    public static Object logger;
    public static final com.facebook.wWwwU_2 requestLimiter = new com.facebook.wWwwU_2(19);
    public static final vWWvW_2 callbackHandler = new vWWvW_2(21);
}
