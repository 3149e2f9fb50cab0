// Stand-in for an ad SDK's web bridge message handler (renamed; the SDK is not rebuilt): no ad page talks to it, so a
// posted handling step has nothing to deliver.
package bridge;

public class WebBridgeHandler {
    public static void handle(WebBridgeHandler handler) {
    }
}
