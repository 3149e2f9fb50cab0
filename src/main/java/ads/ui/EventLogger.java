package ads.ui;

import app.ui.IntegrateSuccessListener;

/** Work posted to the test tool's screen; kind 10: the integration check is done, so its loading view goes away. */
public final class EventLogger implements Runnable {
    public final Object target;
    public final int kind;

    public EventLogger(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((IntegrateSuccessListener) target).activity.loadingView.dismiss();
    }
}
