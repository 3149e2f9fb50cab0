/*
 * Flow body that posts a map through the AdApi from ConfigKeys.cachedValueB and emits the response
 * to its collector. The collector arrives through create and is kept in a field so that it
 * survives suspension. The stage label runs 0 (post), then 1 (resumed after the post, now emit),
 * then 2 (resumed after the emit, done).
 */
package app.coroutine.emit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import StringDecoder.StringDecoder;

import kotlin.ResultKt;

import ads.network.AdApi;
import ads.network.ConfigKeys;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;
public final class HeaderSender extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object collector;
   /**
    * Payload map passed unchanged to postPayload; each create copies the reference into the new
    * instance.
    */
   public final HashMap countryCode;
   public int stage;

   public HeaderSender(HashMap hashMap, Continuation continuation) {
      super(2, continuation);
      this.countryCode = hashMap;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      HeaderSender headerSender = new HeaderSender(this.countryCode, continuation);
      // The flow's collector is the lambda receiver, and invokeSuspend reads it back from this
      // field.
      headerSender.collector = obj;
      return headerSender;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      return ((HeaderSender)this.create((FlowCollector)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.stage;
      FlowCollector flowCollector;
      if (label != 0) {
         if (label != 1) {
            if (label != 2) {
               throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }

            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
         }

         // When resumed after postPayload, result holds the response, and execution falls through
         // to emit it with the restored collector.
         flowCollector = (FlowCollector)this.collector;
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         flowCollector = (FlowCollector)this.collector;
         AdApi api = (AdApi)ConfigKeys.cachedValueB.getValue();
         // Stored before suspending so that stage 1 can restore the collector after postPayload
         // resumes.
         this.collector = flowCollector;
         this.stage = 1;
         String decoded = StringDecoder.decode(new byte[]{});
         result = api.postPayload(this.countryCode, decoded, this);
         if (result == suspended) {
            return suspended;
         }
      }

      // The local copy is used from here on, so the frame stops holding the collector before the
      // final emit.
      this.collector = null;
      this.stage = 2;
      // If emit suspends, the stage-2 branch later only checks the result and finishes.
      if (flowCollector.emit(result, this) == suspended) {
         return suspended;
      }

      return Unit.INSTANCE;
   }
}
