/*
 * Final AbstractKind subclass with two shared, distinct instances, FIRST and SECOND, both built
 * with 8.
 */
package app.kind;

public final class PrimitiveKind extends AbstractKind {
    public PrimitiveKind(int i) {
        super(i);
    }

    public static final PrimitiveKind FIRST = new PrimitiveKind(8);
    public static final PrimitiveKind SECOND = new PrimitiveKind(8);
}
