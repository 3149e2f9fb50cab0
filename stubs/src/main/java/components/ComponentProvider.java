// Stand-in for ML Kit's component registry (renamed internals; ML Kit is not rebuilt): makes each component class
// once, with its no-argument constructor, and hands out that one instance.
package components;

import java.util.HashMap;
import java.util.Map;

public final class ComponentProvider {
    private static final ComponentProvider INSTANCE = new ComponentProvider();
    private final Map<Class<?>, Object> components = new HashMap<>();

    private ComponentProvider() {
    }

    public static ComponentProvider getInstance() {
        return INSTANCE;
    }

    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return component;
    }
}
