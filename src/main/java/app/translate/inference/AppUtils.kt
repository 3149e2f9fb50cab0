/*
 * Collects static helpers, each marked @JvmStatic. They cover files and directories under a cache
 * path, copying a stream with StrictMode disk writes allowed, a hand-written Room query that maps
 * one row to a DownloadedFile, WAV header checks and chunk skipping, a PDF predictor wrapper for
 * output streams, and small Android compat and clipboard calls. Most methods stand alone.
 * readRecord finds each column through getColumnIndexOrThrow, copyRawResource delegates to
 * copyStreamToFile and closeQuietly, and seekChunk and isWaveHeader both read headers through
 * ChunkHeader.peek. None of the methods here read the two mutable fields, enabled and dataSource.
 */
package app.translate.inference

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.StrictMode
import android.view.View

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbcr
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbnx
import com.reader.reapdf.edi.R

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.ArrayList


import dordano.autheuak.sinnar.distars.Pledgknob_Impl

import androidx.activity.OnBackPressedDispatcherOwner

import androidx.room.RoomDatabase
import roomdb.RoomSql

import kotlinx.coroutines.Job as PdfDocumentHolder

import mediacore.MediaParseException

import app.db.binding.PageDao
import app.files.DownloadedFile
import app.files.AdFormat
import app.util.SharedHelpers
import app.util6.CommonUtils
import dbutil.QueryRunner
import StringDecoder.StringDecoder
import textutil.StringAssembly
import sorting.SelectionOrder
import wav.ChunkHeader
import extractor.MediaInput
import mediautil.ByteReader
import mediautil.MediaLog
import kotlin.reflect.KClass as ClassRef
import org.apache.pdfbox.cos.COSDictionary as ParamDictionary
import org.apache.pdfbox.cos.COSName as ParamKeys
import filters.PredictorStream
import vision.VisionFrame
import compat.BundleApi34

object AppUtils {

    /**
     * Volatile, so a write on one thread is seen by reads on other threads; starts as true.
     */
    @Volatile
    @JvmField
    var enabled: Boolean = true

    /**
     * A nullable kotlinx coroutine Job, typed through the PdfDocumentHolder alias; null until
     * something assigns it.
     */
    @JvmField
    var dataSource: PdfDocumentHolder? = null

    /**
     * Both dates are formatted with the same decoded pattern. The result is false (not stale) in
     * two cases: the strings differ and serverDate's hour is before 10, or the strings match and
     * the dates are less than an hour apart. Every other case gives true. Example: matching
     * strings 30 minutes apart give false, and 90 minutes apart give true.
     */
    @JvmStatic
    fun isStale(statDate: Date, serverDate: Date): Boolean {
        val SIMPLE_DATE_FORMAT = SimpleDateFormat(StringDecoder.decode(byteArrayOf()), Locale.US)
        val sameDay = SIMPLE_DATE_FORMAT.format(serverDate) == SIMPLE_DATE_FORMAT.format(statDate)
        StringDecoder.decode(byteArrayOf())
        serverDate.time
        // The hour rule applies only when the formatted strings differ, and the one-hour window
        // only when they match. Math.abs means either date may be the later one.
        if (!sameDay) {
            val calendar = Calendar.getInstance()
            calendar.time = serverDate
            // The hour comes from Calendar.getInstance(), so it is read in the default time zone.
            // Hours 0 to 9 count as not stale, so 09:59 gives false and 10:00 gives true.
            if (calendar.get(Calendar.HOUR_OF_DAY) < 10) {
                return false
            }
        } else if (Math.abs(serverDate.time - statDate.time) < 60 * 60 * 1000L) {
            return false
        }
        return true
    }

    /**
     * Looks up the exact name first, then the backtick-quoted name. On API 25 or lower it also
     * tries a suffix match against qualified names. Throws IllegalArgumentException listing the
     * available columns when every lookup fails.
     */
    @JvmStatic
    fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
        var columnNotFoundIndex = c.getColumnIndex(name)
        if (columnNotFoundIndex < 0) {
            val escapedName = "`$name`"
            columnNotFoundIndex = c.getColumnIndex(escapedName)
            if (columnNotFoundIndex < 0) {
                columnNotFoundIndex = -1
                // A column matches if it ends with ".name", or if it starts with a backtick and
                // ends with the StringAssembly.join suffix. The length check needs at least one
                // character before the dot. Example: for "id", the column "t.id" (length 4 ≥ 2 +
                // 2) matches.
                if (Build.VERSION.SDK_INT <= 25 && name.isNotEmpty()) {
                    val suffix = ".$name"
                    val quotedSuffix = StringAssembly.join('`', ".", name)
                    var index = 0
                    // index follows the order of getColumnNames, which is the cursor's own column
                    // indexing, and the first match wins.
                    for (columnName in c.getColumnNames()) {
                        if (columnName.length >= name.length + 2) {
                            if ((columnName.endsWith(suffix, false) || columnName.get(0) == '`' &&
                                            columnName.endsWith(quotedSuffix, false)
                                    )
                            ) {
                                columnNotFoundIndex = index
                                break
                            }
                        }
                        index++
                    }
                }
            }
        }
        if (columnNotFoundIndex >= 0) {
            return columnNotFoundIndex
        }
        var availableColumns = "unknown"
        // Listing the names is best effort: if getColumnNames throws, the message keeps "unknown".
        try {
            availableColumns = c.getColumnNames().joinToString()
        } catch (e: Exception) {
        }
        throw IllegalArgumentException(
                CommonUtils.concatFour("column '", name, "' does not exist. Available columns: ", availableColumns)
        )
    }

    // The files of a directory listing as a list (none when the listing failed)
    @JvmStatic
    fun copyStreamToFile(files: Array<File>?): List<File> = files?.asList() ?: emptyList()

    /**
     * Copies in 1 KB reads and overwrites any existing file, since append is false. Returns false
     * on any IOException, including one from opening the file. An error from close alone leaves
     * the result true. The input stream is not closed here. The previous thread policy is restored
     * in finally, even after a failure.
     */
    @JvmStatic
    fun copyStreamToFile(input: InputStream, output: File): Boolean {
        val oldPolicy = StrictMode.allowThreadDiskWrites()
        var out: FileOutputStream? = null

        var result = true
        try {
            out = FileOutputStream(output, false)

            val buffer = ByteArray(1024)
            var n = input.read(buffer)
            while (n != -1) {
                out.write(buffer, 0, n)
                n = input.read(buffer)
            }
        } catch (main_only_e: java.io.IOException) {
            main_only_e.message
            result = false
        } finally {
            if (out != null) {
                try {
                    out.close()
                } catch (ignored: java.io.IOException) {
                }
            }
            StrictMode.setThreadPolicy(oldPolicy)
        }
        return result
    }

    /**
     * Binds one string argument at index 1, runs the statement on the DAO's database and maps the
     * first row, if any, returning null when there is no row. dao.database must be a
     * Pledgknob_Impl, or the cast throws ClassCastException. The cursor and the statement are both
     * released in finally, on success or on exception.
     */
    @JvmStatic
    fun readRecord(dao: PageDao): DownloadedFile? {
        val boundValue = StringDecoder.decode(byteArrayOf())
        StringDecoder.decode(byteArrayOf())
        val _statement = RoomSql.acquire(1, StringDecoder.decode(byteArrayOf()))
        var _argIndex = 1
        _statement.bindString(_argIndex, boundValue)
        val database: RoomDatabase = dao.database as Pledgknob_Impl
        database.assertNotSuspendingTransaction()
        val _query = QueryRunner.query(database, _statement)
        try {
            // Every column is resolved before moveToFirst, so a missing column throws even when
            // the query returns no rows.
            val _cursorIndexOfType = getColumnIndexOrThrow(_query, StringDecoder.decode(byteArrayOf()))
            val _cursorIndexOfNumber = getColumnIndexOrThrow(_query, StringDecoder.decode(byteArrayOf()))
            val _cursorIndexOfFirstText = getColumnIndexOrThrow(_query, StringDecoder.decode(byteArrayOf()))
            val _cursorIndexOfSecondText = getColumnIndexOrThrow(_query, StringDecoder.decode(byteArrayOf()))
            val _cursorIndexOfFirstDate = getColumnIndexOrThrow(_query, StringDecoder.decode(byteArrayOf()))
            val _cursorIndexOfSecondDate = getColumnIndexOrThrow(_query, StringDecoder.decode(byteArrayOf()))
            val _cursorIndexOfOptionalDate = getColumnIndexOrThrow(_query, StringDecoder.decode(byteArrayOf()))
            val _cursorIndexOfModifiedAt = getColumnIndexOrThrow(_query, StringDecoder.decode(byteArrayOf()))
            val _cursorIndexOfEtag = getColumnIndexOrThrow(_query, StringDecoder.decode(byteArrayOf()))
            val _cursorIndexOfLoadedAt = getColumnIndexOrThrow(_query, StringDecoder.decode(byteArrayOf()))
            val _cursorIndexOfPinned = getColumnIndexOrThrow(_query, StringDecoder.decode(byteArrayOf()))
            val _result: DownloadedFile?
            if (_query.moveToFirst()) {
                val _tmpType: AdFormat
                _tmpType = com.facebook.wWwwU_2.wWwvU(_query.getString(_cursorIndexOfType))
                val _tmpNumber: Long
                _tmpNumber = _query.getLong(_cursorIndexOfNumber)
                val _tmpFirstText: String?
                _tmpFirstText = _query.getString(_cursorIndexOfFirstText)
                val _tmpSecondText: String?
                _tmpSecondText = _query.getString(_cursorIndexOfSecondText)
                val _tmpFirstDate: Date
                val _tmp_1: Long?
                if (_query.isNull(_cursorIndexOfFirstDate)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _query.getLong(_cursorIndexOfFirstDate)
                }
                val _tmp_2 = com.facebook.wWwwU_2.vvwvU(_tmp_1)
                // This date is required: a null result from the converter aborts the whole read
                // with IllegalStateException. The second date below follows the same rule.
                if (_tmp_2 == null) {
                    throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
                } else {
                    _tmpFirstDate = _tmp_2
                }
                val _tmpSecondDate: Date
                val _tmp_3: Long?
                if (_query.isNull(_cursorIndexOfSecondDate)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _query.getLong(_cursorIndexOfSecondDate)
                }
                val _tmp_4 = com.facebook.wWwwU_2.vvwvU(_tmp_3)
                if (_tmp_4 == null) {
                    throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
                } else {
                    _tmpSecondDate = _tmp_4
                }
                val _tmpOptionalDate: Date?
                val _tmp_5: Long?
                if (_query.isNull(_cursorIndexOfOptionalDate)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _query.getLong(_cursorIndexOfOptionalDate)
                }
                // Unlike the two dates above, this one may stay null.
                _tmpOptionalDate = com.facebook.wWwwU_2.vvwvU(_tmp_5)
                _result = DownloadedFile(_tmpType, _tmpNumber, _tmpFirstText, _tmpSecondText, _tmpFirstDate, _tmpSecondDate, _tmpOptionalDate)
                val _tmpPinned: Boolean
                // modifiedAt, etag, loadedAt and pinned are not constructor parameters, so they
                // are set after construction.
                _result.modifiedAt = _query.getLong(_cursorIndexOfModifiedAt)
                _result.setEtag(_query.getString(_cursorIndexOfEtag))
                _result.loadedAt = _query.getLong(_cursorIndexOfLoadedAt)
                val _tmp_6: Int
                _tmp_6 = _query.getInt(_cursorIndexOfPinned)
                // pinned is stored as an integer, and any nonzero value reads as true: 2 gives
                // true, 0 gives false.
                _tmpPinned = _tmp_6 != 0
                _result.pinned = _tmpPinned
            } else {
                _result = null
            }
            return _result
        } finally {
            _query.close()
            _statement.release()
        }
    }



    /**
     * Deletes a plain file sitting at the directory path and creates any missing directories. The
     * File is returned whatever delete and mkdirs report, and the child file itself is not
     * created.
     */
    @JvmStatic
    fun childFile(cacheDir:String,s: String): File {
        val rootDir=File(cacheDir);
        if (rootDir.isFile) {
            rootDir.delete(); // remove a plain file standing at the directory path
        }

        if (!rootDir.exists()) {
            rootDir.mkdirs(); // create the dir.
        }
        return File(rootDir,s)
    }

    /**
     * Works depth first: children are always removed with deleteOnly set to true, before their
     * parent. With deleteOnly false the top node stays and true is returned, which empties a
     * directory. Child results are ignored, so a true return only covers the top node.
     */
    @JvmStatic
    fun deleteRecursively(fileOrDirectory: File, deleteOnly: Boolean): Boolean {
        val childFiles = fileOrDirectory.listFiles()
        if (childFiles != null) {
            for (i in childFiles.indices) {
                deleteRecursively(childFiles[i], true)
            }
        }
        return !deleteOnly || fileOrDirectory.delete()
    }


    /**
     * Opens the URI read-only and maps its full size into memory. Returns null when the resolver
     * gives no descriptor or an IOException occurs. use closes the descriptor and the stream
     * afterwards, and the mapping stays valid after its channel closes.
     */
    @JvmStatic
    fun mapUri(context: Context, uri: Uri): MappedByteBuffer? {
        val resolver = context.contentResolver
        return try {
            resolver.openFileDescriptor(uri, "r", null).use { fd ->
                if (fd == null) {
                    null
                } else {
                    FileInputStream(fd.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            }
        } catch (e: IOException) {
            null
        }
    }


    /**
     * Skips whole chunks until a header with chunkId is peeked, leaving that chunk itself
     * unskipped. Example: a chunk of size 11 skips 11 + 8 + 1 = 20 bytes. The Int limit check
     * exists because skipFully takes an Int.
     */
    @JvmStatic
    @Throws(MediaParseException::class)
    fun seekChunk(chunkId: Int, input: MediaInput, data: ByteReader): ChunkHeader {
        var header = ChunkHeader.peek(input, data)
        while (header.id != chunkId) {

            CommonUtils.logWithCode(header.id, "Ignoring unknown WAV chunk: ")

            // chunk header plus payload
            var bytesToSkip: Long =
                    header.size + 8L

            // WAV chunks are aligned on two byte boundaries.
            if (header.size % 2L != 0L) {
                ++bytesToSkip
            }
            if (bytesToSkip > Int.MAX_VALUE) {
                throw MediaParseException.create(
                        "Chunk is too large (~2GB+) to skip; id: " + header.id
                )
            }
            input.skipFully(bytesToSkip.toInt())
            header = ChunkHeader.peek(input, data)
        }
        return header
    }

    /**
     * Only checks the type and returns nothing, so callers cast on their own. A null o fails for
     * every class, because isInstance(null) is false.
     */
    @JvmStatic
    fun castTo(tClass: ClassRef<*>, o: Any?){
        if (!tClass.isInstance(o)) {
            throw ClassCastException(
                "Value cannot be cast to ${tClass.qualifiedName}"
            )

        }
    }

    /**
     * Does nothing for null. With no pending error, a failure from close propagates. With a
     * pending error, the close failure is attached to it as suppressed and swallowed, so the
     * original error stays the primary one.
     */
    @JvmStatic
    fun closeWithError(closeable: Closeable?, error: Throwable?) {
        if (closeable == null) return
        if (error == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                error.addSuppressed(closeException)
            }

        }
    }

    @JvmStatic
    fun isWaveHeader(input: MediaInput): Boolean {
        // Eight bytes are enough for a chunk id and its size. The buffer is reused for the form
        // type, so its position is reset before readInt.
        val scratch = ByteReader(8)
        val chunkHeader = ChunkHeader.peek(input, scratch)
        // "RIFF" or "RF64"
        if (chunkHeader.id != 1380533830 && chunkHeader.id != 1380333108) {
            return false
        }

        // Reads the four bytes peeked after the header. A wrong form type is logged before false
        // is returned.
        input.peekFully(scratch.data, 0, 4, false)
        scratch.setPosition(0)
        val formType = scratch.readInt()
        // "WAVE"
        if (formType != 1463899717) {
            MediaLog.warn("Unsupported form type: $formType")
            return false
        }

        return true
    }


    /**
     * Wraps output only when Predictor is above 1. A missing Predictor defaults to -1, and output
     * is then returned unchanged. Colors defaults to 1 and is capped at 32, BITS_PER_COMPONENT
     * defaults to 8 and COLUMNS to 1. Example: Predictor 12 with Colors 40 yields a
     * PredictorStream with 32 channels.
     */
    @JvmStatic
    fun wrapOutputStream(output: OutputStream, metadata: ParamDictionary): OutputStream {
        val predictor = metadata.getInt(ParamKeys.PREDICTOR, null, -1)
        if (predictor > 1) {
            val channelCount = Math.min(
                    metadata.getInt(ParamKeys.COLORS, null, 1),
                    32
            )
            val samplesPerBlock = metadata.getInt(ParamKeys.BITS_PER_COMPONENT, null, 8)
            val maxRlePacketSize = metadata.getInt(ParamKeys.COLUMNS, null, 1)
            return PredictorStream(
                    output,
                    predictor,
                    channelCount,
                    samplesPerBlock,
                    maxRlePacketSize
            )
        } else {
            return output
        }
    }

    @JvmStatic
    fun setBackPressedOwner(view: View, onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
        // Any lookup on this view by the same id finds the stored owner.
        view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
    }

    /**
     * Uses the buffer's whole backing array, ignoring position and limit. array() throws for
     * buffers without an accessible array, such as direct or read-only ones. zbc() values 1, 2 and
     * 3 map to 4, 3 and 2, and any other value maps to 1. The zbe() value is multiplied by 1000
     * before it goes to VisionFrame.
     */
    @JvmStatic
    fun buildVisionImage(bytes: ByteBuffer, zbnxVar: zbnx): VisionFrame {
        val byte = bytes.array()
        val rotation = zbnxVar.zbc()
        val rotationDegrees: Int
        when (rotation) {
            1 -> rotationDegrees = 4
            2 -> rotationDegrees = 3
            3 -> rotationDegrees = 2
            else -> rotationDegrees = 1
        }
        val width: Int = zbnxVar.zbd()
        val height: Int = zbnxVar.zba()

        val imageSize = zbcr(width, height)
        val timestampMillis = zbnxVar.zbe()
        val rotation2 = rotationDegrees
        val image = VisionFrame(byte, timestampMillis * 1000L, imageSize, rotation2)
        return image
    }

    /**
     * Synchronized on AppUtils, so two callers of this method cannot interleave the exists check
     * and mkdirs. Returns quietly when dir is already a directory.
     */
    @JvmStatic
    @Throws(IOException::class)
    @Synchronized
    fun ensureDirectory(dir: File) {
        if (dir.exists()) {
            if (!dir.isDirectory) {
                throw IOException(dir.toString() + " exists, but is not a directory")
            }
        } else {
            if (!dir.mkdirs()) {
                throw IOException("Can not create directory $dir")
            }
        }
    }

    /**
     * Prepares cacheDir the same way as childFile; only the child's name differs.
     */
    @JvmStatic
    fun getTempFile(cacheDir:String, s: String): File {
        val rootDir=File(cacheDir);
        if (rootDir.isFile) {
            rootDir.delete(); // remove a plain file standing at the directory path
        }

        if (!rootDir.exists()) {
            rootDir.mkdirs(); // create the dir.
        }
        return File(rootDir, SharedHelpers.concatStrings(s, ".temp"))
    }

    /**
     * Tries up to 100 names in the cache directory and returns the first one that createNewFile
     * creates. An existing name or an IOException moves on to the next index. Example: pid 1200
     * and tid 1201 try ".font1200-1201-0" first. Returns null when there is no cache directory or
     * all 100 attempts fail.
     */
    @JvmStatic
    fun createTempFontFile(context: Context): File? {
        val cacheFile = context.getCacheDir()
        if (cacheFile == null) {
            return null
        }
        val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
        for (i in 0..99) {
            val file = File(cacheFile, prefix + i)
            try {
                if (file.createNewFile()) {
                    return file
                }
            } catch (e: IOException) {

            }

        }
        return null
    }


    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        val clipboard: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces the primary clip with the text under the fixed label "label".
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Returns the result of copyStreamToFile. The stream is closed in finally even when the copy
     * throws. An unknown resId makes openRawResource throw, and that exception propagates.
     */
    @JvmStatic
    fun copyRawResource(output: File, resources: Resources, resId: Int): Boolean {
        var input: InputStream? = null
        try {
            input = resources.openRawResource(resId)
            return copyStreamToFile(input, output)
        } finally {
            closeQuietly(input)
        }
    }

    /**
     * With more than one distinct type, picks the type that sorts first under
     * SelectionOrder.COMPARATOR, then returns the file of that type that sorts last. With exactly
     * one type it returns the file that sorts first, and an empty list gives null. The same
     * comparator orders both AdFormat and DownloadedFile values.
     */
    @JvmStatic
    fun pickMostFrequent( files:ArrayList<DownloadedFile>): DownloadedFile? {
        val types = ArrayList<AdFormat>(files.size)
        for (file in files) {
            types.add(file.type)
        }
        val ordered = types.distinct().toList()
        val selectedFile:DownloadedFile?
        if(ordered.size>1){
            // The cast cannot meet null here, because ordered has at least two elements.
            val firstType = ordered.minWithOrNull(SelectionOrder.COMPARATOR) as AdFormat
            val sameType = ArrayList<DownloadedFile>()
            for (file in files) {
                if (file.type == firstType) {
                    sameType.add(file)
                }
            }
            selectedFile = sameType.maxWithOrNull(SelectionOrder.COMPARATOR) as DownloadedFile

        }else{
            selectedFile = if (!files.isEmpty()) files.minWithOrNull(SelectionOrder.COMPARATOR) as DownloadedFile else null
        }
        return selectedFile;
    }

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (ignored: IOException) {
            }

        }
    }

    /**
     * On API 34 and above, the typed lookup goes to BundleApi34. Below that, the deprecated
     * untyped getter is used and the result is filtered by clazz, so a missing or mismatched value
     * gives null.
     */
    @JvmStatic
    fun getParcelableCompat(bundle: Bundle, key: String, clazz: Class<*>): Any? {
        if (Build.VERSION.SDK_INT >= 34) {
            val result = BundleApi34.getParcelable(bundle, key, clazz)
            return result
        } else {
            @Suppress("DEPRECATION")
            val parcelable: Parcelable? = bundle.getParcelable(key)
            return if (clazz.isInstance(parcelable)) parcelable else null
        }
    }
}
