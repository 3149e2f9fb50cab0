/*
 * An alert with the app name as its title and one OK button. Its click listener is swapped in on
 * start, so DebounceClickListener case 7 handles the click.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.clicks.DebounceClickListener
import com.reader.reapdf.edi.R

/**
 * The dialog shown once the feedback form was sent: one OK button, which closes it and runs [callback]
 * (DebounceClickListener case 7).
 */
class FragmentLauncher : DialogFragment() {
    var callback: (() -> Any?)? = null

    fun show(manager: FragmentManager) {
        runCatching { if (!isAdded) show(manager, toString()) }.onFailure(Throwable::printStackTrace)
    }

    /**
     * A null listener is passed here because onStart sets the button's own listener. That replaces
     * AlertDialog's click handling, which would otherwise dismiss the dialog. getButton returns
     * null before the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.app_name)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    override fun onStart() {
        super.onStart()
        (dialog as AlertDialog?)?.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener(DebounceClickListener(this, 7))
    }
}
