/*
 * Continuation frame for a suspended SuspendingEmitter.emit call, storing its resume value and
 * state bits so that emit can continue where it left off.
 */
package app.coroutine.emit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
   /**
    * Resume value of the suspended call, stored here for emit to read.
    */
   public Object result;
   public int stateBits;
   public final SuspendingEmitter emitter;

   public EmitContinuation(SuspendingEmitter participant, Continuation continuation) {
      super(continuation);
      this.emitter = participant;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the label so emit resumes from its saved state
      this.stateBits |= Integer.MIN_VALUE;
      return this.emitter.emit(null, this);
   }
}
