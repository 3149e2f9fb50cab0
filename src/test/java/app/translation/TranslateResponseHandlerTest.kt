package app.translation

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleRegistry
import app.dialog.ActionHandler
import app.dialog.InputDialog
import callbacks.TranslateCallback
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TranslateResponseHandlerTest {

    // Job 21 (web translation): the answer of one host goes through ResultLauncher, which reads it on the main
    // thread (translateChunk): the request's lifecycle observer is removed and the translation lands in the text.
    @Test
    fun anAnswerGoesThroughResultLauncherOnTheMainThread() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ExpanlinActivity::class.java, Intent(app, ExpanlinActivity::class.java).putExtra("", 1L)).setup().get()
        val dialog = InputDialog()
        dialog.arguments = bundleOf("" to "Hello world")
        dialog.showSafely(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        val controller = TranslatorController(dialog)
        val call = OkHttpClient().newCall(Request.Builder().url("http://localhost/").build())
        val request = LifecycleCallback(call, 1)
        dialog.lifecycle.addObserver(request)
        val registry = dialog.lifecycle as LifecycleRegistry
        val observers = registry.observerCount
        val onSuccess = ActionHandler(dialog, 2)
        val done = TranslateCallback(1, controller, "Hello world", ValueKind.ENGLISH, ValueKind.SPANISH, onSuccess, ActionHandler(dialog, 3))
        val handler = TranslateResponseHandler(controller, request, 0, "Hello world", ValueKind.ENGLISH, ValueKind.SPANISH, onSuccess, done)

        handler.invoke("""[["Hola mundo","en"]]""")
        assertEquals("Hello world", dialog.binding.inputField.text.toString())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Hola mundo", dialog.binding.inputField.text.toString())
        assertEquals(observers - 1, registry.observerCount)
    }
}
