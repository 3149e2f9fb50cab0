/*
 * Static holder: a ListenerBridge field that starts null, plus two final objects built once at
 * class load with fixed arguments.
 */
package app.integrity;

import app.ads4.ListenerBridge;

public abstract class AdPresenter {
    public static ListenerBridge connection = null;

    public static final com.facebook.vUwww_2 expressCache =
            new com.facebook.vUwww_2(20);

    public static final com.facebook.wWwwU_2 standardCache =
            new com.facebook.wWwwU_2(22);
}
