/*
 * Reads a property's value, given the receiver object and its KProperty.
 */
package app.reflect;

import kotlin.reflect.KProperty;

public interface PropertyGetter {
    Object getValue(Object obj, KProperty property);
}
