/*
 * Runs one prepared SQL statement from the ReaderDao's shared statement cache inside a Room
 * transaction, binding the record's lastAccess as its only parameter. The DAO is reached through
 * the handler via EditorUtils. The statement goes back to the cache in a finally block whatever
 * happens. The body has no suspension point, so it finishes in a single call.
 */
package app.convert;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import dao.ReaderDao;
import app.di.EditorUtils;
import app.files.FileRecord;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import dordano.autheuak.sinnar.distars.Pledgknob_Impl;

public final class InsertEventJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocViewModel handler;
    public final FileRecord event;

    public InsertEventJob(final FileRecord event, final Continuation completion, final DocViewModel handler) {
        super(2, completion);
        this.handler = handler;
        this.event = event;
    }

    @Override
    public Continuation create(final Object o, final Continuation completion) {
        final DocViewModel handler = this.handler;
        return new InsertEventJob(this.event, completion, handler);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        return ((InsertEventJob)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        final Object suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        final ReaderDao session = EditorUtils.getPledgknob(this.handler).createState();
        final long lastAccess = this.event.lastAccess;
        final RoomDatabase db = (Pledgknob_Impl) session.db;
        // Room throws here when called on the main thread, unless the database allows main-thread
        // queries, so this job has to run on a background dispatcher.
        db.assertNotMainThread();
        final SharedSQLiteStatement cache = (SharedSQLiteStatement) session.cache;
        // The acquired statement is shared, so the outer finally releases it even when the
        // transaction throws.
        final SupportSQLiteStatement statement = cache.acquire();
        statement.bindLong(1, lastAccess);
        try {
            // endTransaction commits only if setTransactionSuccessful was reached. If execute
            // throws, the work is rolled back and the exception propagates after the statement has
            // been released.
            db.beginTransaction();
            try {
                statement.execute();
                db.setTransactionSuccessful();
            }
            finally {
                db.endTransaction();
            }
        }
        finally {
            cache.release(statement);
        }
        return Unit.INSTANCE;
    }
}
