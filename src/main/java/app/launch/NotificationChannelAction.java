/*
 * Suspend lambda that makes sure the notification channel for the builder's ViewMode exists and
 * then hands posting to NotificationHelper.trimActiveNotifications. On API 26 and above it names
 * the channel with NotificationHelper.getAppLabel(mode) and creates it through ChannelCompat only
 * when the NotificationManager does not already have it. It then stores a ChannelSetupAction,
 * which calls postNotification, in a SuspendValueHolder and passes that holder to
 * trimActiveNotifications, suspending if that call suspends.
 */
package app.launch;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import StringDecoder.StringDecoder;

import android.app.NotificationChannel;
import android.os.Build;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.lifecycle.coroutines.SuspendValueHolder;

import compat.ChannelCompat;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class NotificationChannelAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final RemoteViewBuilder context;
    public final Level handler;

    public NotificationChannelAction(RemoteViewBuilder context, Level handler, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NotificationChannelAction(this.context, this.handler, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NotificationChannelAction) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                RemoteViewBuilder builder = this.context;
                ViewMode mode = builder.mode;
                NotificationHelper helper = NotificationHelper.INSTANCE;

                try {
                    // Notification channels exist only from API 26, so on older devices this step
                    // is skipped and the flow goes straight to the trim.
                    if (Build.VERSION.SDK_INT >= 26) {
                        String channelId = NotificationHelper.getAppLabel(mode);
                        // The lookup avoids recreating a channel that is already registered, and
                        // the same id is used as both id and name.
                        if (NotificationHelper.getNotificationManager().getNotificationChannel(channelId) == null) {
                            com.applovin.shadow.okio.wWwvv_2.vWWvW();
                            NotificationChannel channel = ChannelCompat.createChannel(channelId, channelId);
                            ChannelCompat.configureChannel(channel);
                            NotificationHelper.getNotificationManager().createNotificationChannel(channel);
                        }
                    }
                } catch (Exception e) {
                    // Any exception during channel setup ends the lambda early. It logs the
                    // channel id and returns Log.d's result boxed as an Integer instead of Unit,
                    // and nothing is posted.
                    String tag = StringDecoder.query(new byte[]{});
                    return Integer.valueOf(Log.d(tag, "通知栏渠道不可用，channelId = " + NotificationHelper.getAppLabel(mode)));
                }

                // The action is built with a null completion; it is placed in holder.callback for
                // trimActiveNotifications and is not run here.
                ChannelSetupAction action = new ChannelSetupAction(builder, this.handler, null);
                SuspendValueHolder holder = new SuspendValueHolder();
                holder.callback = action;
                // The label is set to 1 before the call so that a resumption skips to completion
                // instead of repeating channel setup.
                this.label = 1;
                if (NotificationHelper.trimActiveNotifications(mode, holder, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                String message = StringDecoder.query(new byte[]{});
                throw new IllegalStateException(message);
        }

        return Unit.INSTANCE;
    }
}
