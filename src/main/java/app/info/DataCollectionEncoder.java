/*
 * Writes a data collection status object into an object encoder context as three named fields. The
 * performance value is a nested WWUw3.vUUvU_2 object, followed by the other two values, each under
 * a descriptor created once as a static field.
 */
package app.info;

import java.io.IOException;

public final class DataCollectionEncoder implements wUWw.vvwwU_2 {
    public static final DataCollectionEncoder INSTANCE = new DataCollectionEncoder();
    public static final wUWw.vvwwW_2 PERFORMANCE_KEY = wUWw.vvwwW_2.vvwwW("performance");
    public static final wUWw.vvwwW_2 CRASHLYTICS_KEY = wUWw.vvwwW_2.vvwwW("crashlytics");
    public static final wUWw.vvwwW_2 SESSION_SAMPLING_RATE_KEY = wUWw.vvwwW_2.vvwwW("sessionSamplingRate");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so other types throw ClassCastException before
        // anything is added.
        WWUw3.vUUw3_2 dataCollectionStatus = (WWUw3.vUUw3_2) obj;
        wUWw.wWwwU_2 objEncoderCtx = (wUWw.wWwwU_2) obj2;
        WWUw3.vUUvU_2 performance = dataCollectionStatus.wWwvv;
        objEncoderCtx.add(PERFORMANCE_KEY, performance);
        objEncoderCtx.add(CRASHLYTICS_KEY, dataCollectionStatus.vvwvv);
        objEncoderCtx.add(SESSION_SAMPLING_RATE_KEY, dataCollectionStatus.vvwwW);
    }
}
