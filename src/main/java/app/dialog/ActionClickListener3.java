/*
 * Handles clicks for an InfoDialog2 and picks one of two behaviours from the action index fixed at
 * construction: action 0 runs the owner's tagHolder, and any other value runs its dismissAction.
 * Both paths use the same debounce rule. A click counts only when the SharedHelpers reading
 * differs from lastClickTime by more than 500 ms, and only an accepted click refreshes
 * lastClickTime. After the optional callback, each accepted click closes the owner with
 * dismissAllowingStateLoss.
 */
package app.dialog;

import android.view.View;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import app.pdfview.ExpanlinActivityLayoutSupplier;
import StringDecoder.StringDecoder;
import app.util.SharedHelpers;

public final class ActionClickListener3 implements View.OnClickListener {
    public final int action;
    public final InfoDialog2 owner;
    /**
     * Starts at zero and is written only after an accepted click, so ignored clicks do not push
     * the window forward. For example, with 10000 stored, a reading of 10400 (difference 400) is
     * rejected and 10600 is accepted. A difference of exactly 500 is still rejected, and Math.abs
     * makes the check work whichever reading is larger.
     */
    public long lastClickTime;

    public ActionClickListener3(InfoDialog2 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        InfoDialog2 owner = this.owner;
        
        switch (action) {
            case 0:
                // Ignore clicks within 500 ms of the previous one
                if (Math.abs(SharedHelpers.currentTime(new byte[]{27}, view) - this.lastClickTime) > 500) {
                    MapsKt.mapOf(new Pair[]{
                        new Pair(StringDecoder.decode(new byte[]{}), System.currentTimeMillis()),
                        new Pair(StringDecoder.decode(new byte[]{}), System.currentTimeMillis() - owner.getStartTime()),
                        new Pair(StringDecoder.decode(new byte[]{}), (String) owner.titleValue.getValue()),
                        new Pair(StringDecoder.decode(new byte[]{}), owner.getScale())
                    });
                    ExpanlinActivityLayoutSupplier holder = owner.tagHolder;
                    if (holder != null) {
                        holder.invoke();
                    }
                    // Runs after any tagHolder callback, so the callback executes while the dialog
                    // has not yet been dismissed.
                    owner.dismissAllowingStateLoss();
                    this.lastClickTime = System.currentTimeMillis();
                }
                break;
            default:
                if (Math.abs(SharedHelpers.currentTime(new byte[]{27}, view) - this.lastClickTime) > 500) {
                    CollectionsKt.joinToString((Iterable) CollectionsKt.listOf(new String[]{
                        kotlin.text.StringsKt.take((String) owner.titleValue.getValue(), 8),
                        String.valueOf(owner.getRetryCount()),
                        kotlin.text.StringsKt.take(String.valueOf(System.currentTimeMillis() - owner.getStartTime()), 6)
                    }), StringDecoder.decode(new byte[]{}), "", "", -1, "...", null);
                    Function0 dismissAction = owner.dismissAction;
                    if (dismissAction != null) {
                        dismissAction.invoke();
                    }
                    owner.dismissAllowingStateLoss();
                    this.lastClickTime = System.currentTimeMillis();
                }
                break;
        }
    }
}
