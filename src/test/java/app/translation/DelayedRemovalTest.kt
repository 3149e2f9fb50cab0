/*
 * Checks the time limit on getting the on-device translator ready. A TranslatorSetupTask launched
 * in the dialog's lifecycleScope waits for the translator taken from the controller's
 * translationCache. When nothing is ready after 35 s, it clears the reference, empties the cache
 * and shows the error toast. Robolectric's paused main looper lets the test move virtual time past
 * the limit without really waiting.
 */
package app.translation

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.dialog.ActionHandler
import app.dialog.InputDialog
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import translator.LanguagePair
import java.time.Duration
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class DelayedRemovalTest {

    // The translate button stops at the Wi-Fi check (hidden service name); this runs the 35 s limit TranslatorController.translate puts on the on-device translator.
    @Test
    fun aTranslatorNotReadyIn35sIsDroppedAndTheErrorToastShows() {
        val app = RuntimeEnvironment.getApplication()
        // The activity is built and taken through setup so the dialog can be shown on its fragment
        // manager.
        val activity = Robolectric.buildActivity(ExpanlinActivity::class.java, Intent(app, ExpanlinActivity::class.java).putExtra("", 1L)).setup().get()
        val dialog = InputDialog()
        dialog.arguments = bundleOf("" to "Hello world")
        dialog.showSafely(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        // Toasts from opening the dialog are dropped so only the translation's toast is checked.
        ShadowToast.reset()
        val controller = TranslatorController(dialog)
        val key = LanguagePair("en", "es")
        // Shared reference that the setup task reads and clears; it starts with the cached
        // translator for en to es.
        val slot = Ref.ObjectRef<Any?>()
        slot.element = controller.translationCache.get(key)
        dialog.lifecycleScope.launch(block = TranslatorSetupTask(controller, key, slot, ActionHandler(dialog, 3), null))
        // At 30 s, before the limit, no toast may show yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertNull(ShadowToast.getTextOfLatestToast())
        // Six more seconds bring the total to 36 s, past the 35 s limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertNull(slot.element)
        assertTrue(controller.translationCache.snapshot().isEmpty())
        assertEquals(app.getString(R.string.enceig), ShadowToast.getTextOfLatestToast())
    }
}
