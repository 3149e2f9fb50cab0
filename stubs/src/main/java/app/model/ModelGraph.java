// Stand-in for the Facebook SDK's on-device model (the SDK is not rebuilt): holds its weights; no weight name
// needs renaming, and nothing runs the model.
package app.model;

import java.util.Collections;
import java.util.Map;

public final class ModelGraph {
    /** Stored weight names that the model knows under another name: none. */
    public static final Map<String, String> keyMapping = Collections.emptyMap();

    public final Map<String, Tensor> weights;

    public ModelGraph(Map<String, Tensor> weights) {
        this.weights = weights;
    }
}
