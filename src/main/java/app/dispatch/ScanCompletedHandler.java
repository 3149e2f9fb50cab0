package app.dispatch;

import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import app.adapter.TaskDispatcher;
import app.pdf.ui.ExitAfterCleanup;
import config.ConfigHolder;
import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.essaipat.OpaqubrieActivity;

/**
 * A media scanner completion listener that routes the result by kind. Kind 0 passes the scanned
 * file's Uri to a TaskDispatcher. Any other kind launches an ExitAfterCleanup coroutine in the
 * activity's lifecycle scope on ConfigHolder.dispatcher. The scanned path string is not used in
 * either case.
 */
public final class ScanCompletedHandler implements MediaScannerConnection.OnScanCompletedListener {

    public final Object param;
    public final int kind;


    /**
     * param must be a TaskDispatcher for kind 0 and an OpaqubrieActivity otherwise, or the cast in
     * onScanCompleted throws.
     */
    public ScanCompletedHandler(Object param, int pos) {
        this.kind = pos;
        this.param = param;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        Object target = this.param;
        switch (this.kind) {
            case 0:
                ((TaskDispatcher) target).invoke(uri);
                return;
            default:
                int i = OpaqubrieActivity.DEFAULT_CODE;
                OpaqubrieActivity opaqubrieActivity = (OpaqubrieActivity) target;
                opaqubrieActivity.getClass();
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                // The coroutine runs in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed before it finishes.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(opaqubrieActivity), ConfigHolder.dispatcher, CoroutineStart.DEFAULT,
                        new ExitAfterCleanup(opaqubrieActivity, null));
        }
    }
}
