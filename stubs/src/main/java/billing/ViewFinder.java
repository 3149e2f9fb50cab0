package billing;

import java.lang.reflect.Method;

/** Stand-in for the Facebook SDK's reflection helper (the SDK is not rebuilt): calls a method found by reflection. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static Object invokeMethod(Method method, Class<?> owner, Object target, Object... args) {
        if (method == null) {
            return null;
        }
        if (target != null && !owner.isInstance(target)) {
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
