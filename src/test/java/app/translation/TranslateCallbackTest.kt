/*
 * Checks TranslateCallback, which puts a finished translation into the dialog's input field, in
 * its two cases: kind 2 for the on-device translator and kind 1 for a web answer. The on-device
 * tests pair it with a TranslatorSetupTask job to show that a result, good or failed, cancels that
 * job. The web test drives TranslateResponseHandler, which hands the parsed answer to the callback
 * through a post to the main looper. Every test opens an InputDialog holding "Hello world" and
 * clears toasts first, so any toast seen comes from the code under test.
 */
package app.translation

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.dialog.ActionHandler
import app.dialog.InputDialog
import app.translate.inference.TranslatorSession
import callbacks.TranslateCallback
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.nl.translate.internal.TranslateJni
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import engine.TranslatorDriver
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
import translator.OnDeviceTranslator
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class TranslateCallbackTest {

    private val key = LanguagePair("en", "es")

    /**
     * Builds the activity, shows the dialog on its fragment manager and idles the main looper so
     * the dialog's view and binding exist before a test uses them.
     */
    private fun openDialog(): InputDialog {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ExpanlinActivity::class.java, Intent(app, ExpanlinActivity::class.java).putExtra("", 1L)).setup().get()
        val dialog = InputDialog()
        dialog.arguments = bundleOf("" to "Hello world")
        dialog.showSafely(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        ShadowToast.reset()
        return dialog
    }

    // Once the on-device translator is ready, TranslatorController.translate hands the text to
    // TranslateCallback's (AdLoadCallback's) on-device case with the setup job; the cache's translator runs it through
    // its native binding, which fails here: the setup job stops and the error toast shows.
    @Test
    fun theOnDeviceTranslatorsFailureReachesTheErrorToast() {
        val dialog = openDialog()
        val controller = TranslatorController(dialog)
        val translatorRef = Ref.ObjectRef<OnDeviceTranslator?>()
        translatorRef.element = controller.translationCache.get(key)
        // Started before the callback so there is a live job for the callback to cancel.
        val job = dialog.lifecycleScope.launch(block = TranslatorSetupTask(controller, key, translatorRef, ActionHandler(dialog, 3), null))

        // invoke(null) runs the on-device case at once, with no input value.
        TranslateCallback(2, controller, translatorRef, "Hello world", job, ActionHandler(dialog, 2), ActionHandler(dialog, 3)).invoke(null)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(job.isCancelled)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enceig), ShadowToast.getTextOfLatestToast())
        // The text stays as it was, since the failed translation writes nothing.
        assertEquals("Hello world", dialog.binding.inputField.text.toString())
    }

    // The same case with a native binding that answers (a test stand-in): the answer lands in the text and the setup
    // job (the 35 s limit) is cancelled.
    @Test
    fun anOnDeviceAnswerLandsInTheTextAndStopsTheSetupJob() {
        val dialog = openDialog()
        val controller = TranslatorController(dialog)
        // Its submit ignores the call and returns an already completed task holding "Hola mundo",
        // so no native code runs.
        val jni = object : TranslateJni("en", "es") {
            @Suppress("UNCHECKED_CAST")
            override fun <T> submit(executor: Executor, call: Callable<T>, cancellationToken: Any?): Task<T> =
                Tasks.forResult("Hola mundo" as T)
        }
        val translatorRef = Ref.ObjectRef<OnDeviceTranslator?>()
        // The direct executor runs each task on the calling thread, so the answer is ready within
        // the same looper idle.
        translatorRef.element = TranslatorSession(key, null, jni, TranslatorDriver(null, null, null), Executor { it.run() }, null)
        val job = dialog.lifecycleScope.launch(block = TranslatorSetupTask(controller, key, translatorRef, ActionHandler(dialog, 3), null))

        TranslateCallback(2, controller, translatorRef, "Hello world", job, ActionHandler(dialog, 2), ActionHandler(dialog, 3)).invoke(null)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(job.isCancelled)
        assertEquals("Hola mundo", dialog.binding.inputField.text.toString())
        // A successful answer shows no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    // Web translation: the answer of one host goes through ResultLauncher, which reads it on the main
    // thread (translateChunk): the request's lifecycle observer is removed and the translation lands in the text.
    @Test
    fun aWebAnswerGoesThroughResultLauncherOnTheMainThread() {
        val dialog = openDialog()
        val controller = TranslatorController(dialog)
        // The call is only built here, never run; it gives LifecycleCallback a request to tie to
        // the dialog's lifecycle.
        val call = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("http://localhost/").build())
        val request = LifecycleCallback(call, 1)
        dialog.lifecycle.addObserver(request)
        val registry = dialog.lifecycle as androidx.lifecycle.LifecycleRegistry
        // Counted after the request's observer is added, so a drop by one below shows that
        // observer was removed.
        val observers = registry.observerCount
        val onSuccess = ActionHandler(dialog, 2)
        val done = TranslateCallback(1, controller, "Hello world", ValueKind.ENGLISH, ValueKind.SPANISH, onSuccess, ActionHandler(dialog, 3))
        val handler = TranslateResponseHandler(controller, request, 0, "Hello world", ValueKind.ENGLISH, ValueKind.SPANISH, onSuccess, done)

        // A JSON array whose first entry holds the translated text and the source language.
        handler.invoke("""[["Hola mundo","en"]]""")
        // The old text is still there right after invoke, because the result is posted to the main
        // looper and lands only once the looper is idled.
        assertEquals("Hello world", dialog.binding.inputField.text.toString())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Hola mundo", dialog.binding.inputField.text.toString())
        assertEquals(observers - 1, registry.observerCount)
    }
}
