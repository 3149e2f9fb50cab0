// Stand-in for an internal of ML Kit's document scanner (ML Kit is not rebuilt; the scanner reports that it is not available): ends the scanner's activity (kind 1) with the
// scan's result.
package listeners;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;

public class TaggedSuccessListener implements OnSuccessListener<Object> {
    public final Activity activity;
    public final int kind;

    public TaggedSuccessListener(Object activity, int kind) {
        this.activity = (Activity) activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        activity.setResult(Activity.RESULT_OK, result instanceof Intent ? (Intent) result : null);
        activity.finish();
    }
}
