/*
 * A holder that cannot be instantiated; its only member is a constant flags value of zero.
 */
package app.playcore;

/** Parcel writing helpers; reading {@link #flags} makes sure the class is set up first. */
public final class ParcelHelper {
    public static final int flags = 0;

    private ParcelHelper() {
    }
}
