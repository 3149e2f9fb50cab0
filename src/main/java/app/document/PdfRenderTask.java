/*
 * Suspend lambda that acquires a Mutex, runs PdfRenderer.writePages on a MuPDFCore document with
 * startPage, endPage, the export options and the output paths, and then releases the lock.
 * invokeSuspend has two states: label 0 saves its working values into fields and calls acquire,
 * which may suspend, and label 1 restores them on resume. Once the lock is held, success or a
 * caught exception becomes a result value that is wrapped in a Logger2. The lock is released
 * before that wrapper is returned or an exception is rethrown.
 */
package app.document;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.concurrent.semaphore.Mutex;

import StringDecoder.StringDecoder;

import kotlin.coroutines.Continuation;

import com.pdf.pro.MuPDFCore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import result.Logger;
import result.Logger2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
public final class PdfRenderTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PdfRenderer service;
    public final MuPDFCore baseDocument;
    public final int startPage;
    public final int endPage;
    public final ExportConfig rendererOptions;
    public final String[] paths;
    public final Mutex guard;
    /**
     * Receives the CoroutineScope passed to create.
     */
    public Object input;
    /**
     * Spill slots for the locals below, so the label 1 path can restore them after acquire
     * suspends.
     */
    public Mutex lock;
    public PdfRenderer pdfService;
    public MuPDFCore document;
    public ExportConfig renderer;
    public String[] pathCopy;
    public int pageIndex;
    public int pageCount;


    public PdfRenderTask(Mutex guard, PdfRenderer service, MuPDFCore baseDocument, int startPage, int endPage, ExportConfig rendererOptions, String[] paths, Continuation completion) {
        super(2, completion);
        this.guard = guard;
        this.service = service;
        this.baseDocument = baseDocument;
        this.startPage = startPage;
        this.endPage = endPage;
        this.rendererOptions = rendererOptions;
        this.paths = paths;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PdfRenderTask task = new PdfRenderTask(guard, service, baseDocument, startPage, endPage, rendererOptions, paths, completion);
        task.input = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PdfRenderTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        Mutex lock;
        PdfRenderer pdfService;
        MuPDFCore document;
        ExportConfig renderer;
        String[] pathCopy;
        int pageIndex;
        int pageCount;

        int label = this.label;
        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            this.input = (CoroutineScope) this.input;
            lock = guard;
            pdfService = service;
            document = baseDocument;
            renderer = rendererOptions;
            pathCopy = paths;
            pageIndex = startPage;
            pageCount = endPage;

            this.lock = lock;
            this.pdfService = pdfService;
            this.document = document;
            this.renderer = renderer;
            this.pathCopy = pathCopy;
            this.pageIndex = pageIndex;
            this.pageCount = pageCount;
            // Set before acquire, so a resumed call restores the locals from fields rather than
            // recomputing them.
            this.label = 1;

            if (lock.acquire((Continuation) this) == suspended) {
                return suspended;
            }
        } else {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            pageCount = this.pageCount;
            pageIndex = this.pageIndex;
            pathCopy = this.pathCopy;
            renderer = this.renderer;
            document = this.document;
            pdfService = this.pdfService;
            lock = this.lock;
            CoroutineScope scope = (CoroutineScope) this.input;
            // A failed acquire throws here, before the try, so release is not reached on this
            // path.
            kotlin.ResultKt.throwOnFailure(result);
        }

        // The lock is held from here. A write failure is caught and turned into a failure value
        // rather than thrown, so execution still reaches the release below.
        try {
            Logger logger = Logger2.DEFAULT;
            PdfRenderer.writePages(pdfService, document, pageIndex, pageCount, renderer, pathCopy);
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            try {
                Logger logger = Logger2.DEFAULT;
                Object failure = kotlin.ResultKt.createFailure(throwable);
                result = failure;
            } catch (Throwable finalThrowable) {
                // Reached only if building the failure value itself throws: the lock is released
                // first, then the exception is rethrown.
                lock.release();

                throw finalThrowable;
            }
        }

        Logger2 wrapped;
        try {
            // result is Unit after a successful write, or the failure object after an error;
            // Logger2 wraps either one.
            wrapped = new Logger2(result);
        } catch (Throwable throwable) {
            lock.release();
            throw throwable;
        }
        lock.release();

        return wrapped;
    }
}
