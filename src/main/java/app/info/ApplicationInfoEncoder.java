/*
 * Writes an application info object into an object encoder context as four named fields: package
 * name, version name, app build version and device manufacturer. INSTANCE is the shared encoder,
 * and the four field descriptors are created once as static fields.
 */
package app.info;

import java.io.IOException;

public final class ApplicationInfoEncoder implements wUWw.vvwwU_2 {
    public static final ApplicationInfoEncoder INSTANCE = new ApplicationInfoEncoder();
    public static final wUWw.vvwwW_2 PACKAGE_NAME = wUWw.vvwwW_2.vvwwW("packageName");
    public static final wUWw.vvwwW_2 VERSION_NAME = wUWw.vvwwW_2.vvwwW("versionName");
    public static final wUWw.vvwwW_2 APP_BUILD_VERSION = wUWw.vvwwW_2.vvwwW("appBuildVersion");
    public static final wUWw.vvwwW_2 DEVICE_MANUFACTURER = wUWw.vvwwW_2.vvwwW("deviceManufacturer");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so passing any other types throws
        // ClassCastException before any field is written.
        WWUw3.wWwvv_2 androidApplicationInfo = (WWUw3.wWwvv_2) obj;
        wUWw.wWwwU_2 objectEncoderContext = (wUWw.wWwwU_2) obj2;
        String packageName = androidApplicationInfo.wWwvv;
        objectEncoderContext.add(PACKAGE_NAME, packageName);
        objectEncoderContext.add(VERSION_NAME, androidApplicationInfo.vvwvv);
        objectEncoderContext.add(APP_BUILD_VERSION, androidApplicationInfo.vvwwW);
        objectEncoderContext.add(DEVICE_MANUFACTURER, androidApplicationInfo.vvwwU);
    }
}
