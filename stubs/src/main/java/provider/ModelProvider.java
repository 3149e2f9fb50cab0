// Stand-in for ML Kit's model-manager provider (ML Kit is not rebuilt): hands out the manager of one model type.
package provider;

public class ModelProvider {
    private final Object manager;

    public ModelProvider(Object manager) {
        this.manager = manager;
    }

    public Object get() {
        return manager;
    }
}
