/*
 * A coroutine body for a PdfNameDialog that waits 100 ms and then asks the input method service to
 * show the soft keyboard for the dialog's input field. It follows the same two-state pattern as
 * the other suspend lambdas: state 0 sets state 1 and starts the delay, state 1 resumes after it,
 * and any other state throws. create stores the launching scope on a fresh copy.
 */
package app.dialog;

import kotlin.ResultKt;

import android.view.inputmethod.InputMethodManager;

import compat.ThemeResources;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import result.Logger;
import result.Logger2;

import StringDecoder.StringDecoder;

import app.ui.binding.FormDetailBinding;

// Waits briefly, then shows the soft keyboard for the dialog's input field.
public final class ShowKeyboardTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfNameDialog fragment;
    public Object scope;
    public int state;

    public ShowKeyboardTask(PdfNameDialog pdfNameDialog, Continuation continuation) {
        super(2, continuation);
        this.fragment = pdfNameDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShowKeyboardTask showKeyboardTask = new ShowKeyboardTask(this.fragment, continuation);
        showKeyboardTask.scope = obj;
        return showKeyboardTask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowKeyboardTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        PdfNameDialog pdfNameDialog = this.fragment;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            this.scope = (CoroutineScope) this.scope;
            this.state = 1;
            // If delay completes without suspending, execution falls straight through to the try
            // block.
            if (CoroutineLauncher.delay(100L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            ResultKt.throwOnFailure(obj);
        }
        // Any Throwable here is caught, wrapped by createFailure and then dropped, so the task
        // still returns Unit. One example is requireContext throwing because the fragment is no
        // longer attached.
        try {
            Logger logger = Logger2.logger;
            InputMethodManager inputMethodManager = ThemeResources.getSystemService(pdfNameDialog.requireContext(), InputMethodManager.class);
            if (inputMethodManager != null) {
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT; nothing is shown when the service
                // lookup returns null.
                inputMethodManager.showSoftInput(((FormDetailBinding) pdfNameDialog.getBinding()).inputField, 1);
            }
        } catch (Throwable th) {
            Logger logger = Logger2.logger;
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
