// Stand-in for the Facebook SDK's Conversions API retry step (renamed; the SDK is not rebuilt): a batch that failed
// with a retryable status goes back to the front of the cached events.
package capi;

import java.util.List;
import java.util.Map;

public final class RetryCallback {
    private final List<Map<String, Object>> batch;

    public RetryCallback(List<Map<String, Object>> batch) {
        this.batch = batch;
    }

    public void invoke(String response, Integer statusCode) {
        if (statusCode != null && CredentialsHolder.retryStatusCodes.contains(statusCode)) {
            CredentialsHolder.events.addAll(0, batch);
        }
    }
}
