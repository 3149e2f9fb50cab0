/*
 * Final KindBase subclass with four shared instances, FIRST to FOURTH, each built with the same
 * argument 8 yet each a distinct object.
 */
package app.kind;

public final class KindRegistry extends KindBase {
    public static final KindRegistry FIRST = new KindRegistry(8);
    public static final KindRegistry SECOND = new KindRegistry(8);
    public static final KindRegistry THIRD = new KindRegistry(8);
    public static final KindRegistry FOURTH = new KindRegistry(8);

    public KindRegistry(int i) {
        super(i);
    }
}
