/*
 * Coroutine body for a downloaded file. It joins the file's folder, the platform separator and
 * fileName into one path and passes it to MediaScanHelper.addPath. It then calls
 * CompatUtils.moveMediaFile with a ScanFileAction built from the same file, view model, name,
 * handler and context. There is no suspension point, so it runs through in a single call.
 */
package app.pdfview;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.files.DownloadedFile;

import util.ScaleTypeMapper;

import kotlin.coroutines.Continuation;

import android.content.Context;
import kotlin.ResultKt;

import app.dispatch.ScanFileAction;
import app.restart.MediaScanHelper;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.share.CompatUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
public final class StartDownloadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentViewModel scope;
    public final DownloadedFile state;
    public final String fileName;
    public final Context context;
    public final ReaderActionHandler callback;

    public StartDownloadLambda(DocumentViewModel viewModel, DownloadedFile downloadedFile, String str, Context context, ReaderActionHandler readerActionHandler, Continuation continuation2) {
        super(2, continuation2);
        this.scope = viewModel;
        this.state = downloadedFile;
        this.fileName = str;
        this.context = context;
        this.callback = readerActionHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new StartDownloadLambda(this.scope, this.state, this.fileName, this.context, this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartDownloadLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DocumentViewModel viewModel = this.scope;
        // getClass throws NullPointerException when the view model is null, before any path is
        // built or file moved.
        viewModel.getClass();
        // With folder /sdcard/Download and fileName a.pdf, the joined path is
        // /sdcard/Download/a.pdf, provided builderOf starts the builder with the folder followed
        // by the separator.
        MediaScanHelper.addPath(ScaleTypeMapper.builderOf(this.state.folder, File.separator).append(this.fileName).toString());
        CompatUtils.moveMediaFile(this.state, this.context, this.fileName, new ScanFileAction(this.state, viewModel, this.fileName, this.callback, this.context));
        return Unit.INSTANCE;
    }
}
