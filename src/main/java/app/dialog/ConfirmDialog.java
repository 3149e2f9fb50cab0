/*
 * A non-cancelable bottom sheet with two image buttons, each with its own DebouncedClickListener.
 * The right image dismisses the sheet and runs onCancel; the left one dismisses it and runs
 * onConfirm.
 */
package app.dialog;

import app.adapter.ActionInvoker;

import app.base.fragments.BaseBottomSheetDialog;

import app.nativead.CallbackRunner;

import com.reader.reapdf.edi.R;

import kotlin.jvm.functions.Function1;

import app.ui.binding.FrameImagesBinding;

public final class ConfirmDialog extends BaseBottomSheetDialog {
    public ActionInvoker onConfirm;
    public CallbackRunner onCancel;

    public ConfirmDialog() {
        super(R.layout.intencredi);
    }

    @Override
    public final void initViews() {
        // Back presses and outside taps do not close the sheet, so only the two images can.
        setCancelable(false);
        ((FrameImagesBinding) getBinding()).rightImage.setOnClickListener(new DebouncedClickListener(this, 0));
        ((FrameImagesBinding) getBinding()).leftImage.setOnClickListener(new DebouncedClickListener(this, 1));
    }

    @Override
    public final Function1 getBindingFactory() {
        return DialogBindingInflater.INSTANCE;
    }
}
