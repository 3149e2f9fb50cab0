/*
 * Turns a click on a view into an activity launch chosen by the integer destination, with a
 * per-listener time gate that drops repeat clicks. Each click reads a time through
 * SharedHelpers.currentTime and compares its distance from lastClickTime against 500. Only if that
 * passes does it act, then restamp lastClickTime from System.currentTimeMillis. Codes 0 to 2 share
 * one target, 3, 4 and 6 each have their own, and 5, 7 and any other code only restamp.
 */
package app.dispatch

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import app.util.SharedHelpers
import kotlin.math.abs
import dordano.autheuak.sinnar.ficklurtai.recrdenc.AuditflawActivity
import dordano.autheuak.sinnar.outenien.ContndencActivity
import dordano.autheuak.sinnar.oxygeprob.DelenpuActivity
import dordano.autheuak.sinnar.oxygeprob.GoalatioActivity

// Opens the screen chosen by destination, ignoring clicks that come within 500 ms of the last one.
class NavClickListener(
    @JvmField val destination: Int,
) : View.OnClickListener {
    /**
     * Time of the last accepted click; starting at 0 lets a first click through whenever the read
     * time is more than 500 from 0. Kept per instance, so separate listeners never gate each
     * other.
     */
    @JvmField
    var lastClickTime: Long = 0
    override fun onClick(view: View) {
        when (destination) {
            // The test is strict and uses abs: with lastClickTime 10,000, reads of 10,300 or
            // 10,500 are dropped, 10,600 passes, and a read more than 500 below the stamp also
            // passes.
            0 -> if (abs(SharedHelpers.currentTime(byteArrayOf(27), view) - lastClickTime) > 500) {
                val ctx = view.context
                // An empty pairs array makes a bundle with no entries, so the activity gets no
                // extras.
                val pairs = arrayOf<Pair<String, Any?>>()
                val intent = Intent(ctx, AuditflawActivity::class.java)
                intent.putExtras(bundleOf(*pairs))
                ctx.startActivity(intent)
                // Stamped only after startActivity returns, so a launch that throws leaves the
                // gate open.
                lastClickTime = System.currentTimeMillis()
            }

            // Same target as code 0, and code 2 below repeats it.
            1 -> if (abs(SharedHelpers.currentTime(byteArrayOf(27), view) - lastClickTime) > 500) {
                val ctx = view.context
                val pairs = arrayOf<Pair<String, Any?>>()
                val intent = Intent(ctx, AuditflawActivity::class.java)
                intent.putExtras(bundleOf(*pairs))
                ctx.startActivity(intent)
                lastClickTime = System.currentTimeMillis()
            }

            2 -> if (abs(SharedHelpers.currentTime(byteArrayOf(27), view) - lastClickTime) > 500) {
                val ctx = view.context
                val pairs = arrayOf<Pair<String, Any?>>()
                val intent = Intent(ctx, AuditflawActivity::class.java)
                intent.putExtras(bundleOf(*pairs))
                ctx.startActivity(intent)
                lastClickTime = System.currentTimeMillis()
            }

            3 -> if (abs(SharedHelpers.currentTime(byteArrayOf(27), view) - lastClickTime) > 500) {
                val ctx = view.context
                val pairs = arrayOf<Pair<String, Any?>>()
                val intent = Intent(ctx, ContndencActivity::class.java)
                intent.putExtras(bundleOf(*pairs))
                ctx.startActivity(intent)
                lastClickTime = System.currentTimeMillis()
            }

            4 -> if (abs(SharedHelpers.currentTime(byteArrayOf(27), view) - lastClickTime) > 500) {
                val ctx = view.context
                val pairs = arrayOf<Pair<String, Any?>>()
                val intent = Intent(ctx, DelenpuActivity::class.java)
                intent.putExtras(bundleOf(*pairs))
                ctx.startActivity(intent)
                lastClickTime = System.currentTimeMillis()
            }

            // Code 5 opens nothing yet still restamps, so it starts a new 500 window.
            5 -> if (abs(SharedHelpers.currentTime(byteArrayOf(27), view) - lastClickTime) > 500) {
                lastClickTime = System.currentTimeMillis()
            }

            6 -> if (abs(SharedHelpers.currentTime(byteArrayOf(27), view) - lastClickTime) > 500) {
                val ctx = view.context
                val pairs = arrayOf<Pair<String, Any?>>()
                val intent = Intent(ctx, GoalatioActivity::class.java)
                intent.putExtras(bundleOf(*pairs))
                ctx.startActivity(intent)
                lastClickTime = System.currentTimeMillis()
            }

            7 -> if (abs(SharedHelpers.currentTime(byteArrayOf(27), view) - lastClickTime) > 500) {
                lastClickTime = System.currentTimeMillis()
            }

            else -> {
                // Unlisted codes act like 5 and 7, checking and restamping with no screen opened.
                if (abs(SharedHelpers.currentTime(byteArrayOf(27), view) - lastClickTime) > 500) {
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }
    }
}
