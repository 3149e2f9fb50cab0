/*
 * checkNonnegative returns its argument so it can be used inline. For -2 and "size" it throws
 * "size cannot be negative but was: -2".
 */
package app.collect;

/** Argument checks of the collection builders. */
public final class CollectionPreconditions {
    private CollectionPreconditions() {
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
