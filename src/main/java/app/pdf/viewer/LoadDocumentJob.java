/*
 * Coroutine body that reads a document from a content Uri and publishes it into the view model's
 * coreState LiveData. invokeSuspend does all its work inline and never suspends: it opens the
 * stream through the activity's ContentResolver, reads every byte and wraps them in a MuPDFCore.
 * Success posts the core; a null stream or any thrown error posts null and clears viewModel.pdfUri
 * instead.
 */
package app.pdf.viewer;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.pdf.pro.MuPDFCore;

import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.indiolum.GoveuitActivity;

import lang.Logger;
import lang.Logger2;
import kotlin.Lazy;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.ui4.CommonUtils;

import app.files.AdFormat;

import kotlin.ResultKt;

public final class LoadDocumentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GoveuitActivity activity;

    /**
     * Arity 2 matches invoke, which takes the scope and the continuation.
     */
    public LoadDocumentJob(GoveuitActivity activity, Uri uri, ReaderViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.uri = uri;
        this.viewModel = viewModel;
    }

    public final Uri uri;
    public final ReaderViewModel viewModel;
    /**
     * Set only by create, to the CoroutineScope the job was started in.
     */
    public Object scope;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadDocumentJob loadDocumentJob = new LoadDocumentJob(this.activity, this.uri, this.viewModel, continuation);
        loadDocumentJob.scope = value;
        return loadDocumentJob;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a new job for every call and runs it at once with Unit as the resume value.
        return ((LoadDocumentJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Lazy coreState = this.viewModel.coreState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this job was resumed with is a failure.
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Context context = this.activity;
        ReaderViewModel viewModel = this.viewModel;
        Uri uri = this.uri;
        Object result;
        try {
            Logger logger = Logger2.defaultLogger;
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            // openInputStream may return null, which leads to the same outcome as a failed load.
            byte[] readAllBytes = openInputStream != null ? CommonUtils.readAllBytes(openInputStream) : null;
            if (readAllBytes != null) {
                MuPDFCore muPDFCore = new MuPDFCore(context, readAllBytes, AdFormat.current.values[0]);
                ((MutableLiveData) coreState.getValue()).postValue(muPDFCore);
                result = Unit.INSTANCE;
            } else {
                ((MutableLiveData) coreState.getValue()).postValue(null);
                viewModel.pdfUri = null;
                result = Unit.INSTANCE;
            }
        } catch (Throwable th) {
            Logger logger = Logger2.defaultLogger;
            result = ResultKt.createFailure(th);
        }
        // A failed load clears the document and its uri
        Throwable failure = Logger2.failureOf(result);
        if (failure != null) {
            ((MutableLiveData) coreState.getValue()).postValue(null);
            viewModel.pdfUri = null;
        }
        return Unit.INSTANCE;
    }
}
