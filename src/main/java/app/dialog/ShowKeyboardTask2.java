package app.dialog;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.view.inputmethod.InputMethodManager;

import app.ui.binding.InputRowBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import wvw3W.wwWUv_2;

public final class ShowKeyboardTask2 extends wvw33.vUUw3_2 implements Function2 {
    public Object receiver;
    public int label;
    public final InputDialogFragment fragment;

    public ShowKeyboardTask2(InputDialogFragment fragment, WvWww.wU33w_2 completion) {
        this.fragment = fragment;
        super(2, completion);
    }

    @Override
    public final WvWww.wU33w_2 create(Object receiver, WvWww.wU33w_2 completion) {
        ShowKeyboardTask2 task = new ShowKeyboardTask2(fragment, completion);
        task.receiver = receiver;
        return task;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ShowKeyboardTask2) create((wvw3W.wvU3w_2) o, (WvWww.wU33w_2) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.StringDecoder.decode(new byte[]{}));
            }
            wvw3W.wvU3w_2 scope = (wvw3W.wvU3w_2) this.receiver;
            android.support.v4.media.session.vvwvv_2.UW3Uw(o);
        } else {
            android.support.v4.media.session.vvwvv_2.UW3Uw(o);
            this.receiver = (wvw3W.wvU3w_2) this.receiver;
            this.label = 1;
            // Wait briefly so the input view is attached before the keyboard is requested.
            if (wwWUv_2.wv33v(100L, this) == suspended) {
                return suspended;
            }
        }
        InputDialogFragment fragment = this.fragment;
        try {
            wvWv3.UW3Uv_2 resultCompanion = wvWv3.wUU3v_2.vUUww;
            InputMethodManager systemService = vUUwv.vUUvU_2.getSystemService(fragment.requireContext(), InputMethodManager.class);
            if (systemService != null) {
                systemService.showSoftInput(((InputRowBinding) fragment.getBinding()).inputField, 1);
            }
        } catch (Throwable e) {
            wvWv3.UW3Uv_2 resultCompanion = wvWv3.wUU3v_2.vUUww;
            android.support.v4.media.session.vvwvv_2.vvwwv(e);
        }
        return Unit.INSTANCE;
    }
}
