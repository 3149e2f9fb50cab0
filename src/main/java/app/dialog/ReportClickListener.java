/*
 * Handles clicks for a FileInfoDialog and picks its behaviour from the action index fixed at
 * construction: action 0 only closes the dialog, while any other value first runs the dialog's
 * onConfirm callback when one is set. Both paths apply the same 500 ms debounce, comparing a
 * SharedHelpers reading against lastClickTime, and only an accepted click records a new time. Each
 * accepted click reads the dialog's fileName and fileLabel values and ends with
 * dismissAllowingStateLoss.
 */
package app.dialog;

import android.view.View;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import StringDecoder.StringDecoder;
import app.util.SharedHelpers;

public final class ReportClickListener implements View.OnClickListener {
    public final int action;
    public final FileInfoDialog dialog;
    /**
     * Zero until the first accepted click. Ignored clicks leave it untouched, so taps 100 ms apart
     * after an accepted one are rejected until a reading lands more than 500 ms past it, for
     * instance the sixth tap at 600 ms.
     */
    public long lastClickTime;

    public ReportClickListener(FileInfoDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FileInfoDialog dialog = this.dialog;
        
        switch (action) {
            case 0:
                // Ignore clicks within 500 ms of the previous one
                if (Math.abs(SharedHelpers.currentTime(new byte[]{27}, view) - this.lastClickTime) > 500) {
                    CollectionsKt.joinToString((Iterable) CollectionsKt.listOf(new String[]{
                        kotlin.text.StringsKt.takeLast((String) dialog.fileName.getValue(), 8),
                        String.valueOf(dialog.getFileCount()),
                        kotlin.text.StringsKt.take(String.valueOf(System.currentTimeMillis() - dialog.getStartTime()), 4)
                    }), StringDecoder.decode(new byte[]{}), "", "", -1, "...", null);
                    String firstValue = StringDecoder.decode(new byte[]{});
                    String firstKey = StringDecoder.decode(new byte[]{});
                    Map details = MapsKt.mapOf(new Pair[]{
                        new Pair(firstKey, firstValue),
                        new Pair(StringDecoder.decode(new byte[]{}), (String) dialog.fileName.getValue()),
                        new Pair(StringDecoder.decode(new byte[]{}), System.currentTimeMillis()),
                        new Pair(StringDecoder.decode(new byte[]{}), kotlin.text.StringsKt.takeLast((String) dialog.fileLabel.getValue(), 20))
                    });
                    for (Map.Entry entry : (Set<Map.Entry>) details.entrySet()) {
                        // Each entry is formatted as key:value; the text is not used further
                        String line = (String) entry.getKey() + ":" + entry.getValue();
                    }
                    dialog.dismissAllowingStateLoss();
                    this.lastClickTime = System.currentTimeMillis();
                }
                break;
            default:
                // Every action other than 0 lands here, so any unexpected index behaves as
                // confirm.
                if (Math.abs(SharedHelpers.currentTime(new byte[]{27}, view) - this.lastClickTime) > 500) {
                    // The fileLabel value is cast to String and hashed, so it must be non-null
                    // here or this branch throws before onConfirm runs.
                    MapsKt.mapOf(new Pair[]{
                        new Pair(StringDecoder.decode(new byte[]{}), System.currentTimeMillis()),
                        new Pair(StringDecoder.decode(new byte[]{}), (String) dialog.fileName.getValue()),
                        new Pair(StringDecoder.decode(new byte[]{}), dialog.getFileSize()),
                        new Pair(StringDecoder.decode(new byte[]{}), dialog.getFileCount()),
                        new Pair(StringDecoder.decode(new byte[]{}), ((String) dialog.fileLabel.getValue()).hashCode())
                    });
                    Function0 function0 = dialog.onConfirm;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    // Dismissal follows onConfirm, so the callback runs before the dialog is
                    // closed.
                    dialog.dismissAllowingStateLoss();
                    this.lastClickTime = System.currentTimeMillis();
                }
                break;
        }
    }
}
