/*
 * Publishes a processed item list to the view model's cachedState LiveData. A null or empty input
 * posts an empty list at once. Otherwise ProcessItemsCoroutine runs through
 * CoroutineLauncher.runInScope, and its List result is posted, either directly or after the
 * coroutine resumes at label 1.
 */
package app.media;


import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import StringDecoder.StringDecoder;

public final class ListPublishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List items;
   public int label;
   public final ReaderViewModel stateHolder;

   public ListPublishCoroutine(List items, ReaderViewModel exportStateHolder, Continuation completion) {
      super(2, completion);
      this.items = items;
      this.stateHolder = exportStateHolder;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ListPublishCoroutine(this.items, this.stateHolder, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ListPublishCoroutine)this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object data) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      List result;
      // label 0: first run, label 1: resumed after the items were processed
      switch(this.label) {
      case 0:
         kotlin.ResultKt.throwOnFailure(data);
         List pendingItems = this.items;
         // Null and empty inputs take the same path, so observers receive an empty list rather
         // than null.
         boolean isNullOrEmpty = pendingItems == null || pendingItems.isEmpty();
         if (!isNullOrEmpty) {
            // Set before launching, so that if runInScope suspends, the resumed call enters case 1
            // with the processed list as data.
            this.label = 1;
            data = CoroutineLauncher.runInScope(new ProcessItemsCoroutine(pendingItems, this.stateHolder, null), this);
            // On suspension this call returns at once; the result is posted later by case 1.
            if (data == suspended) {
               return suspended;
            }

            result = (List)data;
         } else {
            result = EmptyList.INSTANCE;
         }

         ((androidx.lifecycle.MutableLiveData)this.stateHolder.cachedState.getValue()).postValue(result);
         break;
      case 1:
         kotlin.ResultKt.throwOnFailure(data);
         result = (List)data;
         ((androidx.lifecycle.MutableLiveData)this.stateHolder.cachedState.getValue()).postValue(result);
         break;
      default:
         // Any label other than 0 or 1 means the state machine was resumed in an impossible state.
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
      }

      return Unit.INSTANCE;
   }
}
