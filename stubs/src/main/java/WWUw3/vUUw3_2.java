// Stand-in for a Firebase encoders/sessions internal (obfuscated name kept as the callers spell it; the SDK is not rebuilt): the data collection status of a session event (performance, crash reporting, sampling rate).
package WWUw3;

public final class vUUw3_2 {
    public final vUUvU_2 wWwvv;
    public final vUUvU_2 vvwvv;
    public final double vvwwW;

    public vUUw3_2(vUUvU_2 performance, vUUvU_2 crashlytics, double sessionSamplingRate) {
        this.wWwvv = performance;
        this.vvwvv = crashlytics;
        this.vvwwW = sessionSamplingRate;
    }
}
