/*
 * Fixed triple of a key class, a value class and a Transform. findAssignable matches entries by
 * these two classes.
 */
package app.util3;

public final class TypeBinding {

    public final Class keyType;
    public final Class valueType;
    public final Transform transform;

    public TypeBinding(Class keyType, Class valueType, Transform transform) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.transform = transform;
    }
}
