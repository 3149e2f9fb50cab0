package androidx.fragment.app;

/**
 * A fragment transaction of {@code manager} under the renamed members that the callers use;
 * each hands on to {@link FragmentTransaction}.
 */
public final class wWwvv_2 {
    /** The op code of an add. */
    private static final int OP_ADD = 1;

    private final FragmentTransaction transaction;

    public wWwvv_2(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    /** Removes {@code fragment}. */
    public wWwvv_2 vUUw3(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    /** Adds {@code fragment} into the container {@code containerViewId} ({@code opcmd} 1: add). */
    public wWwvv_2 vvwwW(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (opcmd != OP_ADD) {
            throw new IllegalArgumentException("Unsupported fragment op " + opcmd);
        }
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    /** Commits, allowing the state to be lost when {@code allowStateLoss}. */
    public int wWwvw(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
