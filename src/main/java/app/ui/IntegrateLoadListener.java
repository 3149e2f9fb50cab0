/*
 * Handles the outcome of an HTTP load started for IntergrateActivity. On success it parses the
 * body into a VisualResponse, starts the UID info setting step with it, and closes the loading
 * view.
 */
package app.ui;

import com.tradplus.ads.base.network.BaseHttpRequest;
import com.tradplus.ads.common.serialization.JSON;
import com.tradplus.meditaiton.IntergrateActivity;
import com.tradplus.meditaiton.response.VisualResponse;

import java.util.Objects;

public final class IntegrateLoadListener implements BaseHttpRequest.OnHttpLoaderListener {
    public final IntergrateActivity activity;

    public IntegrateLoadListener(IntergrateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadSuccess(Object o) {
        // The payload is cast to String, so the loader must deliver the raw JSON text.
        VisualResponse visualResponse = JSON.parseObject((String) o, VisualResponse.class);
        Objects.toString(o);
        activity.startUIDInfoSetting(visualResponse);
        // Dismissal follows the hand-off, and every outcome (success, cancel, error) closes the
        // loading view.
        activity.loadingView.dismiss();
    }

    @Override
    public void loadCanceled() {
        activity.loadingView.dismiss();
    }

    @Override
    public void loadError(int errorCode, String errorMsg) {
        // The error code and message are not used, so a failed load leaves only the dismissed
        // loading view.
        activity.loadingView.dismiss();
    }
}
