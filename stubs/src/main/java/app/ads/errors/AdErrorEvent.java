// Stand-in for the IMA SDK's ads-loader error event (public API type under the name the code uses): its cause.
package app.ads.errors;

public class AdErrorEvent {
    public final Object cause;

    public AdErrorEvent(Object cause) {
        this.cause = cause;
    }
}
