/*
 * Inserts one row through the ReaderDao obtained from Pledgknob's instance for the context held by
 * AdSettings. The row pairs the record's lastAccess with a string produced by StringDecoder. It
 * runs to completion in one step.
 */
package app.convert;

import kotlin.ResultKt;

import settings.AdSettings;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import dao.ReaderDao;
import StringDecoder.StringDecoder;
import app.files.FileRecord;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import dordano.autheuak.sinnar.distars.Pledgknob;

public final class SendTrackingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileRecord event;

    public SendTrackingJob(final FileRecord event, final Continuation completion) {
        super(2, completion);
        this.event = event;
    }

    @Override
    public Continuation create(final Object o, final Continuation completion) {
        return new SendTrackingJob(this.event, completion);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        return ((SendTrackingJob)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        final Object suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // The context comes from AdSettings rather than from the caller, so the job holds nothing
        // but the record.
        final ReaderDao session = Pledgknob.Companion.getInstance(AdSettings.getContext()).createState();
        final long lastAccess = this.event.lastAccess;
        // getClass acts only as a null check: a null DAO throws NullPointerException here, before
        // any insert.
        session.getClass();
        String value = StringDecoder.decode(new byte[]{});
        session.insert(lastAccess, value);
        return Unit.INSTANCE;
    }
}
