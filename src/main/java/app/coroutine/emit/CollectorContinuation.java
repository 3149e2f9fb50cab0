/*
 * Continuation frame for a suspended MigrationTransform.emit call, holding the value it resumed
 * with and its state bits so that the coroutine machinery can re-enter emit with this same frame.
 */
package app.coroutine.emit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.settings.MigrationTransform;

public final class CollectorContinuation extends ContinuationImpl {
   /**
    * Value handed back when the suspended call resumes, kept for emit to read.
    */
   public Object result;
   public int stateBits;
   public final MigrationTransform transform;

   public CollectorContinuation(MigrationTransform transform, Continuation continuation) {
      super(continuation);
      this.transform = transform;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the label so emit resumes from its saved state
      this.stateBits |= Integer.MIN_VALUE;
      // The frame itself goes back to emit, which continues from the flagged saved state.
      return this.transform.emit(null, this);
   }
}
