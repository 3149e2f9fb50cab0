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
import app.splash.SplashController
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.distars.AppHost
import settings.AdSettings
import StringDecoder.StringDecoder
import java.io.File
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlinx.coroutines.Job

object EditorUtils {

    val label: String = StringDecoder.decode(byteArrayOf())

    var toast: Toast? = null

    fun showToast(context: Context, message: String) {
        toast?.cancel()

        toast =
            Toast.makeText(context, message, Toast.LENGTH_SHORT).apply {
                setText(message)
                show()
            }
    }

    fun getAppDocumentsPath(context: Context): String {
        val documentsDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
        return documentsDir.absolutePath + File.separator + context.packageName
    }

    fun dpToPxInt(integer: Int) = dpToPx(integer).toInt()

    fun hashToHex(s: String): String {
        val digest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf()))
        val bytes = s.toByteArray()
        val hash = digest.digest(bytes)

        return hash.joinToString(transform = "%02x"::format)
    }

    fun formatColorHex(color: Int): String {
        return String.format(
            StringDecoder.decode(byteArrayOf()),
            color and 0xFFFFFF
        )

    }

    fun generatePdfName(): String {
        val timestamp =
            runCatching {
                SimpleDateFormat(StringDecoder.decode(byteArrayOf()), Locale.US)
                    .format(Date())
            }

        val randomNumber = StringBuilder().apply {
            repeat(5) {
                append(Random.nextInt(10))
            }
        }.toString()

        return "${timestamp.getOrNull() ?: randomNumber}.pdf"
    }

    fun copyToClipboard(context: Context, value: String) {
        val label = StringDecoder.decode(byteArrayOf())
        val manager = context.getSystemService(
            StringDecoder.decode(byteArrayOf())
        ) as ClipboardManager

        val data = ClipData.newPlainText(label, value)
        manager.setPrimaryClip(data)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            showToastFromResource(
                R.string.simugraph,
                context
            )
        }

    }

    fun clearCaches(context: Context) {
        runCatching {
            SplashController.Companion.instance(context)
                .lazyAds.value?.let { ad ->
                    ad.loader.clear()
                    ad.cache.clear()
                }
        }
    }

    fun dpToPx(number: Number): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            number.toFloat(),
            AdSettings.getAppContext().resources.displayMetrics
        )
    }


    fun AndroidViewModel.getAppHost(): AppHost {
        return AppHost.vUUw3(
            getApplication<Application>()
        )
    }


    fun EditText.attachSelectionHandlers(
        scope: LifecycleCoroutineScope,
        onHasSelection: Function0<Unit>,
        onNoSelection: Function0<Unit>
    ) {
        val jobRef: Ref.ObjectRef<Job?> =
            Ref.ObjectRef<Job?>()

        val touchListener =
            SelectionTouchListener(
                jobRef,
                scope,
                editText = this,
                onHasSelection,
                onNoSelection
            )
        val callback =
            SelectionActionCallback(
                onHasSelection,
                onNoSelection
            )

        this.setOnTouchListener(touchListener)
        this.setCustomSelectionActionModeCallback(callback)
    }

    fun showToastFromResource(
        message: Int,
        context: Context
    ) {
        showToast(
            context,
            context.getString(message)
        )
    }
}
