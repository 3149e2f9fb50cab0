// Stand-in for the Facebook SDK's on-device model manager (the SDK is not rebuilt): models are never
// downloaded, so there is no model directory.
package app.model;

import java.io.File;

public final class ModelManager {
    private ModelManager() {
    }

    public static File getModelDirectory() {
        return null;
    }
}
