// Stand-in for ML Kit's remote model manager (ML Kit is not rebuilt): one provider per model type; the
// translation models' manager downloads nothing.
package models;

import backend.ModelManagerBackend;
import provider.ModelProvider;
import translation.TranslationModel;

import java.util.HashMap;
import java.util.Map;

public class ModelManager {
    public final Map<Class<?>, ModelProvider> providers = new HashMap<>();

    public ModelManager() {
        providers.put(TranslationModel.class, new ModelProvider(new ModelManagerBackend()));
    }
}
