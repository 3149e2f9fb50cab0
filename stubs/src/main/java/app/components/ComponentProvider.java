// Stand-in for ML Kit's component registry. ML Kit is not part of this build: the text recognizer (OCR)
// reports that it is unavailable.
package app.components;

public final class ComponentProvider {
    private static final ComponentProvider INSTANCE = new ComponentProvider();

    public static ComponentProvider getInstance() {
        return INSTANCE;
    }

    public <T> T get(Class<T> type) {
        throw new IllegalStateException("Text recognition is unavailable: " + type.getName());
    }
}
