/*
 * Three-argument suspend lambda used as the error handler in the flow that EventReporter builds.
 * Each invocation creates a fresh instance holding the caught throwable and runs it once without
 * suspending. It converts the throwable to JSON and logs an event with the error message and cause
 * unless its stored name is blank.
 */
package app.coroutine.emit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import StringDecoder.StringDecoder;

import kotlin.ResultKt;

import app.lifecycle.coroutines.ViewUtils;

import app.events.EventLogger;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ErrorReporter extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public Throwable error;
   public final String error_stub;

   public ErrorReporter(String str, Continuation continuation) {
      super(3, continuation);
      this.error_stub = str;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      Continuation continuation = (Continuation) obj3;
      ErrorReporter errorReporter = new ErrorReporter(this.error_stub, continuation);
      // Only the second argument, the throwable, is kept; the first is ignored and the third is
      // the continuation.
      errorReporter.error = (Throwable) obj2;
      return errorReporter.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      Throwable th = this.error;
      StringDecoder.decode(new byte[]{});
      ViewUtils.toJsonString(th);
      // A blank or empty name skips logging, although the throwable has already been converted to
      // JSON above.
      if (!StringsKt.isBlank(this.error_stub)) {
         String message = th.getMessage();
         // A null message is logged as an empty string, while a null cause becomes the text "null"
         // through String.valueOf.
         EventLogger.logEvent(StringDecoder.decode(new byte[]{}), new Pair[]{new Pair(StringDecoder.decode(new byte[]{}), message == null ? "" : message), new Pair(StringDecoder.decode(new byte[]{}), String.valueOf(th.getCause()))});
      }
      return Unit.INSTANCE;
   }
}
