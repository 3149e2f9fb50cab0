package app.integrity;

import app.bridge.TaggedDispatcher;

import com.facebook.vWWvW_2;

/**
 * Shared static instances, created once when the class loads.
 */
public abstract class IntegrityConstants {
    public static TaggedDispatcher logger;
    public static final com.facebook.wWwwU_2 requestLimiter = new com.facebook.wWwwU_2(19);
    public static final vWWvW_2 callbackHandler = new vWWvW_2(21);
}
