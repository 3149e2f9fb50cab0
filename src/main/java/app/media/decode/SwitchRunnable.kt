/*
 * Runs one deferred action chosen by an integer code, with two untyped arguments that each branch
 * casts to the types it needs. A mismatched code and arguments fails with ClassCastException when
 * run, not when built. Codes 0 to 8 hold their own logic. Higher codes forward both arguments to a
 * static a overload.
 */
package app.media.decode

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.view.View
import android.widget.EditText

import androidx.profileinstaller.ProfileInstallerInitializer

import app.clicks.OfficeHost
import app.crash.CrashReporter

import cc.galvizo.android.h1.b

import com.cherry.lib.doc.util.FileUtils
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.A8
import com.inmobi.media.F1
import com.inmobi.media.F6
import com.inmobi.media.G1
import com.inmobi.media.Hb
import com.inmobi.media.Ib
import com.inmobi.media.K6
import com.inmobi.media.L0
import com.inmobi.media.L6
import com.inmobi.media.N7
import com.inmobi.media.N9
import com.inmobi.media.P6
import com.inmobi.media.Rc
import com.inmobi.media.Re
import com.inmobi.media.Sa
import com.inmobi.media.Sc
import com.inmobi.media.U0
import com.inmobi.media.Ve
import com.inmobi.media.a9
import com.inmobi.media.d9
import com.inmobi.media.f2
import com.inmobi.media.h2
import com.inmobi.media.m9
import com.inmobi.media.xe
import com.inmobi.media.z8
import com.reader.reapdf.edi.R

import components.TranslatorOptions

import concurrent.TaskHolder

import app.dialog.LoadingDialogFragment

import app.di.EditorUtils

import events.EventResender

import java.util.LinkedHashMap
import java.util.Random
import java.util.concurrent.Callable

import org.json.JSONObject

import dordano.autheuak.sinnar.ficklurtai.haulmmar.apparen.BreakancActivity

import startup.AsyncHandlers
import startup.ContextRunnable

import tasks.CompletableTask

import textinput.EditTextProcessor

import threads.ThreadPriorityTask
import threads.ThreadTask

/**
 * Runs one of several deferred actions, chosen by [message].
 */
class SwitchRunnable(
    val message: Int, val arg1: Any?, val arg2: Any?
): Runnable {


    override fun run() {
        when (message) {
            0 -> {
                val it = arg1 as BaseDialogFragment
                val callback = arg2 as TranslatorOptions
                // The provider can be set only once: anything but the EMPTY sentinel means an
                // earlier run already set it, so a second call throws.
                if (it.provider !== BaseDialogFragment.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the fragment's lock the handler is taken and cleared and the provider
                // stored, so a concurrent run sees the new provider; handle is called after the
                // lock is released.
                val holder = synchronized(it) {
                    val holder = it.handler
                    it.handler = null
                    it.provider = callback
                    holder
                }
                holder.handle(callback)
            }
            1 -> {
                val it = arg1 as ItemsFragment
                val afterEffect = arg2 as TranslatorOptions
                synchronized(it) {
                    val list = it.values
                    // While values is still null the provider is queued for later; once the list
                    // exists its get() result is appended at once.
                    if (list == null) {
                        it.providers.add(afterEffect)
                    } else {
                        list += afterEffect.get()
                    }
                }
            }
            2 -> {
                val tv = arg1 as View
                val callback = arg2 as EditTextProcessor
                // Once a failure from EditTextProcessor has been recorded, this branch does
                // nothing. A throw is caught and recorded, but only while CrashReporter.enabled is
                // set. Views that are not EditText are skipped.
                if (!CrashReporter.isReported(EditTextProcessor::class.java)) {
                    try {
                        if (tv is EditText) {
                            callback.process(tv)
                        }
                    } catch (e: Throwable) {
                        CrashReporter.report(EditTextProcessor::class.java, e)
                    }
                }
            }
            3 -> {
                val mActivity = arg1 as BreakancActivity
                // intentUri must be set, or the !! throws. The MIME type maps to an extension
                // through getMimeExtMap, and that to a file type, passed as text with mode 2.
                val fileMimeType = FileUtils.getFileMimeType(
                    mActivity,
                    mActivity.intentUri!!
                )
                val fileTypeForUrl = FileUtils.getFileTypeForUrl(FileUtils.getMimeExtMap()
                        .get(fileMimeType) as String?
                )
                val uri = mActivity.intentUri.toString()
                val type = fileTypeForUrl.toString()
                (arg2 as OfficeHost).openFile(uri, 2, type)
            }
            4 -> {
                (arg1 as LoadingDialogFragment).dismissAllowingStateLoss()
                EditorUtils.showToastFromResource(
                    R.string.retaioranc,
                    arg2 as BreakancActivity
                )
                (arg2 as BreakancActivity?)!!.finish()
            }
            5 -> {
                // Throws when the initializer is missing.
                arg1 as ProfileInstallerInitializer

                // nextInt(1000) gives 0 to 999, so the task runs 5000 to 5999 ms later; for
                // example, 250 gives 5250 ms.
                val delay = Random().nextInt(1000.coerceAtLeast(1))


                // From API 28 the handler comes from AsyncHandlers; older versions use a plain
                // main-looper Handler.
                val mainHandler = if (android.os.Build.VERSION.SDK_INT >= 28) {
                    AsyncHandlers.create(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                mainHandler.postDelayed(
                    ContextRunnable(
                        arg2 as Context,
                        0
                    ),
                    (delay + 5000).toLong()
                )
            }
            6 -> {
                val eventId = arg1 as Int?
                val events = arg2 as List<*>
                // Codes in ignoredCodes or outside retryCodes leave the queue alone. For a retry
                // code, the events go back to the front up to five times; with retryCount at 5,
                // the next call clears the queue and resets the count to 0.
                if (eventId !in EventResender.ignoredCodes) {
                    if (eventId in EventResender.retryCodes) {
                        if (EventResender.retryCount < 5) {
                            EventResender.events().addAll(0, events)
                            ++EventResender.retryCount
                        } else {
                            EventResender.events().clear()
                            EventResender.retryCount = 0
                        }
                    }
                }
            }
            7 -> {
                val factory = arg1 as ThreadPriorityTask

                // The calling thread's priority is set first, then the thread policy if there is
                // one, and only then does the wrapped Runnable run.
                Process.setThreadPriority(factory.priority)
                factory.priority.run {
                    factory.threadPolicy?.let(StrictMode::setThreadPolicy)
                    (arg2 as Runnable).run()
                }
            }
            8 -> {
                val concurrentApi = arg2 as TaskHolder
                val request = arg1 as Callable<*>
                val task: CompletableTask = concurrentApi.target as ThreadTask
                // The callable's value or its Exception completes the task; Errors are not caught
                // and leave run.
                try {
                    task.setResult(request.call())
                } catch (exception: java.lang.Exception) {
                    task.setException(exception)
                }
            }
            // Codes from here on only cast and forward; the casts pick the a overload. Any code
            // above 28 or below 0 goes to Ve's ByteArray overload.
            9 -> (arg1 as b).a(arg2 as String)
            10 -> A8.a(arg1, arg2 as A8)
            11 -> F6.a(arg1 as F6, arg2 as m9)
            12 -> G1.a(arg1 as G1, arg2 as InMobiAudio)
            13 -> Ib.a(arg1 as Function1<*, *>, arg2 as Hb)
            14 -> K6.a(arg1 as K6, arg2 as h2)
            15 -> L0.a(arg1 as z8, arg2 as U0)
            16 -> N7.a(arg1 as f2, arg2 as N7)
            17 -> N9.a(arg1 as a9, arg2 as d9)
            18 -> P6.a(arg1 as LinkedHashMap<Long, Long>, arg2 as L6)
            19 -> Rc.a(arg1 as Rc, arg2 as Sc)
            20 -> Re.a(arg1 as Re, arg2)
            21 -> Sa.a(arg1 as Sa, arg2 as String)
            22 -> U0.a(arg1 as Context, arg2 as U0)
            23 -> U0.a(arg1 as U0, arg2 as JSONObject)
            24 -> U0.a(arg1 as U0, arg2 as xe)
            25 -> Ve.a(arg1 as Ve, arg2 as AdMetaInfo)
            26 -> Ve.a(arg1 as Ve, arg2 as String)
            27 -> Ve.a(arg1 as Ve, arg2 as xe)
            28 -> Ve.a(arg1 as Ve, arg2 as F1)
            else -> Ve.a(arg1 as Ve, arg2 as ByteArray)
        }
    }
}
