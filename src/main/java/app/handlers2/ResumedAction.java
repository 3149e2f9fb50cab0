/*
 * A Function0 that, on every invoke, builds a fresh DialogDismissAction from host and kind, runs
 * it, and returns Unit, so it fits wherever a Kotlin () -> Unit is expected.
 */
package app.handlers2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs once the host is resumed: DialogDismissAction under the name DismissDialogTask uses (kind 0: dismisses the host's loading dialog, if any). */
public final class ResumedAction implements Function0<Unit> {
    public final ToolGridActivity host;
    public final int kind;

    public ResumedAction(ToolGridActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        new DialogDismissAction(host, kind).invoke();
        return Unit.INSTANCE;
    }
}
