/*
 * Runs a document save as a coroutine. It posts a STARTED state to a lazily resolved
 * MutableLiveData on the renderer, then opens a session for the context and MuPDF core. It renders
 * the listed pages, which may suspend, passes the resulting String array to onSaved and destroys
 * the session's cookie. The label field tells a first run (0) from a resume after renderPages (1),
 * and session, appContext and pendingValue carry state across that suspension. Failures caught
 * inside the guarded steps become a failure result, which posts FAILED and prints the stack trace
 * instead of propagating.
 */
package app.document;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import StringDecoder.StringDecoder;

import kotlin.coroutines.Continuation;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pdf.pro.MuPDFCore;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import result.IconSet;
import lazy.LazyValue;
import result.Logger;
import result.Logger2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
public final class SaveDocumentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Opened before rendering and kept so that a resumed call can still pass its context to
     * onSaved and destroy its cookie.
     */
    public ExportConfig session;
    public Context appContext;
    /**
     * 0 before the first run and 1 while suspended in renderPages; any other value reaches the
     * IllegalStateException.
     */
    public int label;
    /**
     * Holds the CoroutineScope given to create on the first run. It is overwritten with the
     * renderer just before suspending, so on resume it is read back as a PdfRenderer.
     */
    public Object pendingValue;
    public final PdfRenderer loader;
    public final Context hostContext;
    public final MuPDFCore core;
    public final ArrayList pages;

    public SaveDocumentCoroutine(PdfRenderer loader, Context hostContext, MuPDFCore core, ArrayList pages, Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
        this.hostContext = hostContext;
        this.core = core;
        this.pages = pages;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MuPDFCore core = this.core;
        ArrayList pages = this.pages;
        SaveDocumentCoroutine copy = new SaveDocumentCoroutine(loader, hostContext, core, pages, continuation);
        copy.pendingValue = value;
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveDocumentCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        PdfRenderer loader = this.loader;
        // This one LiveData receives both the STARTED state at the start and the FAILED state at
        // the end.
        LazyValue lazyLogger = loader.lazyLogger;
        Object result;
        finish: {
            Throwable error;
            catchAll: {
                ExportConfig session;
                Throwable cleanupError;
                cleanupOuter: {
                    cleanupInner: {
                        Context context;
                        // label 1: resuming after renderPages suspended
                        if (label != 0) {
                            if (label != 1) {
                                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
                            }
                            session = this.session;
                            context = this.appContext;
                            // Restores the values saved before suspension. The incoming value is
                            // the render outcome, and a failure rethrown here goes to cleanupInner
                            // so the cookie is still destroyed.
                            loader = (PdfRenderer) this.pendingValue;
                            try {
                                kotlin.ResultKt.throwOnFailure(value);
                            } catch (Throwable ex) {
                                cleanupError = ex;
                                break cleanupInner;
                            }
                        } else {
                            kotlin.ResultKt.throwOnFailure(value);
                            CoroutineScope scope = (CoroutineScope) this.pendingValue;
                            context = hostContext;
                            MuPDFCore core = this.core;
                            ArrayList pages = this.pages;
                            try {
                                Logger logger = Logger2.logger;
                                ((MutableLiveData) lazyLogger.getValue()).postValue(new IconSet(SelectionMode.STARTED, new Integer(0), null));
                                session = PdfRenderer.openSession(loader, context, core);
                                Serializable saved;
                                try {
                                    // These fields must be written before the call. If renderPages
                                    // suspends, this same instance is resumed through
                                    // invokeSuspend with label 1 and reads them back.
                                    this.pendingValue = loader;
                                    this.appContext = context;
                                    this.session = session;
                                    this.label = 1;
                                    saved = PdfRenderer.renderPages(loader, scope, core, pages, session, this);
                                } catch (Throwable ex) {
                                    cleanupError = ex;
                                    break cleanupOuter;
                                }
                                // Returning the marker passes the suspension up to the caller; the
                                // rendered result arrives later through a resume.
                                if (saved == suspended) {
                                    return suspended;
                                }
                                value = saved;
                            } catch (Throwable ex) {
                                error = ex;
                                break catchAll;
                            }
                        }
                        try {
                            try {
                                // The render result is cast to String[]. A failure here or in
                                // onSaved still goes through the shared cookie cleanup.
                                PdfRenderer.onSaved(loader, context, (String[]) value);
                            } catch (Throwable ex) {
                                cleanupError = ex;
                                break cleanupInner;
                            }
                            // On success the cookie is destroyed exactly once, here, and the
                            // result is Unit.
                            session.cookie.destroy();
                            result = Unit.INSTANCE;
                            Logger logger = Logger2.logger;
                            break finish;
                        } catch (Throwable ex) {
                            error = ex;
                            break catchAll;
                        }
                    }
                }
                // Shared cleanup for failures after the session opened: it destroys the cookie,
                // then rethrows the original error so that error is recorded. If destroy itself
                // throws, that exception is recorded instead.
                try {
                    session.cookie.destroy();
                    throw cleanupError;
                } catch (Throwable ex) {
                    error = ex;
                }
            }
            Logger logger = Logger2.logger;
            // Wrapping the error as a failure result lets the check below handle every caught path
            // the same way.
            result = kotlin.ResultKt.createFailure(error);
        }
        // Only a failure result posts FAILED with 0 and prints the trace; success posts nothing
        // more here.
        Throwable error = Logger2.exceptionOrNull(result);
        if (error != null) {
            ((MutableLiveData) lazyLogger.getValue()).postValue(new IconSet(SelectionMode.FAILED, 0, null));
            error.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
