/*
 * Kotlin no-argument callback that closes the given dialog and then reports the dismissal to the
 * file browser, returning Unit as Kotlin function types require.
 */
package app.dispatch;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction implements Function0 {
    public final DialogFragment dialog;
    public final FileBrowserFragment presenter;

    public DismissDialogAction(DialogFragment dialog, FileBrowserFragment presenter) {
        this.dialog = dialog;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        // Allowing state loss lets the dismissal go through even after the host has saved its
        // instance state, where a plain dismiss would throw; the presenter is told only after the
        // dialog is gone.
        this.dialog.dismissAllowingStateLoss();
        FileBrowserFragment.onDialogDismissed(this.presenter);
        return Unit.INSTANCE;

    }
}
