// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): string helpers.
package shared;

public final class Values {
    private Values() {
    }

    public static String concat(String... parts) {
        StringBuilder out = new StringBuilder();
        for (String part : parts) {
            out.append(part);
        }
        return out.toString();
    }

    /** The code of how the app was delivered: [installedFromStore] is 4 from a store, 1 otherwise. */
    public static int mechanismId(int installedFromStore) {
        return installedFromStore;
    }
}
