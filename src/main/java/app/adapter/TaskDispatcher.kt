/*
 * Runs one of 29 single-argument behaviours, chosen by the integer kind fixed at construction, so
 * one class can serve as the callback for many list screens, view models, dialogs and file tasks.
 * invoke casts target and arg to the types the chosen branch expects, then does that work inline:
 * it refreshes a list adapter, switches a view mode, replaces a background job, logs an event,
 * writes a stream or starts an activity. Instances share no state; each branch touches only its
 * target and what it reaches through it. A kind paired with the wrong target type fails with
 * ClassCastException at the first cast.
 */
package app.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.ironsource.x8

import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Collections
import java.util.Locale
import java.util.Objects

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

import app.analytics.ConfigLog
import app.events.EventLogger
import app.config.ConfigResult
import app.content.ContentType
import app.content.ContentTypeCallback
import app.ui.click.AppViewModel
import app.ui.click.UpdateItemsJob
import app.convert.UploadItemsJob
import app.coroutine.Coroutines
import async.DispatcherPool
import async.StartMode
import app.dialog.LoadingDialogFragment as LoadingDialog
import app.dialog.LoadingDialogFragment
import app.dispatch.MainReaderFragment as DocumentsFragment
import app.dispatch.DocumentsViewModel
import app.dispatch.HomeFragment
import app.dispatch.UriLoadCoroutine
import app.pdfview.DocumentPrintAdapter as DocumentSaveTask
import app.pdfview.PdfPrintAdapter as FileCopyTask
import app.pdf.viewmodel.PdfViewModel as FoldersViewModel
import app.pdf.viewmodel.LoadItemsTask as FoldersUpdateTask
import app.media.ReaderViewModel as ImagesViewModel
import app.media.ListPublishCoroutine as ImagesUpdateTask
import ui.launch.FragmentHolder as StartupHelper
import app.adapter2.ItemAdapter2 as ItemsAdapter
import app.files.DownloadedFile as FileItem
import app.files.FileCategory as ViewMode
import app.convert.ConvertViewModel as PickerViewModel
import app.restart.PrefsStore
import app.push.TokenResult
import app.reader.view.ReaderFragment
import app.reader.view.ReaderViewModel
import app.pdfreader.DocumentViewModel as RecentViewModel
import app.pdfreader.PageListLoader as RecentUpdateTask
import app.gallery.PageListUpdater as ScanUpdateTask
import app.gallery.GalleryViewModel as ScanViewModel
import app.session.SessionClock
import StringDecoder.StringDecoder
import app.upload.TokenUploadCoroutine
import androidx.core.os.bundleOf
import app.di.LaunchBlock as WrappedBlock

import dordano.autheuak.sinnar.ficklurtai.enroburs.triggckl.AscntarActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.coudecen.AcceeativActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.dispeicid.TranstalActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.ConsrseaActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.scrapren.PostlevanActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.unforvatio.VachodoActivity
import dordano.autheuak.sinnar.outenien.ContndencActivity

/**
 * One callback object whose behaviour is chosen by [kind]; [target] is the object each branch works on.
 */
class TaskDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Wraps a plain Function0 with kind 6, so invoke ignores arg and returns whatever the function
     * returns.
     */
    constructor(function: Function0<*>) : this(function, 6)

    /**
     * The helper only selects this overload; the context becomes the target and kind 11 starts an
     * activity from it.
     */
    constructor(helper: StartupHelper, context: Context) : this(context, 11)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Kinds 6, 7, 8, 9, 10 and 19 return a value (the call's result, a string, a match group
        // or a Boolean); every other branch returns Unit.
        return when (kind) {
            0 -> {
                // A null list is passed straight to setItems, and it also takes the else path
                // below, which clears the extra adapters.
                val list = arg as List<*>?
                val host = target as FileListHost
                host.listAdapter().setItems(list)
                host.listAdapter().refresh()
                // An extra adapter is only shown once the list has at least five entries
                if (list != null && list.size >= 5) {
                    // The extra row is added only when no adapter is attached yet, so repeated
                    // updates do not stack it. For example, 7 items adds it, a later 8 sees it
                    // present and skips, and a later 3 clears it.
                    val current = Collections.unmodifiableList(host.mergedAdapter.adapters)
                    if (current.isEmpty()) {
                        val merged = host.mergedAdapter
                        val extra = ExtraRowAdapter(host)
                        // The adapter is recorded in the adapters list only if the controller
                        // accepted it, which keeps the two lists in step.
                        if (merged.controller.addAdapter(extra)) {
                            merged.adapters.add(extra)
                        }
                    }
                } else {
                    host.mergedAdapter.clearAdapters()
                }
                Unit
            }
            1 -> {
                val mode = arg as ViewMode
                val fragment = target as DocumentsFragment
                val modeData = (fragment.viewModel.value as DocumentsViewModel).categoryHolder
                // The guard avoids re-emitting an unchanged mode and rewriting the same
                // preference.
                if (mode != modeData.value) {
                    modeData.setValue(mode)
                    PrefsStore.putString(StringDecoder.decode(byteArrayOf()), mode.name)
                }
                // Pass the new mode on to every open reader
                fragment.childFragmentManager.fragments
                    .filterIsInstance<ReaderFragment>()
                    .forEach { reader ->
                        val readerMode = reader.viewModel.value.viewMode
                        // Each reader gets the same guard, so readers already in this mode see no
                        // new value.
                        if (mode != readerMode.value) {
                            readerMode.setValue(mode)
                        }
                    }
                Unit
            }
            2 -> {
                val uri = arg as Uri?
                val fragment = target as HomeFragment
                // The load runs in the fragment's lifecycleScope, so it is cancelled when that
                // lifecycle is destroyed. The uri may be null.
                Coroutines.launch(fragment.lifecycleScope, EmptyCoroutineContext, StartMode.DEFAULT) { fragment.UriLoadCoroutine(uri) }
                Unit
            }
            3 -> {
                val list = arg as List<*>?
                val viewModel = target as ReaderViewModel
                // The event is logged before loadPages, and it is logged even for a null list.
                viewModel.logEvent(StringDecoder.decode(byteArrayOf()))
                viewModel.loadPages(list as List<Any>?)
                Unit
            }
            4 -> {
                val code = arg as String
                // An unknown code maps to NONE, so the callback always receives a non-null type.
                // For example, code "zz" with no matching entry gives NONE.
                val type = ContentType.entries.firstOrNull { it.code == code } ?: ContentType.NONE
                (target as ContentTypeCallback).invoke(type)
                Unit
            }
            5 -> {
                val token = (arg as TokenResult).token
                StringDecoder.decode(byteArrayOf())
                val eventName = StringDecoder.decode(byteArrayOf())
                val tokenKey = StringDecoder.decode(byteArrayOf())
                // The single key/value pair is spread into the logger's vararg parameter.
                val pairs = arrayOf(Pair(tokenKey, token))
                EventLogger.logEvent(eventName, *pairs)
                // The token must be non-null here because the upload is built with token!!. The
                // event above has already been logged with the token as received. The upload runs
                // on the background pool, with target as its second argument.
                Coroutines.launch(
                    Coroutines.scopeOf(DispatcherPool.background),
                    block = TokenUploadCoroutine(token!!, target as String, null)
                )
                Unit
            }
            // Kind 6 is the Function0 case from the secondary constructor.
            6 -> (target as Function0<*>).invoke()
            // Passes target and arg to a static call and returns its result.
            7 -> com.ironsource.sdk.controller.v_2.vvwwW(target as com.ironsource.sdk.controller.v_2, arg as x8?)
            // An element that is the collection itself, by identity, prints a placeholder instead
            // of recursing into its own toString.
            8 -> if (arg === target) "(this Collection)" else arg.toString()
            9 -> (arg as KTypeProjection).toString()
            // Returns null when that group took no part in the match.
            10 -> (target as MatchGroupCollection)[arg as Int]
            11 -> {
                // A null argument resets the session start time to now. Any non-null string keeps
                // the earlier start.
                if ((arg as String?) == null) {
                    SessionClock.startTime = System.currentTimeMillis()
                }
                // The extras bundle is built from an empty pair array, so the activity starts with
                // no extras.
                val pairs = arrayOf<Pair<String, Any?>>()
                val context = target as Context
                val intent = Intent(context, AscntarActivity::class.java)
                intent.putExtras(bundleOf(*pairs))
                context.startActivity(intent)
                Unit
            }
            12 -> {
                val list = arg as List<*>?
                val viewModel = target as ImagesViewModel
                // The previous job is cancelled before the new one is stored, so the newest list
                // supersedes any pending update.
                viewModel.repository?.cancel(null)
                val update = ImagesUpdateTask(list, viewModel, null)
                viewModel.repository = Coroutines.launch(
                    viewModel.viewModelScope, DispatcherPool.background, StartMode.DEFAULT, WrappedBlock(update, null)
                )
                Unit
            }
            13 -> {
                // dismissAllowingStateLoss lets the dialog close even if the activity has already
                // saved its state when the list arrives.
                val list = arg as List<*>?
                val activity = target as PostlevanActivity
                (activity.itemsAdapter as ItemsAdapter).setItems(list)
                (activity.itemsAdapter as ItemsAdapter).refresh()
                (activity.loadingDialog as LoadingDialog).dismissAllowingStateLoss()
                Unit
            }
            14 -> {
                arg as View
                val activity = target as ContndencActivity
                val adapter = activity.languageAdapter()
                val settings = activity.settings()
                // getOrNull turns an out-of-range index, such as -1 or one past the end, into a
                // silent no-op.
                val pair = adapter.languages.getOrNull(settings.selectedLanguageIndex) as Pair<*, *>?
                if (pair != null) {
                    val locale = pair.second as Locale?
                    if (locale != null) {
                        listOf(
                            activity.userKey.take(8),
                            locale.language,
                            activity.launchCount().toString()
                        ).joinToString(StringDecoder.decode(byteArrayOf()))
                        // If Gson throws, the stack trace is printed and the fallback is stored
                        // instead, so the restart below still happens.
                        val json = try {
                            Gson().toJson(locale)!!
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                        PrefsStore.putString(StringDecoder.decode(byteArrayOf()), json)
                        Objects.toString(locale)
                        // Restart the app so the new language is applied
                        val launchIntent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                        if (launchIntent != null) {
                            launchIntent.addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                            activity.startActivity(launchIntent)
                        }
                    }
                }
                Unit
            }
            15 -> {
                val list = arg as List<*>?
                val activity = target as VachodoActivity
                // Same as kind 13, but the adapter comes from listAdapter().
                activity.listAdapter().setItems(list)
                activity.listAdapter().refresh()
                (activity.loadingDialog as LoadingDialog).dismissAllowingStateLoss()
                Unit
            }
            16 -> {
                val list = arg as List<*>?
                val viewModel = target as AppViewModel
                val eventValue = StringDecoder.decode(byteArrayOf())
                val eventKey = StringDecoder.decode(byteArrayOf())
                val eventPair = Pair(eventKey, eventValue)
                val nameKey = StringDecoder.decode(byteArrayOf())
                val namePair = Pair(nameKey, viewModel.sessionIdLazy.value as String?)
                val sizeKey = StringDecoder.decode(byteArrayOf())
                // bootCountLazy must hold a Number, which is widened to Double; for example, 3
                // becomes 3.0.
                val sizePair = Pair(sizeKey, (viewModel.bootCountLazy.value as Number).toDouble())
                val typeKey = StringDecoder.decode(byteArrayOf())
                // A null cache key falls back to a decoded default string.
                val fileType = viewModel.cacheKeyLazy.value as String? ?: StringDecoder.decode(byteArrayOf())
                val typePair = Pair(typeKey, fileType)
                val timeKey = StringDecoder.decode(byteArrayOf())
                // sampleLazy must hold a Number, which is narrowed to Long; for example, 2.9
                // becomes 2.
                val timePair = Pair(timeKey, (viewModel.sampleLazy.value as Number).toLong())
                mapOf(eventPair, namePair, sizePair, typePair, timePair)
                // As in kind 12, the running job is cancelled before its replacement is launched
                // and stored.
                viewModel.repository?.cancel(null)
                val update = UpdateItemsJob(viewModel, list, null)
                viewModel.repository = Coroutines.launch(
                    viewModel.viewModelScope, DispatcherPool.background, StartMode.DEFAULT, WrappedBlock(update, null)
                )
                Unit
            }
            17 -> {
                val list = arg as List<*>?
                val activity = target as AcceeativActivity
                // Unlike kinds 13, 15, 20 and 25, this refresh dismisses no loading dialog.
                activity.listAdapter().setItems(list)
                activity.listAdapter().refresh()
                Unit
            }
            18 -> {
                val list = arg as List<*>?
                val viewModel = target as PickerViewModel
                // The stored job is replaced, so only the latest upload list is in flight from
                // here.
                viewModel.job?.cancel(null)
                val update = UploadItemsJob(list, viewModel, null)
                viewModel.job = Coroutines.launch(
                    viewModel.viewModelScope, DispatcherPool.background, StartMode.DEFAULT, WrappedBlock(update, null)
                )
                Unit
            }
            19 -> {
                val item = arg as FileItem
                // Compares by id alone, so two items with the same id and different other fields
                // count as a match.
                item.id == (target as FileItem).id
            }
            20 -> {
                val list = arg as List<*>?
                val activity = target as TranstalActivity
                activity.listAdapter().setItems(list)
                activity.listAdapter().refresh()
                (activity.loadingDialog as LoadingDialog).dismissAllowingStateLoss()
                Unit
            }
            21 -> {
                val list = arg as List<*>?
                val viewModel = target as ScanViewModel
                // The event is logged before the old job is cancelled and the new one starts.
                viewModel.logEvent(StringDecoder.decode(byteArrayOf()))
                viewModel.updateJob?.cancel(null)
                val update = ScanUpdateTask(viewModel, list, null)
                viewModel.updateJob = Coroutines.launch(
                    viewModel.viewModelScope, DispatcherPool.background, StartMode.DEFAULT, WrappedBlock(update, null)
                )
                Unit
            }
            22 -> {
                val stream = arg as FileOutputStream
                val writer = (target as DocumentSaveTask).writer
                // The writer is enabled before writeTo, so the output is written in its enabled
                // state.
                writer.enabled = true
                writer.writeTo(stream)
                Unit
            }
            23 -> {
                val stream = arg as FileOutputStream
                // use closes only the input file. The output stream stays open for the caller,
                // which owns it. Bytes are copied in 8192-byte chunks.
                FileInputStream((target as FileCopyTask).source.path).use { input ->
                    input.copyTo(stream, 8192)
                }
                Unit
            }
            24 -> {
                // Each result appends one line to ConfigLog, with a decoded suffix when the result
                // is null. The result, null included, is then forwarded to target when target is a
                // non-null function.
                val result = arg as ConfigResult?
                ConfigLog.messages.add(
                    "Last config result: " + (if (result != null) "" else StringDecoder.decode(byteArrayOf()))
                )
                (target as ((Any?) -> Any?)?)?.invoke(result)
                Unit
            }
            25 -> {
                val list = arg as List<*>?
                val activity = target as ConsrseaActivity
                (activity.itemsAdapter as ItemsAdapter).setItems(list)
                (activity.itemsAdapter as ItemsAdapter).refresh()
                (activity.loadingDialog as LoadingDialog).dismissAllowingStateLoss()
                Unit
            }
            26 -> {
                val list = arg as List<*>?
                val viewModel = target as FoldersViewModel
                viewModel.document?.cancel(null)
                val update = FoldersUpdateTask(list, viewModel, null)
                viewModel.document = Coroutines.launch(
                    viewModel.viewModelScope, DispatcherPool.background, StartMode.DEFAULT, WrappedBlock(update, null)
                )
                Unit
            }
            27 -> {
                val percent = arg as Int?
                (target as LoadingDialogFragment).binding.countText.setText("$percent%")
                Unit
            }
            else -> {
                // Any kind not listed above lands here, including negative values and values above
                // 27.
                val list = arg as List<*>?
                val viewModel = target as RecentViewModel
                viewModel.pendingLoads?.cancel(null)
                val update = RecentUpdateTask(list, viewModel, null)
                viewModel.pendingLoads = Coroutines.launch(
                    viewModel.viewModelScope, DispatcherPool.background, StartMode.DEFAULT, WrappedBlock(update, null)
                )
                Unit
            }
        }
    }
}
