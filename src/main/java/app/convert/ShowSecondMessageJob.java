package app.convert;

import android.support.v4.media.session.vvwvv_2;

import settings.AdSettings;
import app.callback.TaskCallback;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.di.EditorUtils;
import app.task.SuspendTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowSecondMessageJob extends SuspendTask implements Function2 {
    public ShowSecondMessageJob(final int n, final TaskCallback completion) {
        super(n, completion);
    }

    @Override
    public final TaskCallback create(final Object o, final TaskCallback completion) {
        return new ShowSecondMessageJob(2, completion);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ShowSecondMessageJob)this.create(o, (TaskCallback)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        final Object suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        vvwvv_2.UW3Uw(object);
        EditorUtils.showToastFromResource(com.reader.reapdf.edi.R.string.proccoupo, AdSettings.getContext());
        return Unit.INSTANCE;
    }
}
