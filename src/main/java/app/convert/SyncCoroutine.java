/*
 * Runs as a coroutine body that builds a FileRecord from the held DownloadedFile through
 * ConvertViewModel.buildPdfRecord, inserts it in one database transaction through the record DAO's
 * insert adapter, and then hands the outcome to the callback. invoke makes a fresh copy through
 * create, which also stores the scope, and then runs invokeSuspend once. The body has no
 * suspension point. Any failure while building or inserting is printed and reaches the callback as
 * a null record instead of being thrown.
 */
package app.convert;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import dordano.autheuak.sinnar.distars.Pledgknob_Impl;

import app.db.binding.DocumentInsertAdapter;
import app.di.EditorUtils;
import app.files.DownloadedFile;
import app.files.FileRecord;

import kotlin.Result.Failure;
import result.ResultCompanion;
import result.ResultUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.MainCoroutineDispatcher;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class SyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;             // outer CoroutineScope, used to launch the callback
    public final ConvertViewModel repository;
    public final DownloadedFile request;
    public final ActivityCallback callback;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        DownloadedFile request = this.request;
        ActivityCallback callback = this.callback;

        var d = new SyncCoroutine(repository, request, callback, continuation);

        // invokeSuspend reads the scope from this field to launch the callback job, so it must be
        // set on the copy before the body runs.
        d.scope = scope;

        return d;
    }

    public SyncCoroutine(ConvertViewModel repository, DownloadedFile request, ActivityCallback callback,
                         Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body is only entered with the initial Unit, so this rethrows only if it is resumed
        // with a failure result.
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ConvertViewModel repository = this.repository;
        DownloadedFile request = this.request;
        Object fileRecord;

        try {
            ResultCompanion companion = ResultUtils.COMPANION;

            FileRecord pdfRecord = ConvertViewModel.buildPdfRecord(repository, request);
            fileRecord = pdfRecord;
            var recordDao = EditorUtils.getPledgknob(repository).recordDao();
            var pdfRecordSyncUnit = (Pledgknob_Impl) recordDao.database;
            // The insert blocks, so the check runs before the transaction is opened on this
            // thread.
            pdfRecordSyncUnit.assertNotSuspendingTransaction();
            pdfRecordSyncUnit.beginTransaction();

            // insert the record in a transaction; a non-positive row id counts as no record
            long insertedId;
            try {
                var adapter = (DocumentInsertAdapter) recordDao.insertAdapter;
                var statement = adapter.acquire();
                try {
                    adapter.bind(statement, fileRecord);
                    insertedId = statement.executeInsert();
                } catch (Throwable th) {
                    // The statement is released on the failure path too, so the adapter gets it
                    // back whether or not the insert throws.
                    adapter.release(statement);
                    throw th;
                }
                adapter.release(statement);
                pdfRecordSyncUnit.setTransactionSuccessful();
            } catch (Throwable th2) {
                pdfRecordSyncUnit.endTransaction();
                throw th2;
            }
            pdfRecordSyncUnit.endTransaction();
            // A non-positive id drops the record. For example, an insert that returns -1 makes
            // fileRecord null, and the callback receives null even though no exception occurred.
            pdfRecord.setId(insertedId);
            fileRecord = insertedId > 0 ? pdfRecord : null;
        } catch (Throwable th3) {
            ResultCompanion companion2 = ResultUtils.COMPANION;
            // The throwable is wrapped as a Result failure so that exceptionOrNull can find and
            // print it below.
            fileRecord = kotlin.ResultKt.createFailure(th3);
        }
        Throwable error = ResultUtils.exceptionOrNull(fileRecord);
        if (error != null) {
            error.printStackTrace();
        }
        // Both a failure and a rejected insert become null, so the callback only ever sees a saved
        // record or null.
        FileRecord savedRecord = (FileRecord) (fileRecord instanceof Failure ? null : fileRecord);
        MainCoroutineDispatcher mainCoroutineDispatcher = Dispatchers.getMain();

        // The callback job runs on the main dispatcher in the outer scope. This body returns
        // without waiting for it.
        CoroutineLauncher.launch(coroutineScope, MainDispatcherLoader.dispatcher, null, new InvokeActionJob(callback, savedRecord, null), 2);

        return Unit.INSTANCE;

    }
}
