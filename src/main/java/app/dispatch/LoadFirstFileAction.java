/*
 * Coroutine body that waits one second, reads the first stored file record from the database and
 * hands the caller a Uri for it (or null when none exist). The state field carries progress across
 * the delay's suspension, so invokeSuspend runs twice when the delay suspends and once when it
 * does not. Files of unknown size get a FileProvider Uri directly; others go through the media
 * scanner, whose completion handler delivers the result to the same callback.
 */
package app.dispatch;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import kotlin.ResultKt;

import androidx.core.content.FileProvider;

import app.adapter.TaskDispatcher;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di.EditorUtils;
import app.files.DownloadedFile;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import StringDecoder.StringDecoder;
import app.util.SharedHelpers;

import java.io.File;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class LoadFirstFileAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final TaskDispatcher callback;
    /**
     * Resume point of the state machine: 0 before the delay, 1 after it; any other value is
     * rejected in invokeSuspend.
     */
    public int state;
    public final AnalyticsViewModel host;

    public LoadFirstFileAction(AnalyticsViewModel extendedViewModel, Context context, TaskDispatcher playNextListener, Continuation continuation2) {
        super(2, continuation2);

        this.host = extendedViewModel;
        this.context = context;
        this.callback = playNextListener;

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        TaskDispatcher callback = this.callback;

        return new LoadFirstFileAction(this.host, this.context, callback, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create, so one instance never runs twice
        // with stale state, and starts it with Unit as the first result.
        return ((LoadFirstFileAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Uri uri2;
        if (this.state == 0) {
            ResultKt.throwOnFailure(obj);
            // Set before delaying so that resumption lands in the state-1 branch instead of
            // delaying again.
            this.state = 1;
            // Waits one second before reading the first stored file
            if(CoroutineLauncher.delay(1000L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (this.state == 1) {
            // On resumption the delay's outcome arrives in obj; a failure, such as cancellation,
            // is rethrown here instead of reading the database.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{14, 5, 93, 88, 16, 76, 2, 68, 22, 70, 85, 75, 24, 9, 84, 19, 16, 90, 8, 2, 94, 70, 85, 24, 74, 13, 95, 66, 95, 83, 8, 67, 17, 67, 89, 76, 5, 68, 82, 91, 66, 87, 24, 16, 88, 90, 85}));
        }

        // Only the first element of getAll is used; an empty list gives null.
        DownloadedFile item = (DownloadedFile) CollectionsKt.firstOrNull(EditorUtils.getDatabase(this.host).fileDao().getAll());

        if (item == null) {
            this.callback.invoke(null);
        } else {
            boolean explorer = item.isUnknownSize();
            if (explorer) {
                // The authority is the package name plus ".provider", for example
                // "com.example.app.provider", which must match a declared FileProvider or
                // getUriForFile throws.
                String cache2 = SharedHelpers.concatStrings(this.context.getPackageName(), ".provider");
                uri2 = FileProvider.getUriForFile(this.context, cache2, new File(item.getPath()));
                this.callback.invoke(uri2);
            } else {
                // Here the callback is not invoked directly; ScanCompletedHandler receives the
                // scan result and passes it on.
                MediaScannerConnection.scanFile(this.context, new String[]{item.getPath()}, null, new ScanCompletedHandler(this.callback, 0));

            }
        }
        return Unit.INSTANCE;
    }
}
