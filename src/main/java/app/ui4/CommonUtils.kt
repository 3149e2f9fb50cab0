/*
 * Collects static helpers that the rest of the app calls directly: font matching and
 * temporary-file font loading, stream copying and closing, color luminance and blending, theme
 * color lookup, FileProvider-based file sharing, adapter click-listener wiring, a DAO update run
 * inside a database transaction, and small ad and parcel helpers. The instance members deal only
 * with Typeface creation, and subclasses supply the two abstract factories. Everything else lives
 * in the companion, whose only shared state is the mutable @JvmField defaults and sharedConfig.
 * Both sharing helpers depend on getUriForPath, and the click helpers install ActionListener
 * objects on an ItemAdapter2.
 */
package app.ui4

import app.adapter2.AdCallbackWrapper
import app.adapter2.BannerLoadContinuation
import app.adapter2.ItemAdapter2
import app.attrs.AttributeResolver
import app.callbacks.FragmentCallback
import app.callbacks.SharedStatement
import app.components.ComponentProvider
import app.config.SharedConfig
import app.db.DatabaseCore
import app.db.binding.RecordDao
import app.db.binding.UpdateStatement
import app.files.DownloadedFile
import app.fontfamily.FontFamilyEntry
import app.fonts.FontEntry
import app.fontutil.FontFileUtils
import app.graphics.ColorHelper
import app.listener.ActionListener
import app.recognizer.BannerAdHandler
import app.recognizer.RecognizerApi
import app.recognizer.RecognizerTask
import app.resources.ThemeResources
import app.restart.AppConstants
import StringDecoder.StringDecoder
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaaw
import com.google.android.gms.internal.mlkit_vision_text_common.zzun
import com.tp.adx.open.AdError
import com.tp.adx.open.TPInnerAdListener
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlin.math.max
import dordano.autheuak.sinnar.distars.Pledgknob_Impl

/**
 * The open helpers below follow one pattern: copy the font bytes to a temporary file, load a
 * Typeface from it, and delete the file on every exit path.
 */
abstract class CommonUtils {

    abstract fun createFromFontInfo(context: Context, fontInfo: FontFamilyEntry, resources: Resources, resourceId: Int): Typeface?
    abstract fun createFromFontFamily(context: Context, families: Array<FontEntry> , style: Int): Typeface?

    init {
        ConcurrentHashMap<Long, Class<*>>()
    }

    /**
     * Picks the entry closest to the requested style. Bit 1 of style selects weight 700 instead of
     * 400, and bit 2 requests italic. The score doubles the weight distance and adds 1 for an
     * italic mismatch, so weight dominates: for style 3, an upright 700 face scores 1 and an
     * italic 600 face scores 200. Because the comparison is strict, ties keep the earlier entry,
     * and an empty array yields null.
     */
    open fun findClosestFont(fonts: Array<FontEntry>, style: Int): FontEntry? {
        com.facebook.wWwwU_2(12)
        val weight = if ((style and 1) == 0) 400 else 700
        val italic = (style and 2) != 0
        var closest: FontEntry? = null
        var closestScore = Int.MAX_VALUE
        for (font in fonts) {
            val score = (Math.abs(font.weight - weight) * 2) + (if (font.italic == italic) 0 else 1)
            if (closest == null || closestScore > score) {
                closest = font
                closestScore = score
            }
        }
        return closest
    }

    /**
     * Returns null when no temporary file can be obtained, when copying fails, or when
     * Typeface.createFromFile throws a RuntimeException. The finally block deletes the file after
     * the typeface has been built and on every return path.
     */
    open fun createFromInputStream(context: Context, stream: InputStream): Typeface? {
        val file = FontFileUtils.getTempFile(context) ?: return null
        try {
            if (!FontFileUtils.copyStreamToFile(stream, file)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    /**
     * Uses the same temp-file flow as createFromInputStream, but the bytes come from the resource
     * with the given id.
     */
    open fun createFromResourcesFontFile(context: Context, resources: Resources, id: Int, path: String?, style: Int): Typeface? {
        val file = FontFileUtils.getTempFile(context) ?: return null
        try {
            if (!FontFileUtils.copyResourceToFile(file, resources, id)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    companion object {

        @JvmField
        var defaultTextSize: Int = 10
        @JvmField
        var defaultLineCount: Int = 10

        @JvmField
        var sharedConfig: SharedConfig? = null
        @JvmField
        var defaultPadding: Int = 10
        @JvmField
        var defaultIconSize: Int = 10

        /**
         * Installs an item click listener with a fixed interval of 500 through setDelayedTask,
         * replacing any listener set before.
         */
        @JvmStatic
        fun scheduleTask(adapter: ItemAdapter2, callback: AdCallbackWrapper) {


            setDelayedTask(adapter, 500, callback)

        }

        /**
         * Stores a new listener under key in the adapter's child-click SparseArray, creating the
         * array with capacity 2 if none exists. Putting an existing key replaces its listener, and
         * the array is written back so that a newly created one reaches the adapter.
         */
        @JvmStatic
        fun putCallback(adapter: ItemAdapter2, key: Int, block: BannerLoadContinuation) {

            val listener = ActionListener(0, 500L, block)

            var clickListeners = adapter.onItemChildClickListeners
            if (clickListeners == null) {
                clickListeners = SparseArray(2)
            }
            clickListeners.put(key, listener)
            adapter.onItemChildClickListeners = clickListeners

        }

        /**
         * Builds a RecognizerApi from the task registered for options in the BannerAdHandler's
         * taskMap. The executor from options wins, and the handler's executorProvider supplies one
         * only when it is null. A missing task or handler makes the non-null casts throw.
         */
        @JvmStatic
        fun createTaskHandler(options: FragmentCallback): RecognizerApi {
            val factory = ComponentProvider.getInstance().get(BannerAdHandler::class.java) as BannerAdHandler

            val task = factory.taskMap.get(options) as RecognizerTask
            var executor = options.getExecutor()
            val executorSelector = factory.executorSelector
            if (executor == null) {
                executor = executorSelector.executorProvider.get() as Executor
            }

            val logger = zzun.zzb(options.getLoggingName())

            return RecognizerApi(task, executor, logger, options)
        }


        /**
         * Reads stream to its end without closing it. The buffer starts at available() bytes,
         * never under 8192, and grows as needed.
         */
        @JvmStatic
        fun readAllBytes(stream: InputStream): ByteArray {
            val bos = ByteArrayOutputStream(max(8192, stream.available()))
            copyStream(stream, bos, 8192)
            return bos.toByteArray()
        }


        /**
         * Overwrites the adapter's item click listener with block wrapped in an ActionListener
         * whose first argument is 1.
         */
        @JvmStatic
        fun setDelayedTask(adapter: ItemAdapter2, interval: Long, block: AdCallbackWrapper) {
            adapter.onItemClickListener = ActionListener(1, interval, block)
        }

        /**
         * Registers an enabled callback. With a null owner it is not tied to any lifecycle and
         * stays until it is removed.
         */
        @JvmStatic
        fun addBackPressedCallback(dispatcher: OnBackPressedDispatcher,
                                   owner: LifecycleOwner? = null, onBackPressed: (OnBackPressedCallback) -> Unit) {
            dispatcher.addCallback(owner, true, onBackPressed)
        }

        /**
         * Runs the DAO's update statement inside a transaction, with newTimestamp bound to
         * argument 1 and initialValue to argument 2. assertNotSuspendingTransaction first rejects
         * calls made from a suspending transaction. The inner finally always ends the transaction,
         * which commits only if executeUpdateDelete returned normally, and the outer finally hands
         * the statement back for reuse. afterUpdate runs only when no exception escaped.
         */
        @JvmStatic
        fun scheduleTransaction(dao: RecordDao, initialValue: Long, newTimestamp: Long) {
            val database: DatabaseCore = dao.database as Pledgknob_Impl
            database.assertNotSuspendingTransaction()
            val updateStatement: SharedStatement = dao.updateStatement as UpdateStatement
            val statement = updateStatement.acquire()
            statement.bindLong(1, newTimestamp)
            statement.bindLong(2, initialValue)

            try {
                database.beginTransaction()

                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()

                } finally {
                    database.endTransaction()
                }
            } finally {
                updateStatement.release(statement)
            }
            dao.afterUpdate(initialValue, StringDecoder.decode(byteArrayOf()))
        }

        /**
         * Returns the zbf() text of the block with the strictly highest zbc() value, so on ties
         * the first such block wins. If the list is empty or no value exceeds 0, the initial empty
         * text is returned.
         */
        @JvmStatic
        fun pickMostConfidentText(blocks: List<zbaaw>): String {
            var highestConfidence = 0.0f
            var text = ""

            blocks.forEach { block ->
                if (!(highestConfidence >= block.zbc())) {

                    highestConfidence = block.zbc()
                    text = block.zbf()

                }
            }

            return text
        }

        @JvmStatic
        fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?) {
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        /**
         * Treats a color as light when its relative luminance Y exceeds 0.5. Only an exact
         * Color.TRANSPARENT is rejected up front, and other alpha values are ignored. White gives
         * Y = 0.2126 + 0.7152 + 0.0722 = 1.0 and is light. Mid gray 128 linearizes to about 0.216
         * and is dark. Pure green gives 0.7152 and is light.
         */
        @JvmStatic
        fun isColorLight(color: Int): Boolean {
            if (color == Color.TRANSPARENT) return false

            // The scratch array comes from ColorHelper.tempDoubleArray and is created and stored
            // only when absent, so repeated calls reuse it.
            val tempArray = ColorHelper.tempDoubleArray
            var outXyz = tempArray.get()
            if (outXyz == null) {
                outXyz = DoubleArray(3)
                tempArray.set(outXyz)
            }

            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            if (outXyz.size != 3) {
                throw IllegalArgumentException("outXyz must have a length of 3.")
            }

            // sRGB to linear components, then to CIE XYZ; Y is the relative luminance
            var sr = red / 255.0
            sr = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
            var sg = green / 255.0
            sg = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
            var sb = blue / 255.0
            sb = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)

            // Only outXyz[1] feeds the result, but X and Z are still written into the shared
            // array.
            outXyz[0] = (0.1805 * sb + (0.3576 * sg + 0.4124 * sr)) * 100.0
            outXyz[1] = (0.0722 * sb + (0.7152 * sg + 0.2126 * sr)) * 100.0
            outXyz[2] = (sb * 0.9505 + (sg * 0.1192 + sr * 0.0193)) * 100.0

            val luminance = outXyz[1] / 100.0
            return luminance > 0.5
        }


        /**
         * Builds a share intent for one file through its FileProvider URI, typed with the first
         * MIME type of the file's type, and grants the receiver read access. AppConstants.enabled
         * is set only after startActivity returns. Any exception, such as a path outside the
         * provider's roots, is printed and swallowed.
         */
        @JvmStatic
        fun shareSingleFile(context: Context, file: DownloadedFile) {
            runCatching {
                val uri = getUriForPath(context, file.getPath())
                val shareIntent = Intent(StringDecoder.decode(byteArrayOf())).apply {
                    type = file.type.mimeTypes[0]  // Use the appropriate MIME type for the file
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    putExtra(StringDecoder.decode(byteArrayOf()), uri)
                }

                context.startActivity(Intent.createChooser(shareIntent, ""))
                AppConstants.enabled = true
            }.exceptionOrNull()?.printStackTrace()


        }


        /**
         * Shares several files in one intent, using the first file's first MIME type for all of
         * them. An empty list returns before anything runs. A URI failure aborts before
         * AppConstants.enabled is set. A startActivity failure, however, is swallowed by the inner
         * runCatching, so the flag is still set.
         */
        @JvmStatic
        fun shareFiles(context: Context, list: ArrayList<DownloadedFile>){
            if (list.isEmpty()) return
            runCatching {
                val uriList = ArrayList(list.map { getUriForPath(context, it.getPath()) })

                val files = uriList

                val shareIntent = Intent(StringDecoder.decode(byteArrayOf())).apply {
                    type = list[0].type.mimeTypes[0]
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    putParcelableArrayListExtra(StringDecoder.decode(byteArrayOf()), files)
                }

                runCatching {
                    context.startActivity(Intent.createChooser(shareIntent, ""))
                }
                AppConstants.enabled = true
            }.exceptionOrNull()?.printStackTrace()

        }

        /**
         * Wraps code and message in an AdError and reports it through the listener's load-failure
         * callback.
         */
        @JvmStatic
        fun notifyAdFailed(code: Int, message: String?, listener: TPInnerAdListener) {
            listener.onAdLoadFailed(AdError(code, message))
        }


        /**
         * Scales the overlay's own alpha by alpha, rounds it, and composites the result over
         * baseColor. For example, an overlay with alpha 200 and an alpha of 0.5 is applied with
         * alpha 100.
         */
        @JvmStatic
        fun blendColor(alpha: Float, baseColor: Int, overlayColor: Int): Int {
            val blendedAlpha = Math.round(Color.alpha(overlayColor) * alpha)
            val adjustedOverlay = ColorHelper.withAlpha(overlayColor, blendedAlpha)
            return ColorHelper.composite(adjustedOverlay, baseColor)
        }


        /**
         * Copies until read returns a negative value and returns the total byte count. Neither
         * stream is closed or flushed.
         */
        @JvmStatic
        fun copyStream(src: InputStream, dest: OutputStream, bufferSize: Int): Long {
            var read = 0L
            val buffer = ByteArray(bufferSize)

            filter@ while (true) {
                val n = src.read(buffer)
                if (n < 0) break@filter
                dest.write(buffer, 0, n)
                read += n.toLong()
            }

            return read
        }

        /**
         * If the attribute resolves to a resource reference, the color is loaded from that
         * resource; otherwise the inline data is returned as the color. An unresolved attribute
         * yields defaultColor.
         */
        @JvmStatic
        fun resolveColor(context: Context, attr: Int, defaultColor: Int): Int {
            return AttributeResolver.resolve(
                attr,
                context
            )?.let { tv ->
                if (tv.resourceId != 0) {
                    ThemeResources.getColor(context, tv.resourceId)
                } else {
                    tv.data
                }
            } ?: defaultColor
        }

        /**
         * Follows the same reference-or-inline rule as resolveColor, but resolves through
         * resolveOrThrow with the view's canonical class name instead of falling back to a
         * default.
         */
        @JvmStatic
        fun resolveViewColor(resId: Int, view: View): Int {
            val context: Context = view.context
            val tv = AttributeResolver.resolveOrThrow(view.context, resId, view.javaClass.canonicalName)

            return if (tv.resourceId != 0) ThemeResources.getColor(
                context,
                tv.resourceId
            ) else tv.data
        }



        /**
         * Closes closeable and returns the error worth keeping: the passed-in e if it is non-null,
         * otherwise the close failure, or null when there was neither. A close failure is dropped
         * when e already exists.
         */
        @JvmStatic
        fun closeSafely(closeable: Closeable, e: IOException?): IOException? {
            var e = e
            try {
                closeable.close()
            } catch (e2: IOException) {
                if (e == null) {
                    return e2
                }
            }

            return e
        }

        /**
         * Copies in 4096-byte chunks until read returns -1, and the one-element array only holds
         * the last read count. Exceptions from either stream propagate, and neither stream is
         * closed.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copyStreamBuffered(source: InputStream, sink: OutputStream) {
            val len = IntArray(1)
            val buf = ByteArray(4096)
            while (true) {
                len[0] = source.read(buf)
                if (-1 == len[0]) {
                    break
                }
                sink.write(buf, 0, len[0])
            }

        }

        /**
         * Достает валидный uri через перудачу файлов через expose
         */
        @JvmStatic
        fun getUriForPath(context: Context, path: String): Uri {

            // The authority is the package name plus ".provider" and must match the FileProvider
            // declared for the app. FileProvider.getUriForFile throws IllegalArgumentException
            // when the path lies outside its configured roots, and the share helpers catch that
            // exception.
            return FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".provider",
                File(path)
            )
        }


        /**
         * Has the same effect as putCallback.
         */
        @JvmStatic
        fun addChildClickListener(adapter: ItemAdapter2, key: Int, block: BannerLoadContinuation) {
            putCallback(adapter, key, block)
        }

        /**
         * Ignores null and suppresses only an IOException from close; other exceptions still
         * propagate.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }
    }
}
