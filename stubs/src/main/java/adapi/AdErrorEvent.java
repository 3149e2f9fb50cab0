// Stand-in for the IMA SDK's ad error event (public API type under the name the code uses): the error it carries.
package adapi;

public class AdErrorEvent {
    public final Object error;

    public AdErrorEvent(AdErrorInfo error) {
        this.error = error;
    }
}
