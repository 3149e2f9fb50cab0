/*
 * Final subclass of AbstractKindHolder that exposes nine shared instances, FIRST through NINTH.
 */
package app.kind;

public final class CompositeKind extends AbstractKindHolder {
    public CompositeKind(int i) {
        super(i);
    }

    /**
     * All nine pass the same 8 to the constructor, yet each is a separate object, so == between
     * any two of them is always false.
     */
    public static final CompositeKind FIRST = new CompositeKind(8);
    public static final CompositeKind SECOND = new CompositeKind(8);
    public static final CompositeKind THIRD = new CompositeKind(8);
    public static final CompositeKind FOURTH = new CompositeKind(8);
    public static final CompositeKind FIFTH = new CompositeKind(8);
    public static final CompositeKind SIXTH = new CompositeKind(8);
    public static final CompositeKind SEVENTH = new CompositeKind(8);
    public static final CompositeKind EIGHTH = new CompositeKind(8);
    public static final CompositeKind NINTH = new CompositeKind(8);
}
