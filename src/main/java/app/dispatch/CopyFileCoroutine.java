/*
 * Moves a downloaded file into place as a coroutine body that never suspends. It builds the
 * destination path from the file's folder, the platform separator and the given name, and
 * registers that path with MediaScanHelper. It then calls CompatUtils.moveMediaFile with a
 * ScanFileAction that carries the same view model, context, file, name and callback. Each run
 * therefore finishes in one invokeSuspend pass and returns Unit.
 */
package app.dispatch;

import android.content.Context;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.files.DownloadedFile;
import app.restart.MediaScanHelper;
import app.share.CompatUtils;
import util.ScaleTypeMapper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
/**
 * Records the destination path of the file and hands it to {@link CompatUtils#moveMediaFile},
 * which reports back through a {@link ScanFileAction}.
 */
public final class CopyFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadedFile fileInfo;
    public final String fileName;
    public final Context context;
    public final AnalyticsViewModel repository;
    public final Function1 callback;

    public CopyFileCoroutine(AnalyticsViewModel viewModel, DownloadedFile fileInfo, String fileName, Context context, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.repository = viewModel;
        this.fileInfo = fileInfo;
        this.fileName = fileName;
        this.context = context;
        this.callback = callback;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnalyticsViewModel _obj = this.repository;
        DownloadedFile _file = this.fileInfo;
        // Each start needs a fresh instance bound to the new continuation. The captured values are
        // copied across, and the scope argument is not used.
        CopyFileCoroutine coroutine = new CopyFileCoroutine(_obj, _file, this.fileName, this.context,
                this.callback, continuation);
        return coroutine;
    }


    @Override
    public final Object invoke(Object kclass, Object object) {
        // The coroutine machinery enters here. It creates a bound instance and runs its body once
        // with Unit as the resume value.
        return ((CopyFileCoroutine)create((CoroutineScope) kclass, (Continuation) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any path is built or file is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        String sb = ScaleTypeMapper.joinWithSeparator(this.fileInfo.folder, File.separator).append(this.fileName).toString();
        // The destination path is registered before the move starts, so it is already recorded
        // when moveMediaFile runs.
        MediaScanHelper.addPath(sb);
        CompatUtils.moveMediaFile(this.fileInfo, this.context, this.fileName, new ScanFileAction(this.repository,
                this.context, this.fileInfo, this.fileName, this.callback));
        return Unit.INSTANCE;
    }
}
