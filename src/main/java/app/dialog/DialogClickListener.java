/*
 * Handles the two buttons of a StatsDialog. The action code given at construction picks the
 * branch. Each branch reads the owner's lazy values, reports an event through the owner's
 * reportEvent, dismisses the dialog and records the click time that later taps are compared
 * against. Action 0 only closes the dialog; any other action also runs the owner's onConfirm
 * callback before closing.
 */
package app.dialog;

import android.view.View;

import app.util.SharedHelpers;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Zero until the first handled click, and set again only after a handled click, so ignored
     * taps do not move the 500 ms window.
     */
    public long lastClickTime;
    /**
     * 0 selects the dismiss-only branch; every other value, including the 1 that StatsDialog
     * passes, takes the confirm branch.
     */
    public final int action;
    public final StatsDialog owner;

    public DialogClickListener(StatsDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        StatsDialog owner = this.owner;
        // Clicks within 500 ms of the previous handled one are ignored.
        switch (action) {
            case 0:
                if (Math.abs(SharedHelpers.currentTime(new byte[]{27}, view) - this.lastClickTime) > 500L) {
                    ((Number) owner.ratio.getValue()).doubleValue();
                    ((Number) owner.total.getValue()).longValue();
                    owner.reportEvent(StringDecoder.StringDecoder.decode(new byte[]{}));
                    owner.dismissAllowingStateLoss();
                    this.lastClickTime = System.currentTimeMillis();
                }
                return;
            default:
                if (Math.abs(SharedHelpers.currentTime(new byte[]{27}, view) - this.lastClickTime) > 500L) {
                    CollectionsKt.joinToString((Iterable) CollectionsKt.listOf(new String[]{String.valueOf(((Number) owner.count.getValue()).longValue()), kotlin.text.StringsKt.takeLast((String) owner.name.getValue(), 8), String.valueOf((int) ((Number) owner.ratio.getValue()).doubleValue())}), StringDecoder.StringDecoder.decode(new byte[]{}), "", "", -1, "...", null);
                    owner.reportEvent(StringDecoder.StringDecoder.decode(new byte[]{}));
                    Function0 onConfirm = owner.onConfirm;
                    if (onConfirm != null) {
                        // onConfirm is optional; when it is null, the dialog still reports the
                        // event and closes.
                        onConfirm.invoke();
                    }
                    owner.dismissAllowingStateLoss();
                    // Stamped with the wall clock after all the branch's work, so the 500 ms
                    // window is measured from the end of the handling.
                    this.lastClickTime = System.currentTimeMillis();
                }
                return;
        }
    }
}
