package app.reflect;

import app.reflection.PropertyRef;

/**
 * Reads one property of obj, identified by a PropertyRef.
 */
public interface PropertyGetter {
    Object getValue(Object obj, PropertyRef property);
}
