/*
 * Handles three kinds of result for the file list activity, chosen by kind: 0 loads the given
 * records into the adapter, refreshes it and dismisses the loading dialog, 1 opens
 * AcceeativActivity with empty extras, and any other value asks for confirmation about a single
 * record. The argument's type depends on kind, so each branch casts it unchecked.
 */
package app.convert

import android.content.Intent
import androidx.core.os.bundleOf
import app.adapter.SheetAction
import app.dialog.ConfirmSheet
import app.dialog.LoadingDialogFragment
import app.files.FileRecord
import dordano.autheuak.sinnar.ficklurtai.grabiona.coudecen.EmingalloActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.coudecen.AcceeativActivity
import app.di.EditorUtils
import com.reader.reapdf.edi.R

internal class ActivityCallback(
    private val activity: EmingalloActivity,
    private val kind: Int
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                activity.adapter.setItems(arg as List<FileRecord>)
                activity.adapter.refresh()
                (activity.fragmentLoaderLazy.value as LoadingDialogFragment).dismissAllowingStateLoss()
            }
            1 -> {
                val intent = Intent(activity, AcceeativActivity::class.java)
                intent.putExtras(bundleOf())
                activity.startActivity(intent)
            }
            else -> {
                // A null record shows the diarinke string as a toast instead of opening the sheet.
                val record = arg as FileRecord?
                if (record != null) {
                    ConfirmSheet().apply {
                        onConfirm = SheetAction(7, this@ActivityCallback.activity, this, record)
                    }.present(activity.supportFragmentManager)
                } else {
                    EditorUtils.showToastFromResource(R.string.diarinke, activity)
                }
            }
        }
    }
}
