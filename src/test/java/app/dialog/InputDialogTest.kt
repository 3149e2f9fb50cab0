/*
 * Robolectric test that shows InputDialog with a short text over the reader activity and waits for
 * the translation to fail, expecting the enceig toast and no loading dialog held.
 */
package app.dialog

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InputDialogTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    // The translate button stops at the Wi-Fi check (hidden service name) before it opens this dialog; opened here, no host is usable (hidden) and the on-device translator fails -> error toast.
    @Test
    fun whenNoTranslatorAnswersTheErrorToastShows() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ExpanlinActivity::class.java, Intent(app, ExpanlinActivity::class.java).putExtra("", 1L)).setup().get()
        idle()
        val dialog = InputDialog()
        dialog.arguments = bundleOf("" to "Hello world")
        // The dialog starts its work once shown, so no tap comes before the polling.
        dialog.showSafely(activity.supportFragmentManager)
        // Up to 20 rounds of idling with 100 ms sleeps, about 2 s of real time, ending at the
        // first toast.
        for (step in 0 until 20) {
            idle()
            if (ShadowToast.getTextOfLatestToast() != null) break
            Thread.sleep(100)
        }
        assertEquals(app.getString(R.string.enceig), ShadowToast.getTextOfLatestToast())
        // The dialog holds no loading dialog once the error toast has shown.
        assertNull(dialog.loadingDialog)
    }
}
