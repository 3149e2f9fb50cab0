/*
 * Runs one of two actions for ToxiccisActivity, picked by reason. Reason 0 inflates
 * R.layout.menanc and builds a ContentListBinding from four child views, throwing if any of them
 * is absent. Any other reason shows a dialog from vvwvv_2.wwv3w seeded with a name from
 * EditorUtils.generatePdfName and returns Unit.
 */
package app.pdfreader

import android.support.v4.media.session.vvwvv_2
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ActionDispatcher
import app.ui.binding.ContentListBinding
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.crisceden.Wildlamwor
import dordano.autheuak.sinnar.ficklurtai.grabiona.varillowe.ToxiccisActivity
import StringDecoder.StringDecoder
import app.di.EditorUtils
import views.ViewFinder

class ToxiccisDialogInit(private val activity : ToxiccisActivity, private val reason : Int) : Function0<Any> {

    override fun invoke() : Any {
        when (reason) {
            0 -> {
                val view = activity.layoutInflater.inflate(R.layout.menanc, null, false)
                // missingId is set to each id before its lookup, so when a view is absent the
                // exception names the first one not found; the checks go in the order commitabl,
                // holipl, impverdu, prowealbei.
                var missingId = R.id.commitabl
                if ((ViewFinder.findChildViewById(R.id.commitabl, view) as ImageView?) != null) {
                    val rootView = view as LinearLayout
                    missingId = R.id.holipl
                    val cancelTxt = ViewFinder.findChildViewById(R.id.holipl, view) as TextView?
                    if (cancelTxt != null) {
                        missingId = R.id.impverdu
                        val filesRecyclerView = ViewFinder.findChildViewById(R.id.impverdu, view) as RecyclerView?
                        if (filesRecyclerView != null) {
                            missingId = R.id.prowealbei
                            val saveBtn = ViewFinder.findChildViewById(R.id.prowealbei, view) as Wildlamwor?
                            if (saveBtn != null) {
                                return ContentListBinding(rootView, cancelTxt, filesRecyclerView, saveBtn)
                            }
                        }
                    }
                }
                val missingName = view.resources.getResourceName(missingId)
                // The exception message ends with the missing view's resource name.
                throw NullPointerException(StringDecoder.decode(byteArrayOf()) + missingName)
            }
            else -> {
                val dlg = vvwvv_2.wwv3w(EditorUtils.generatePdfName())
                // The dialog's result is passed to ActionDispatcher with code 15, together with
                // the activity and the dialog itself.
                dlg.onResult = { ActionDispatcher(15, activity, dlg).invoke(it); Unit }
                dlg.show(activity.supportFragmentManager)
                return Unit
            }
        }
    }
}
