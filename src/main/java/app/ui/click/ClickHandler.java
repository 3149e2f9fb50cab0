/*
 * Click listener for AdmpreActivity in which kind picks the action. Kind 0 shares the adapter's
 * selected files, using shareSingleFile for exactly one file and shareFiles for several; any other
 * kind clears the adapter. Both actions ignore clicks within 500 ms of the last handled one,
 * tracked in lastClickTime. Exceptions from sharing are caught and wrapped as a Kotlin failure, so
 * a failed share does not crash the click.
 */
package app.ui.click;

import kotlin.ResultKt;
import android.view.View;

import StringDecoder.StringDecoder;
import app.files.DownloadedFile;
import app.util.SharedHelpers;

import app.ui4.CommonUtils;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import dordano.autheuak.sinnar.ficklurtai.fracivi.AdmpreActivity;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Starts at 0 and is updated only after a click passes the debounce check.
     */
    public long lastClickTime;
    public final int kind;
    public final AdmpreActivity activity;

    public ClickHandler(AdmpreActivity admpreActivity, int i) {
        this.kind = i;
        this.activity = admpreActivity;
    }

    @Override
    public void onClick(View view) {
        // now comes from SharedHelpers while lastClickTime is stored from
        // System.currentTimeMillis. Math.abs makes a clock that has moved backwards by more than
        // 500 ms count as enough elapsed time.
        long now = SharedHelpers.currentTime(new byte[]{27}, view);
        AdmpreActivity admpreActivity = this.activity;
        switch (this.kind) {
            case 0:
                // ignore repeated clicks within 500 ms
                if (Math.abs(now - this.lastClickTime) > 500) {
                    ArrayList items = admpreActivity.getAdapter().getSelectedItems();
                    if (!items.isEmpty()) {
                        Pair[] pairs = new Pair[4];
                        String value = StringDecoder.decode(new byte[]{});
                        String key = StringDecoder.decode(new byte[]{});
                        pairs[0] = new Pair(key, value);
                        key = StringDecoder.decode(new byte[]{});
                        pairs[1] = new Pair(key, (String) admpreActivity.sessionId.getValue());
                        key = StringDecoder.decode(new byte[]{});
                        pairs[2] = new Pair(key, ((Number) admpreActivity.scale.getValue()).doubleValue());
                        key = StringDecoder.decode(new byte[]{});
                        pairs[3] = new Pair(key, ((Number) admpreActivity.delayMillis.getValue()).longValue());
                        MapsKt.mapOf(pairs);
                        // The single-file path casts the first element to DownloadedFile, so the
                        // selection must hold DownloadedFile items.
                        if (items.size() == 1) {
                            DownloadedFile file = (DownloadedFile) CollectionsKt.first(items);
                            try {
                                CommonUtils.shareSingleFile(admpreActivity, file);
                            } catch (Throwable error) {
                                ResultKt.createFailure(error);
                            }
                        } else {
                            try {
                                CommonUtils.shareFiles(admpreActivity, items);
                            } catch (Throwable error) {
                                ResultKt.createFailure(error);
                            }
                        }
                    }
                    // The time is stored even when nothing was selected, so an empty-selection
                    // click also opens a new 500 ms window.
                    this.lastClickTime = System.currentTimeMillis();
                }
                break;
            default:
                if (Math.abs(now - this.lastClickTime) > 500) {
                    admpreActivity.getAdapter().clearAll();
                    this.lastClickTime = System.currentTimeMillis();
                }
        }
    }
}
