/*
 * Coroutine that reports a named event and applies whatever the server returns. On its first run
 * it puts eventName and the second string into a map and hands it to HeaderSender, which posts it.
 * That flow is wrapped in FlowWrapper, ModelDownloadAdapter, HexAlphabet and an AdLoadCallback
 * whose error handler is ErrorReporter. The result is collected into StateCollector. A two-stage
 * label lets a suspended collect resume without rebuilding or reposting anything.
 */
package app.coroutine.emit;

import app.util.HexAlphabet;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.libversion.ModelDownloadAdapter;

import kotlin.ResultKt;

import StringDecoder.StringDecoder;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

import flow.AdLoadCallback;
import flow.FlowWrapper;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class EventReporter extends SuspendLambda implements Function2<Object, Object, Object> {
   public int stage;
   public final String eventName;
   /**
    * Second value placed in the posted map next to eventName.
    */
   public final String LF_EMPTY_STRING;

   public EventReporter(String str1, String str2, Continuation continuation) {
      super(2, continuation);
      this.eventName = str1;
      this.LF_EMPTY_STRING = str2;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation2) {
      return new EventReporter(this.eventName, this.LF_EMPTY_STRING, continuation2);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      return ((EventReporter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      Pair[] pairArr;
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Stage 0 is a fresh start and stage 1 is a resume after collect suspended; any other value
      // throws.
      int i = this.stage;
      if (i != 0) {
         if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
         }
         ResultKt.throwOnFailure(obj);
      } else {
         ResultKt.throwOnFailure(obj);
         pairArr = new Pair[]{new Pair(StringDecoder.decode(new byte[]{}), this.eventName), new Pair(StringDecoder.decode(new byte[]{}), this.LF_EMPTY_STRING)};
         HashMap<Object, Object> map = MapsKt.hashMapOf(pairArr);
         HeaderSender headerSender = new HeaderSender(map, null);
         FlowWrapper flowWrapper = new FlowWrapper(headerSender);
         ModelDownloadAdapter modelDownloadAdapter = new ModelDownloadAdapter(flowWrapper, 16);
         // ErrorReporter receives eventName as its name, so a blank event name also suppresses
         // error logging.
         AdLoadCallback adLoadCallback = new AdLoadCallback(new HexAlphabet(modelDownloadAdapter, this.eventName, false, 28), new ErrorReporter(this.eventName, null));
         StateCollector stateCollector = StateCollector.INSTANCE;
         // The stage is set before collecting so that a resumed call enters the stage-1 branch and
         // returns Unit instead of sending the request again.
         this.stage = 1;
         if (adLoadCallback.collect(stateCollector, this) == coroutineSingletons) {
            return coroutineSingletons;
         }
      }
      return Unit.INSTANCE;
   }
}
