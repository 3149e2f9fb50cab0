// Stand-in for the IMA SDK's ads request task (internal, under the name the code uses): it would send the request to
// the SDK's ad web page, which is not part of this build; it is never run, and running it sends nothing.
package tasks;

public class AdsRequestTask implements Runnable {
    public final Object loader;
    public final boolean preload;
    public final Object request;
    public final String requestId;
    public final int kind;

    public AdsRequestTask(Object loader, boolean preload, Object request, String requestId, int kind) {
        this.loader = loader;
        this.preload = preload;
        this.request = request;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
