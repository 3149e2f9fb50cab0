// Stand-in for the IMA SDK's factory (public API type under the name the code uses): one shared instance with the
// executor its loaders run on, the id of the next loader and the sessions preloaded for it (none in this build).
package api;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public final class SdkFactory {
    public static final SdkFactory sharedInstance = new SdkFactory();
    public static final Preloads preloads = new Preloads();

    public ExecutorService executor;
    public int nextLoaderId;

    private SdkFactory() {
    }

    public static SdkFactory getInstance() {
        return sharedInstance;
    }

    /** The sessions made ahead of a load. */
    public static final class Preloads {
        public final ArrayList<Object> entries = new ArrayList<>();
    }
}
