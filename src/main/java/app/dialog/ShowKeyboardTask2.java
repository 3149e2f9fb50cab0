/*
 * Coroutine body that waits 100 ms and then asks the InputMethodManager to show the soft keyboard
 * for the fragment's input field. invoke builds a fresh copy through create and runs its
 * invokeSuspend. The label field records whether the delay has already passed, so a resumed call
 * skips straight to the keyboard request. Exceptions raised while showing the keyboard are caught,
 * so the coroutine returns Unit either way.
 */
package app.dialog;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.view.inputmethod.InputMethodManager;

import app.ui.binding.InputRowBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

public final class ShowKeyboardTask2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the coroutine scope passed to create, so it survives the suspension.
     */
    public Object receiver;
    /**
     * 0 before the delay and 1 after it; any other value is rejected with an
     * IllegalStateException.
     */
    public int label;
    public final InputDialogFragment fragment;

    public ShowKeyboardTask2(InputDialogFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        // A new instance per call keeps this one's label and receiver untouched, so the same
        // lambda can be started more than once.
        ShowKeyboardTask2 task = new ShowKeyboardTask2(fragment, completion);
        task.receiver = receiver;
        return task;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ShowKeyboardTask2) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.StringDecoder.decode(new byte[]{}));
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
            // Resuming with label 1 means the delay has ended; throwOnFailure rethrows if it ended
            // with an exception such as cancellation.
            kotlin.ResultKt.throwOnFailure(o);
        } else {
            kotlin.ResultKt.throwOnFailure(o);
            this.receiver = (kotlinx.coroutines.CoroutineScope) this.receiver;
            // The label is advanced before the delay, so a suspended call resumes in the label-1
            // branch.
            this.label = 1;
            // Wait briefly so the input view is attached before the keyboard is requested.
            if (DelayKt.delay(100L, this) == suspended) {
                return suspended;
            }
        }
        InputDialogFragment fragment = this.fragment;
        try {
            kotlin.Result.Companion resultCompanion = kotlin.Result.Companion;
            // requireContext throws if the fragment is detached, and the catch below absorbs that;
            // a null service just means no keyboard request is made.
            InputMethodManager systemService = androidx.core.content.ContextCompat.getSystemService(fragment.requireContext(), InputMethodManager.class);
            if (systemService != null) {
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                systemService.showSoftInput(((InputRowBinding) fragment.getBinding()).inputField, 1);
            }
        } catch (Throwable e) {
            kotlin.Result.Companion resultCompanion = kotlin.Result.Companion;
            kotlin.ResultKt.createFailure(e);
        }
        return Unit.INSTANCE;
    }
}
