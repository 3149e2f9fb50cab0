/*
 * Handles the outcome of an HTTP load for ToolsActivity. On success it parses the body into a
 * VisualResponse and stores it on the activity, and on every outcome it dismisses the loading
 * view.
 */
package app.ui;

import com.tradplus.ads.base.network.BaseHttpRequest;
import com.tradplus.ads.common.serialization.JSON;
import com.tradplus.meditaiton.ToolsActivity;
import com.tradplus.meditaiton.response.VisualResponse;

import java.util.Objects;

public final class VisualLoadListener implements BaseHttpRequest.OnHttpLoaderListener {
    public final ToolsActivity activity;

    public VisualLoadListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadSuccess(Object data) {
        VisualResponse visualResponse = JSON.parseObject((String) data, VisualResponse.class);
        // Unlike the integration listener, this only stores the response and starts no further
        // step.
        activity.visualResponse = visualResponse;
        Objects.toString(data);
        activity.loadingView.dismiss();
    }

    @Override
    public void loadCanceled() {
        activity.loadingView.dismiss();
    }

    @Override
    public void loadError(int errorCode, String errorMsg) {
        // Errors are not reported; the code and message are ignored, and visualResponse keeps its
        // previous value.
        activity.loadingView.dismiss();
    }
}
