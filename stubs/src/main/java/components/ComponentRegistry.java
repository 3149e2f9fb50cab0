// Stand-in for ML Kit's component registry of the model managers (renamed internals; ML Kit is not rebuilt): the one
// remote model manager.
package components;

import models.ModelManager;

public final class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();
    private final ModelManager modelManager = new ModelManager();

    private ComponentRegistry() {
    }

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    public Object get(Class<?> type) {
        if (type == ModelManager.class) {
            return modelManager;
        }
        throw new IllegalStateException("No component " + type.getName());
    }
}
