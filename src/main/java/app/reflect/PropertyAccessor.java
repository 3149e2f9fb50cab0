/*
 * Adds setValue to PropertyGetter, taking the receiver object, the KProperty and the new value.
 */
package app.reflect;

import kotlin.reflect.KProperty;

public interface PropertyAccessor extends PropertyGetter {
    void setValue(Object obj, KProperty property, Object value);
}
