package androidx.fragment.app;

import android.view.Menu;

/**
 * The menu provider that a fragment manager lends its host: {@code wWwvv} is the manager's side,
 * whose {@code vwwUU} lets the manager's fragments prepare the host's options menu.
 */
public final class wvvWv_2 {
    public final Manager wWwvv;

    public wvvWv_2(FragmentManager manager) {
        wWwvv = new Manager(manager);
    }

    /** The fragment manager behind the provider. */
    public static final class Manager {
        private final FragmentManager manager;

        Manager(FragmentManager manager) {
            this.manager = manager;
        }

        /** Lets the fragments prepare {@code menu}; whether any of them shows a menu. */
        public boolean vwwUU(Object menu) {
            return menu instanceof Menu && manager.dispatchPrepareOptionsMenu((Menu) menu);
        }
    }
}
