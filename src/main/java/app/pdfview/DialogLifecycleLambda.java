/*
 * Coroutine body that waits until the activity's lifecycle is RESUMED, then dismisses the loading
 * dialog. It then shows a resource toast when no listener was given, or otherwise passes the file
 * and listener to the file handler. When the caller can already run on the main immediate
 * dispatcher, it checks the state inline. Otherwise, or when the state is below RESUMED, it packs
 * the same values into a DismissAndInvokeAction and hands that to v_2.wv33w with this coroutine as
 * the continuation.
 */
package app.pdfview;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import StringDecoder.StringDecoder;

import kotlin.coroutines.Continuation;

import app.document.ActionListener;


import app.files.DownloadedFile;

import kotlin.ResultKt;

import androidx.lifecycle.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity;

import app.convert.DispatchLambda;

import app.dialog.LoadingDialogFragment;


import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.MainCoroutineDispatcher;

import app.di.EditorUtils;

public final class DialogLifecycleLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * The activity whose lifecycle gates the work and which receives the toast.
     */
    public final ExpanlinActivity extra;
    public final LoadingDialogFragment dialog;
    public final ActionListener callback;
    public final DispatchLambda fileHandler;
    public final DownloadedFile pendingFile;

    public DialogLifecycleLambda(ExpanlinActivity readerActivity, LoadingDialogFragment loadingDialogFragment, ActionListener actionListener, DispatchLambda dispatchLambda, DownloadedFile downloadedFile, Continuation continuation2) {
        super(2, continuation2);
        this.extra = readerActivity;
        this.dialog = loadingDialogFragment;
        this.callback = actionListener;
        this.fileHandler = dispatchLambda;
        this.pendingFile = downloadedFile;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DialogLifecycleLambda(this.extra, this.dialog, this.callback, this.fileHandler, this.pendingFile, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DialogLifecycleLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ExpanlinActivity readerActivity = this.extra;
                androidx.lifecycle.Lifecycle lifecycle = readerActivity.getLifecycle();
                androidx.lifecycle.Lifecycle.State resumed = androidx.lifecycle.Lifecycle.State.RESUMED;
                MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();
                // False means the current context can run on the main immediate dispatcher without
                // a dispatch, which allows the inline check below.
                boolean needsDispatch = immediate.isDispatchNeeded(getContext());
                LoadingDialogFragment loadingDialogFragment = this.dialog;
                DispatchLambda dispatchLambda = this.fileHandler;
                ActionListener actionListener = this.callback;
                DownloadedFile downloadedFile = this.pendingFile;
                if (!needsDispatch) {
                    // A destroyed lifecycle can never reach RESUMED, so it fails at once with
                    // LifecycleDestroyedException instead of waiting.
                    if (lifecycle.getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED) {
                        throw new androidx.lifecycle.LifecycleDestroyedException();
                    } else if (lifecycle.getCurrentState().compareTo(resumed) >= 0) {
                        // dismissAllowingStateLoss does not throw if the activity's state has
                        // already been saved.
                        loadingDialogFragment.dismissAllowingStateLoss();
                        if (actionListener == null) {
                            EditorUtils.showToastFromResource(com.reader.reapdf.edi.R.string.couotio, readerActivity);
                        } else {
                            dispatchLambda.invoke(downloadedFile, actionListener);
                        }
                        return Unit.INSTANCE;
                    }
                }
                DismissAndInvokeAction resumedDialogAction = new DismissAndInvokeAction(loadingDialogFragment, actionListener, readerActivity, dispatchLambda, downloadedFile);
                // Set before the call so a resume after suspension goes to case 1 and finishes
                // without redoing the work.
                this.label = 1;
                if (v_2.wv33w(lifecycle, needsDispatch, immediate, resumedDialogAction, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[0]));
        }
        return Unit.INSTANCE;
    }
}
