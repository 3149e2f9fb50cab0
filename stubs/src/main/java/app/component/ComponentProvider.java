// Stand-in for ML Kit's component registry (ML Kit is not rebuilt): hands out the language-identification
// component, the one component the project asks for.
package app.component;

import app.langid.LanguageIdComponent;

public final class ComponentProvider {
    private static final ComponentProvider INSTANCE = new ComponentProvider();

    private final LanguageIdComponent languageId = new LanguageIdComponent();

    private ComponentProvider() {
    }

    public static ComponentProvider getInstance() {
        return INSTANCE;
    }

    /** The component of type {@code type}; only the language-identification component is registered. */
    public <T> T get(Class<T> type) {
        if (type == LanguageIdComponent.class) {
            return type.cast(languageId);
        }
        throw new IllegalArgumentException("No component of type " + type.getName());
    }
}
