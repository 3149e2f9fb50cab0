/*
 * Small UI and platform helpers used across the app: toasts, dp-to-pixel conversion, hashing, file
 * naming, clipboard copying, image-cache clearing and text-selection wiring. Every toast goes
 * through showToast, which keeps the last toast in a shared field so a new message replaces the
 * one on screen. Pixel conversions go through dpToPx, which reads display metrics from AdSettings'
 * app context, so that context must be available before they run. Several functions only forward
 * to another helper, so behaviour changes belong in the target.
 */
package app.di

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.util.TypedValue
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleCoroutineScope
import android.view.View
import coil.Coil
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.distars.Pledgknob
import settings.AdSettings
import StringDecoder.StringDecoder
import java.io.File
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlinx.coroutines.Job

object EditorUtils {

    val label: String = StringDecoder.decode(byteArrayOf())

    /**
     * Last toast shown by showToast, shared by all callers, so the next call can cancel it.
     */
    var toast: Toast? = null

    @JvmStatic
    fun showToast(context: Context, message: String) {
        // Cancelling first makes a quick series of messages replace each other instead of queueing
        // one after another.
        toast?.cancel()

        toast =
            Toast.makeText(context, message, Toast.LENGTH_SHORT).apply {
                setText(message)
                show()
            }
    }

    @JvmStatic
    fun getAppDocumentsPath(context: Context): String {
        val documentsDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
        // The result is the public Documents directory with the package name appended as a
        // subfolder; the folder is not created here.
        return documentsDir.absolutePath + File.separator + context.packageName
    }

    @JvmStatic
    fun dpToPxInt(integer: Int) = dpToPx(integer).toInt()

    @JvmStatic
    fun hashToHex(s: String): String {
        val digest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf()))
        val bytes = s.toByteArray()
        val hash = digest.digest(bytes)

        // Each byte becomes two lowercase hex digits, negative bytes included (0x0A gives "0a", -1
        // gives "ff"), so the string is twice the digest length.
        return hash.joinToString("", transform = "%02x"::format)
    }

    @JvmStatic
    fun formatColorHex(color: Int): String {
        // Masking keeps only the RGB bits and drops alpha, e.g. 0xFF336699 becomes 0x336699.
        return String.format(
            StringDecoder.decode(byteArrayOf()),
            color and 0xFFFFFF
        )

    }

    @JvmStatic
    fun generatePdfName(): String {
        // runCatching keeps a formatting failure from escaping; the failure only decides whether
        // the fallback below is used.
        val timestamp =
            runCatching {
                SimpleDateFormat(StringDecoder.decode(byteArrayOf()), Locale.US)
                    .format(Date())
            }

        // Fallback of five random digits 0–9, leading zeros possible (e.g. "04721"); it is built
        // on every call, even when the timestamp succeeds.
        val randomNumber = StringBuilder().apply {
            repeat(5) {
                append(Random.nextInt(10))
            }
        }.toString()

        // Uses the timestamp when formatting succeeded, otherwise the random digits, e.g.
        // "04721.pdf".
        return "${timestamp.getOrNull() ?: randomNumber}.pdf"
    }

    @JvmStatic
    fun copyToClipboard(context: Context, value: String) {
        val label = StringDecoder.decode(byteArrayOf())
        val manager = context.getSystemService(
            StringDecoder.decode(byteArrayOf())
        ) as ClipboardManager

        val data = ClipData.newPlainText(label, value)
        manager.setPrimaryClip(data)

        // The confirmation toast is shown only below API 30 (Android R); on newer versions this
        // method shows nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            showToastFromResource(
                R.string.simugraph,
                context
            )
        }

    }

    /** Empties the image loader's memory cache; [target] is a Context or a View of one. */
    @JvmStatic
    fun clearCaches(target: Any) {
        runCatching {
            // A View is resolved to its own context; any other non-Context target throws here,
            // runCatching swallows it, and the call does nothing.
            val context = (target as? View)?.context ?: target as Context
            // memoryCache can be null, in which case nothing is cleared.
            Coil.imageLoader(context).memoryCache?.clear()
        }
    }

    @JvmStatic
    fun dpToPx(number: Number): Float {
        // Uses the current display density, e.g. 8 dp at density 2.0 gives 16f.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            number.toFloat(),
            AdSettings.getAppContext().resources.displayMetrics
        )
    }


    fun AndroidViewModel.getAppHost(): Pledgknob {
        return Pledgknob.forContext(
            getApplication<Application>()
        )
    }

    /** The app's database, for the application of [viewModel]. */
    @JvmStatic
    fun getPledgknob(viewModel: AndroidViewModel): Pledgknob = Pledgknob.forContext(viewModel.getApplication<Application>())

    /** The app's database (the same one as [getPledgknob]). */
    @JvmStatic
    fun getDatabase(viewModel: AndroidViewModel): Pledgknob = getPledgknob(viewModel)


    @JvmStatic
    fun attachSelectionHandlers(
        editText: EditText,
        scope: LifecycleCoroutineScope,
        onHasSelection: Function0<Unit>,
        onNoSelection: Function0<Unit>
    ) {
        // One holder shared with the touch listener, so each new touch-up can cancel the check
        // still pending from the previous one.
        val jobRef: Ref.ObjectRef<Job?> =
            Ref.ObjectRef<Job?>()

        val touchListener =
            SelectionTouchListener(
                jobRef,
                scope,
                editText = editText,
                onHasSelection,
                onNoSelection
            )
        // Fires the same two callbacks when the selection action mode opens and closes, so both
        // paths report selection changes.
        val callback =
            SelectionActionCallback(
                onHasSelection,
                onNoSelection
            )

        // Replaces any touch listener and selection callback already set on this EditText.
        editText.setOnTouchListener(touchListener)
        editText.setCustomSelectionActionModeCallback(callback)
    }

    @JvmStatic
    fun showToastFromResource(
        message: Int,
        context: Context
    ) {
        // The string is resolved first, so an unknown resource id throws before the current toast
        // is touched.
        showToast(
            context,
            context.getString(message)
        )
    }

    // The same helpers under the other names their callers use.
    @JvmStatic
    fun safeToast(message: Int, context: Context) = showToastFromResource(message, context)

    @JvmStatic
    fun forOwner(viewModel: AndroidViewModel): Pledgknob = getPledgknob(viewModel)

    @JvmStatic
    fun dpToPxFloat(number: Number): Float = dpToPx(number)
}
