package app.reflect;

import app.reflection.PropertyRef;

/**
 * Adds a write path to PropertyGetter for the same object and property pair.
 */
public interface PropertyAccessor extends PropertyGetter {
    void setValue(Object obj, PropertyRef property, Object value);
}
