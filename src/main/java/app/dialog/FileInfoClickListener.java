/*
 * Handles the buttons of a DeviceInfoDialog, guarding each one with the same 500 ms repeat check
 * on lastClickTime. Action 0 reads the owner's ratio and duration and then dismisses the dialog.
 * Any other action builds a keyed map of the current time, the ratio and the hash codes of the
 * session id and label. It then dismisses the dialog and calls the owner's presenter if one is
 * set. The click time is stored last in both branches.
 */
package app.dialog;

import android.view.View;

import app.adapter.ActionHandler0;

import app.util.SharedHelpers;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class FileInfoClickListener implements View.OnClickListener {
    public long lastClickTime;
    public final int action;
    public final DeviceInfoDialog owner;

    /**
     * Action 0 selects the plain-dismiss branch; any other value selects the branch that also
     * invokes the presenter.
     */
    public FileInfoClickListener(DeviceInfoDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        DeviceInfoDialog owner = this.owner;
        // Clicks within 500 ms of the previous handled one are ignored.
        switch (action) {
            case 0:
                if (Math.abs(SharedHelpers.currentTime(new byte[]{27}, view) - this.lastClickTime) > 500L) {
                    owner.getRatio();
                    owner.getDurationMillis();
                    owner.dismissAllowingStateLoss();
                    this.lastClickTime = System.currentTimeMillis();
                }
                return;
            default:
                if (Math.abs(SharedHelpers.currentTime(new byte[]{27}, view) - this.lastClickTime) > 500L) {
                    owner.getClass();
                    Pair[] pairs = new Pair[4];
                    String timeKey = StringDecoder.StringDecoder.decode(new byte[]{});
                    Long timeValue = System.currentTimeMillis();
                    pairs[0] = new Pair<>(timeKey, timeValue);
                    String ratioKey = StringDecoder.StringDecoder.decode(new byte[]{});
                    Double ratioValue = owner.getRatio();
                    pairs[1] = new Pair<>(ratioKey, ratioValue);
                    String sessionKey = StringDecoder.StringDecoder.decode(new byte[]{});
                    // Only the hash codes of the session id and label go into the map, not the
                    // strings themselves; the casts require both lazies to yield non-null Strings,
                    // or this line throws.
                    Integer sessionHash = ((String) owner.sessionId.getValue()).hashCode();
                    pairs[2] = new Pair<>(sessionKey, sessionHash);
                    String labelKey = StringDecoder.StringDecoder.decode(new byte[]{});
                    Integer labelHash = ((String) owner.label.getValue()).hashCode();
                    pairs[3] = new Pair<>(labelKey, labelHash);
                    MapsKt.mapOf(pairs);
                    owner.dismissAllowingStateLoss();
                    // The presenter is called after dismissAllowingStateLoss has been requested; a
                    // null presenter just skips this step.
                    ActionHandler0 presenter = owner.presenter;
                    if (presenter != null) {
                        presenter.invoke();
                    }
                    // Set only when a click is handled, so taps dropped by the check above do not
                    // extend the window.
                    this.lastClickTime = System.currentTimeMillis();
                }
                return;
        }
    }
}
