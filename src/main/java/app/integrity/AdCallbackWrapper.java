/*
 * A Binder holding only its BannerFetchCoroutine and the TaskCompletionSource to settle; it adds
 * no behaviour of its own, so completing that source falls to its users.
 */
package app.integrity;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The binder the Play Store's service answers a classic token request on; the answer settles [completion]. */
public final class AdCallbackWrapper extends Binder {
    public final BannerFetchCoroutine service;
    public final TaskCompletionSource completion;

    public AdCallbackWrapper(BannerFetchCoroutine service, TaskCompletionSource completion) {
        this.service = service;
        this.completion = completion;
    }
}
