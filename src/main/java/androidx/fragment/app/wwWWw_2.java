package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity-result contracts that the callers pick by number, each handing on to the
 * activity library's contract: 1 picks one file of a MIME type (its Uri),
 * 3 starts an activity for its result, 4 starts an IntentSender for its result.
 */
public final class wwWWw_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract<Object, Object> contract;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public wwWWw_2(int kind) {
        ActivityResultContract picked;
        switch (kind) {
            case 1:
                picked = new ActivityResultContracts.GetContent();
                break;
            case 3:
                picked = new ActivityResultContracts.StartActivityForResult();
                break;
            case 4:
                picked = new ActivityResultContracts.StartIntentSenderForResult();
                break;
            default:
                throw new IllegalArgumentException("No activity-result contract " + kind);
        }
        contract = (ActivityResultContract<Object, Object>) picked;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }
}
