package app.handlers2;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs once the host is resumed. Kind 0 (DismissDialogTask): dismisses the host's loading dialog, if any. */
public final class ResumedAction implements Function0<Unit> {
    public final ToolGridActivity host;
    public final int kind;

    public ResumedAction(ToolGridActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            default: {
                DialogFragment dialog = host.binding3;
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
