/*
 * Runs one of several unrelated jobs as a Callable, chosen by the integer selector and fed by the
 * two untyped slots first and second, which each branch casts to the types it expects. Selectors 0
 * through 6 have their own branches, and any other value, 7 included, runs a database query that
 * turns cursor rows into FileRecord objects. The caller must pair each selector with slots of the
 * matching types, because a wrong pairing fails with ClassCastException at the cast. For selector
 * 7, finalize later releases the RoomSql statement that the query branch used.
 */
package app.dispatch2

import app.banner.BannerResultCollector
import dordano.autheuak.sinnar.distars.Pledgknob_Impl as AppHost_Impl
import roomdb.RoomSql
import app.db.binding.BannerLoadContinuation
import dbutil.QueryRunner
import app.errors.ActionListener
import app.files.FileKind
import app.files.FileRecord
import app.translate.inference.AppUtils
import app.storage.EventInternalBuilder
import app.tasks.SuccessDispatcher
import app.translate.inference.BaseDialogFragment as TranslateDialogException
import StringDecoder.StringDecoder
import app.vision.api.RecognizerApi
import app.image.BitmapHolder
import android.database.Cursor
import android.util.Log
import com.facebook.wWwwU_2
import com.google.ads.interactivemedia.v3.impl.data.zzbp
import com.google.ads.interactivemedia.v3.impl.data.zzbq
import com.google.ads.interactivemedia.v3.impl.data.zzbu
import com.google.ads.interactivemedia.v3.impl.data.zzby
import com.google.ads.interactivemedia.v3.impl.vwwUU_2
import com.google.ads.interactivemedia.v3.impl.wvvWU_2
import com.google.ads.interactivemedia.v3.internal.zzfw
import com.google.android.gms.internal.mlkit_vision_common.zzlx
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.nl.translate.internal.TranslateJni
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class BaseDialogFragment (  val selector: Int,  val first: Any?,  val second: Any?) : Callable<Any?> {
    /**
     * The argument order is swapped here: v becomes the selector, the second argument is stored in
     * first, and the first argument is stored in second.
     */
    constructor(first: Any?,   second: Any?, selector: Boolean, v: Int ) :
        this(v, second, first)

    /**
     * In the shown branches, ActionListener is thrown only by selector 3 when native translation
     * fails.
     */
    @Throws(ActionListener::class)
    override fun call(): Any? {
        when (this.selector) {
            6->{
                val loader = this.second as wvvWU_2
                // A null or non-positive timeout skips the executor and runs wWwvv directly on the
                // calling thread; for example, 0 takes the synchronous path at the end of this
                // branch.
                val timeoutMs = (this.first as zzbu).msParameterTimeoutMs
                val zzfwVar = loader.wWww3
                if (timeoutMs != null) {
                    if (timeoutMs > 0) {
                        // wWwvv is submitted through vvwvv.vUUvU so that the wait below can be
                        // bounded by timeoutMs.
                        val future: Future<*> = zzfwVar.vvwvv.vUUvU(Callable { zzfwVar.wWwvv() })
                        try {
                            return future.get(timeoutMs.toLong(), TimeUnit.MILLISECONDS) as String
                        } catch (e: InterruptedException) {
                            // Interruption, timeout and a failure inside the task all go to
                            // reportSpamFailure, which returns a fallback string in place of the
                            // loaded one.
                            return reportSpamFailure(zzfwVar, future, e)
                        } catch (e: TimeoutException) {
                            return reportSpamFailure(zzfwVar, future, e)
                        } catch (e: ExecutionException) {
                            return reportSpamFailure(zzfwVar, future, e)
                        }
                    }
                }
                return zzfwVar.wWwvv()
            }
            5->{
                return (this.second as vwwUU_2).wWwvv.wWwvv(this.first as zzby)
            }
            4->{
                val input = this.first as BitmapHolder
                val recognizer = this.second as RecognizerApi
                // The scope is opened before recognition and must be closed on both the failure
                // path and the success path.
                val scope = zzlx.zze("")
                scope.zzb()
                val result = try {
                    recognizer.engine.recognize(input)
                } catch (e: Throwable) {
                    try {
                        scope.close()
                    } catch (closeError: Throwable) {
                        // If closing fails after recognition has already failed, the close error
                        // is attached to the original throwable as suppressed, so the recognition
                        // error is the one that propagates.
                        try {
                            // addSuppressed is looked up reflectively
                            Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java)
                                .invoke(e, closeError)
                        } catch (ignored: Exception) {
                        }
                    }
                    throw e
                }
                // On success the scope is closed before the result is returned, so an error from
                // close propagates in place of the result.
                scope.close()
                return result
            }
            3->{
                val jni = this.second as TranslateJni
                // When vUUvW equals vUUvU, the input string is returned unchanged and the native
                // call is skipped.
                val same = jni.vUUvW == jni.vUUvU
                var text = this.first as String
                if (!same) {
                    try {
                        val charset = StandardCharsets.UTF_8
                        // The text crosses the native boundary as UTF-8 bytes and is decoded back
                        // with the same charset.
                        text = String(jni.nativeTranslate(jni.vUUw3, text.toByteArray(charset)), charset)
                    } catch (e: TranslateDialogException) {
                        // Native failures are rethrown as ActionListener with code 2 and keep the
                        // original as the cause.
                        throw ActionListener("Error translating", 2, e)
                    }
                }
                return text
            }
            2->{
                return AppOpenAdHandler.query(this.first as AppOpenAdHandler, this.second as BannerResultCollector)
            }
            1->{
                AdLoadCallback.process(this.first as AdLoadCallback, this.second as String)
                return null
            }
            0->{
                val enabled = this.second as Boolean
                val dispatcher = this.first as SuccessDispatcher
                val task: Task<*>
                // When disabled, this branch deletes the files that match cleanupFilter, passes
                // the listings of the three storage directories to EventInternalBuilder.query,
                // completes done, and returns an already finished task.
                if (!enabled) {
                    Log.isLoggable("FirebaseCrashlytics", 2)
                    val callback = dispatcher.first as AdLoadCallback
                    val filter = AdLoadCallback.cleanupFilter
                    for (file in AppUtils.copyStreamToFile((callback.fileStore.value as File).listFiles(filter)) as List<File>) {
                        file.delete()
                    }
                    val owner = dispatcher.first as AdLoadCallback
                    val storage = (owner.cacheDir.value as EventInternalBuilder).storage
                    EventInternalBuilder.query(AppUtils.copyStreamToFile((storage.primaryDir as File)
                        .listFiles()) )
                    EventInternalBuilder.query(AppUtils.copyStreamToFile((storage.secondaryDir as File)
                        .listFiles()) )
                    EventInternalBuilder.query(AppUtils.copyStreamToFile((storage.tertiaryDir as File)
                        .listFiles()) )
                    // trySetResult does not throw if done was already completed, so running this
                    // branch twice is tolerated.
                    owner.done.trySetResult(null)
                    task = Tasks.forResult<Any?>(null)
                } else {
                    Log.isLoggable("FirebaseCrashlytics", 3)
                    val content = (dispatcher.first as AdLoadCallback).content
                    if (!enabled) {
                        throw IllegalStateException("An invalid data collection token was used.")
                    }
                    (content.token as TaskCompletionSource<Any?>).trySetResult(null)
                    val executor = (dispatcher.first as AdLoadCallback).workers.executor as ExecutorService
                    // The continuation is a SuccessDispatcher with selector 2 that carries this
                    // callable and the shared executor, and it runs only after dispatcher.second
                    // succeeds.
                    val continuation = SuccessDispatcher(2, this, executor)
                    task = (dispatcher.second as Task<Any?>).onSuccessTask(executor, continuation)
                }
                return task
            }
            else->{
                val cursor: Cursor = QueryRunner.query((this.first as BannerLoadContinuation).database as AppHost_Impl,
                    this.second as RoomSql)
                val records = try {
                    // All eight column indices are resolved once, before the loop, and a missing
                    // column throws before any row is read.
                    val firstTextIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.query(ByteArray(0)))
                    val secondTextIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.query(ByteArray(0)))
                    val thirdTextIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.query(ByteArray(0)))
                    val intIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.query(ByteArray(0)))
                    val kindIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.query(ByteArray(0)))
                    val longIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.query(ByteArray(0)))
                    val dateIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.query(ByteArray(0)))
                    val lastAccessIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.query(ByteArray(0)))
                    // The list is sized from the row count, and an empty cursor yields an empty
                    // list.
                    val list = ArrayList<FileRecord>(cursor.count)
                    while (cursor.moveToNext()) {
                        val firstText = cursor.getString(firstTextIndex)
                        val secondText = cursor.getString(secondTextIndex)
                        val thirdText = cursor.getString(thirdTextIndex)
                        val intValue = cursor.getInt(intIndex)
                        // Enum valueOf throws IllegalArgumentException for a stored name that
                        // FileKind does not declare, and the finally block still closes the
                        // cursor.
                        val kind = FileKind.valueOf(cursor.getString(kindIndex))
                        val longValue = cursor.getLong(longIndex)
                        // A null column is passed on as null, and if the conversion yields no Date
                        // the row is rejected with IllegalStateException.
                        val date: Date = wWwwU_2.vvwvU(if (cursor.isNull(dateIndex)) null
                            else cursor.getLong(dateIndex))
                            ?: throw IllegalStateException(StringDecoder.query(ByteArray(0)))
                        val record = FileRecord(firstText, secondText, thirdText, intValue, kind, longValue, date)
                        // lastAccess is set after construction because it is not among the
                        // constructor arguments.
                        record.lastAccess = cursor.getLong(lastAccessIndex)
                        list.add(record)
                    }
                    list
                } finally {
                    // The cursor is closed whether mapping succeeds or throws.
                    cursor.close()
                }
                return records
            }
        }
    }
    /**
     * Reports the failed load through vvwwW.wWwwU with the spam parameter loader and operation
     * tags, then returns a fixed code.
     */
    private fun reportSpamFailure(zzfwVar: zzfw, future: Future<*>, exc: Exception):String{
        val operation:zzbq=zzbq.GET_SPAM_MS_PARAMETER
        zzfwVar.vvwwW.wWwwU(zzbp.SPAM_MS_PARAMETER_LOADER, operation, exc)
        // A timeout returns "17", and interruption or an execution failure returns "3".
        val str = if (exc is TimeoutException) "17" else "3"
        // cancel(false) does not interrupt a task that is already running; it only stops one that
        // has not started.
        future.cancel(false)
        return str
    }
    @Throws(Throwable::class)
    fun finalize(){
        when (this.selector) {
            // Selector 7 runs the query branch in call, so its RoomSql is released here when the
            // object is finalized.
            7->{
                (this.second as RoomSql).release()
            }
            else -> {}
        }
    }
}
