/*
 * A two-argument suspend lambda that pauses, resets a session, reports it as destroyed and passes
 * a message to a SuspendValueHolder. create copies the session and listener into a fresh instance
 * for each new continuation, and invoke starts that instance with Unit. The state field records
 * progress across the single suspension point.
 */
package app.ads2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

// Waits five seconds, then releases the session and notifies the listener.
public final class DelayedDestroyTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final ads.session.AdSession2 adRequest;
   public final app.lifecycle.coroutines.SuspendValueHolder listener;
   /**
    * 0 means not yet started and 1 means resumed after the delay; any other value reaches the
    * IllegalStateException.
    */
   public int state;

   public DelayedDestroyTask(ads.session.AdSession2 adRequest, app.lifecycle.coroutines.SuspendValueHolder listener, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.adRequest = adRequest;
      this.listener = listener;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new DelayedDestroyTask(this.adRequest, this.listener, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((DelayedDestroyTask) this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.state;
      // On resumption with state 1, the result is only checked for failure and execution falls
      // through to the teardown, so the delay is not repeated.
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(StringDecoder.StringDecoder.decode(new byte[]{}));
         }

         kotlin.ResultKt.throwOnFailure(result);
      } else {
         kotlin.ResultKt.throwOnFailure(result);
         // Set before calling delay, so that if delay suspends, the next invokeSuspend resumes at
         // the teardown instead of starting over.
         this.state = 1;
         // If delay finishes without suspending, the teardown runs in this same call.
         if (DelayKt.delay(5000L, this) == suspended) {
            return suspended;
         }
      }

      ads.session.AdSession2 request = this.adRequest;
      // reset runs before reportDestroyed, so the report receives the session after it has been
      // cleared.
      request.reset();
      ads.revenue.report.AdRevenueReporter.reportDestroyed(request);
      String message = StringDecoder.StringDecoder.decode(new byte[]{});
      this.listener.dispatch(message);
      return Unit.INSTANCE;
   }
}
