/*
 * Routes one result value into the activity, with the constructor's kind deciding how the argument
 * is cast and what it updates. ToolbarClickListener wires kind 1 to the options dialog's selection
 * and kind 2 to the text dialog's result. Kind 2 falls into the else branch, whose text becomes
 * the export file name. Kind 0 reacts to a completion code.
 */
package app.ui3

import android.view.View
import com.reader.reapdf.edi.R
import app.files.ChoiceType
import fragments.ResultFragment
import dordano.autheuak.sinnar.ficklurtai.enroburs.triggckl.AscntarActivity

class ActivityCallback(
    private val activity: AscntarActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null value or any value other than 100 does nothing; only 100 reaches the
                // result check.
                val num = p1 as Int?
                if (num == 100) {
                    if (activity.viewModel.resultLiveData.value == null) {
                        activity.resetFragments()
                    } else {
                        activity.binding.fragmentContainer.visibility = View.VISIBLE
                        val resultFragment = ResultFragment().apply {
                            callback = ScreenBinder(this@ActivityCallback.activity, 1)
                        }
                        val fm = activity.supportFragmentManager
                        fm.beginTransaction()
                            .replace(R.id.comlurr, resultFragment)
                            .commitAllowingStateLoss()
                    }
                }

            }
            1 -> {
                // A null or differently typed argument makes this cast throw.
                val media = p1 as ChoiceType
                activity.mediaType = media
                activity.binding.footerText.text = activity.mediaType.name

            }
            else -> {
                val text = p1 as String
                activity.binding.subtitleText.text = text

            }
        }
    }

}
