package billing;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's step that logs purchases once a query is done (the SDK is not
 * rebuilt): purchase logging is off, so it has nothing to log.
 */
public class BillingCompletionTask implements Runnable {
    public final BillingVersion version;
    public final Context context;
    public final int kind;

    public BillingCompletionTask(BillingVersion version, Context context, int kind) {
        this.version = version;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
