/*
 * kind, fixed at construction, picks the button. Kind 0 builds a wWww3_2 request for the activity,
 * calls wWUvU with a decoded string and then wWUvW with the screen's clickHandler; every other
 * kind calls openMain directly.
 */
package listener

import StringDecoder.StringDecoder
import android.view.View
import com.google.firebase.messaging.wWww3_2
import dordano.autheuak.sinnar.ficklurtai.intertabl.PremiticidActivity

// The permission intro screen's buttons: 0 asks for the permission that the language screen checks (its answer goes
// to the screen's clickHandler), 1 skips it; both end on the main screen.
class ActionListener(val activity: PremiticidActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val request = wWww3_2(activity)
                request.wWUvU(StringDecoder.decode(byteArrayOf()))
                request.wWUvW(activity.clickHandler)
            }
            else -> activity.clickHandler.openMain()
        }
    }
}
