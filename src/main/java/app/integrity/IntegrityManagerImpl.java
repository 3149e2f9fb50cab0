/*
 * Entry point for standard integrity token requests; it returns a Task. It checks, in order, that
 * a service connection exists (-2 if not), that the version code is at least 82380000 (-14 if not)
 * and that the nonce decodes as URL-safe Base64 without wrapping (-13 if not). It then posts a
 * StatsBinding wrapping a BannerLoadContinuation to the connection's handler. The returned task
 * completes later, when the continuation's callback or its error path sets the shared
 * TaskCompletionSource.
 */
package app.integrity;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

import app.playcore.AdStateHolder;
import app.playcore.AppOpenLoadContinuation;
import app.playcore.StatsBinding;

/**
 * Concrete {@link IntegrityManager} implementation.
 */
public final class IntegrityManagerImpl implements IntegrityManager {

    public IntegrityManagerImpl(BannerFetchCoroutine service) {
        this.service = service;
    }

    public final BannerFetchCoroutine service;

    @Override
    public final Task requestIntegrityToken(IntegrityTokenRequest request) {

        StatsBinding binding;
        AdStateHolder connection;
        Task task;
        BannerFetchCoroutine req;
        connection = this.service.connection;
        if (connection != null) {
            req = this.service;
            // The version code comes from AppOpenLoadContinuation.getVersionCode, using the
            // service's context.
            if (AppOpenLoadContinuation.getVersionCode(req.context)
                    >= 82380000) {
                byte[] nonceBytes;
                try {
                    // A decode failure returns an already-failed task, so nothing is posted to the
                    // handler.
                    nonceBytes = Base64.decode(request.nonce(), Base64.URL_SAFE | Base64.NO_WRAP);
                } catch (IllegalArgumentException illegalArgumentException) {
                    return Tasks.forException(new ActionListener(-13, illegalArgumentException,
                            0));
                }
                Long projectNumber = request.cloudProjectNumber();
                IntegrityTokenRequestImpl requestImpl = null;
                if (request instanceof IntegrityTokenRequestImpl) {
                    requestImpl = (IntegrityTokenRequestImpl) request;
                }
                Object[] args = new Object[]{request};
                req.logger.log("requestIntegrityToken(%s)", args);
                TaskCompletionSource completion = new TaskCompletionSource();
                // The same completion source is passed both as the superclass source and as the
                // completer.
                BannerLoadContinuation bannerLoadContinuation = new BannerLoadContinuation(req, completion, nonceBytes, projectNumber, completion, request);
                binding = new StatsBinding(connection, completion, completion, bannerLoadContinuation);
                // The request runs on the connection's handler rather than on the caller's thread,
                // and the caller gets the pending task right away.
                connection.getHandler().post(binding);
                task = completion.getTask();
            } else {
                task = Tasks.forException(new ActionListener(-14, null, 0));
            }
        } else {
            task = Tasks.forException(new ActionListener(-2, null, 0));
        }
        return task;
    }
}
