/*
 * Turns one argument into one of many small results, chosen by a fixed index: view bindings built
 * from child lookups, fragment type tests, string formatting, cleanup after jobs finish, an
 * express integrity token request, and starting an activity. The binding cases look up required
 * child views in a fixed order and stop at the first one that is missing. They then throw a
 * NullPointerException whose message ends with that child's resource name. Several cases only cast
 * the argument and return Unit, so the argument's type is still checked. Some cases write shared
 * state held elsewhere: pending request and job references, the popup queue, and the active ad
 * configuration.
 */
package app.adapter

import ads.display.AdUnitConfig as AdConfig
import androidx.core.os.bundleOf
import app.dispatch.HomeFragment
import app.events.EventLogger
import app.files.DownloadedFile
import app.handlers2.ToolGridActivity
import app.integrity.ExpressTokenRequestTask
import app.integrity.SessionHandle
import app.integrity.StandardTokenRequest
import app.integrity.support.PostTask
import app.playcore.VerdictOptOut
import app.launch.PopupScheduler
import app.launch.SceneConfig
import app.launch.ViewMode
import app.lifecycle.coroutines.RequestGuard
import app.lifecycle.coroutines.ViewUtils
import app.settings.RemoteConfig
import app.settings.SettingsLoader
import StringDecoder.StringDecoder
import app.translation.TaggedCallback
import app.ui.binding.FilterBarBinding
import app.ui.binding.FragmentHostBinding
import app.ui.binding.FrameListBinding
import app.ui.binding.PagerTabsBinding
import app.ui.binding.SecondaryTabPagerBinding
import app.ui.pager.PagerFragment
import app.util.SharedHelpers
import views.ViewFinder
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.cliniuclea.elitur.ShellatService
import dordano.autheuak.sinnar.ficklurtai.grabiona.coudecen.EmingalloActivity
import ui.radio.ButtonSetOwner
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.ConcurrentLinkedQueue

// One function object shared by many call sites; caseIndex selects the behaviour.
class BindingFunction(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * The index is read on every call, so one instance always behaves the same way. Any index
     * outside 0 to 28 goes to the last branch, which expects a View. Casts to a non-null type
     * throw on null. A value of the wrong type throws ClassCastException before any other work is
     * done.
     */
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> {
            // The cast accepts null but rejects any other type, and nothing is done with the file.
            arg as DownloadedFile?
            Unit
        }
        1 -> {
            val view = arg as View

            // This binding needs only one child, and the root itself must be a FrameLayout.
            val id = R.id.impverdu
            // Only the first lookup of each binding goes through SharedHelpers.resolveView with
            // these extra arguments. Later lookups in the same binding call ViewFinder.findById
            // directly.
            val itemList = SharedHelpers.resolveView(byteArrayOf(4, 16), view, view, id) as RecyclerView?

            if (itemList == null) {
                // getResourceName gives the package-qualified name of the id, so the error shows
                // which child is missing. It throws Resources.NotFoundException instead if the id
                // is unknown to these resources.
                val resName = view.resources.getResourceName(id)

                throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resName)
            }
            // The root is cast only after the child was found. A non-FrameLayout root therefore
            // fails with ClassCastException, not with the missing-view error.
            FrameListBinding(view as FrameLayout, itemList)
        }
        2 -> {
            arg as DownloadedFile?
            Unit
        }
        3 -> {
            val view = arg as View

            // id of the last view looked up, reported when a lookup fails
            var id = R.id.accessitat
            val filterAll = SharedHelpers.resolveView(byteArrayOf(4, 16), view, view, R.id.accessitat) as RadioButton?
            val binding = if (filterAll != null) {

                id = R.id.confiionar
                // This child, and likewise hugwor, inhcat and sigworth, only has to exist. It is
                // not passed into FilterBarBinding.
                if ((ViewFinder.findById(R.id.confiionar, view) as LinearLayout?) != null) {

                    id = R.id.disadoffse
                    val filterDocs = ViewFinder.findById(R.id.disadoffse, view) as RadioButton?
                    if (filterDocs != null) {

                        id = R.id.dislenis
                        val filterFolders = ViewFinder.findById(R.id.dislenis, view) as RadioButton?
                        if (filterFolders != null) {

                            id = R.id.earbow
                            val filterGroup = ViewFinder.findById(R.id.earbow, view) as RadioGroup?
                            if (filterGroup != null) {

                                id = R.id.holipl
                                val filterLabel = ViewFinder.findById(R.id.holipl, view) as TextView?
                                if (filterLabel != null) {

                                    id = R.id.hugwor
                                    if ((ViewFinder.findById(R.id.hugwor, view) as TextView?) != null) {

                                        id = R.id.incinnhal
                                        val itemList = ViewFinder.findById(R.id.incinnhal, view) as RecyclerView?
                                        if (itemList != null) {

                                            id = R.id.inhcat
                                            if ((ViewFinder.findById(R.id.inhcat, view) as ImageView?) != null) {

                                                id = R.id.isoatio
                                                val extraFilter = ViewFinder.findById(R.id.isoatio, view) as RadioButton?
                                                if (extraFilter != null) {

                                                    id = R.id.sigworth
                                                    if ((ViewFinder.findById(R.id.sigworth, view) as ConstraintLayout?) != null) {

                                                        id = R.id.trumagm
                                                        val toggleIcon = ViewFinder.findById(R.id.trumagm, view) as ImageView?
                                                        if (toggleIcon != null) {

                                                            id = R.id.urbanmpe
                                                            val lastFilter = ViewFinder.findById(R.id.urbanmpe, view) as RadioButton?
                                                            if (lastFilter != null)
                                                                // The constructor arguments follow lookup order, not
                                                                // the order the views appear on screen. The root
                                                                // must be a ConstraintLayout or the cast throws.
                                                                FilterBarBinding(
                                                                    view as ConstraintLayout,
                                                                    filterAll,
                                                                    filterDocs,
                                                                    filterFolders,
                                                                    filterGroup,
                                                                    filterLabel,
                                                                    itemList,
                                                                    extraFilter,
                                                                    toggleIcon,
                                                                    lastFilter
                                                                )
                                                            else null
                                                        } else null
                                                    } else null
                                                } else null
                                            } else null
                                        } else null
                                    } else null
                                } else null
                            } else null
                        } else null
                    } else null
                } else null
            } else null

            // A null binding means the chain stopped at the child named by id. The chain has no
            // other way to yield null.
            if (binding == null) {
                val resName = view.resources.getResourceName(id)

                throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resName)
            }
            binding
        }
        4 -> {
            val view = arg as View

            // id of the last view looked up, reported when a lookup fails
            var id = R.id.accessitat
            val filterAll = SharedHelpers.resolveView(byteArrayOf(4, 16), view, view, R.id.accessitat) as RadioButton?
            val binding = if (filterAll != null) {

                // This chain shares its first five checks with the filter bar binding. It then
                // needs a ViewPager2 (thrilas), not the list and the label views, and its root
                // must be a FrameLayout.
                id = R.id.confiionar
                if ((ViewFinder.findById(R.id.confiionar, view) as LinearLayout?) != null) {

                    id = R.id.disadoffse
                    val filterDocs = ViewFinder.findById(R.id.disadoffse, view) as RadioButton?
                    if (filterDocs != null) {

                        id = R.id.dislenis
                        val filterFolders = ViewFinder.findById(R.id.dislenis, view) as RadioButton?
                        if (filterFolders != null) {

                            id = R.id.earbow
                            val filterGroup = ViewFinder.findById(R.id.earbow, view) as RadioGroup?
                            if (filterGroup != null) {

                                id = R.id.isoatio
                                val extraFilter = ViewFinder.findById(R.id.isoatio, view) as RadioButton?
                                if (extraFilter != null) {

                                    // The pager is what sets this binding apart from the filter
                                    // bar binding, which holds a RecyclerView in its place.
                                    id = R.id.thrilas
                                    val pager = ViewFinder.findById(R.id.thrilas, view) as ViewPager2?
                                    if (pager != null) {

                                        id = R.id.trumagm
                                        val toggleIcon = ViewFinder.findById(R.id.trumagm, view) as ImageView?
                                        if (toggleIcon != null) {

                                            id = R.id.urbanmpe
                                            val lastFilter = ViewFinder.findById(R.id.urbanmpe, view) as RadioButton?
                                            if (lastFilter != null)
                                                PagerTabsBinding(
                                                    view as FrameLayout,
                                                    filterAll,
                                                    filterDocs,
                                                    filterFolders,
                                                    filterGroup,
                                                    extraFilter,
                                                    pager,
                                                    toggleIcon,
                                                    lastFilter
                                                )
                                            else null
                                        } else null
                                    } else null
                                } else null
                            } else null
                        } else null
                    } else null
                } else null
            } else null

            if (binding == null) {
                val resName = view.resources.getResourceName(id)

                throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resName)
            }
            binding
        }
        5 -> {
            // The string is only type-checked. The result is the same decoded value whatever the
            // input.
            arg as String
            StringDecoder.decode(byteArrayOf())
        }
        6 -> {
            val view = arg as View

            // id of the last view looked up, reported when a lookup fails
            var id = R.id.basnforc
            // The first child, basnforc, only has to exist, so only the three later children go
            // into FragmentHostBinding.
            val binding = if ((SharedHelpers.resolveView(byteArrayOf(4, 16), view, view, R.id.basnforc) as ImageView?) != null) {

                id = R.id.comlurr
                val contentFragment = ViewFinder.findById(R.id.comlurr, view) as FragmentContainerView?
                if (contentFragment != null) {

                    id = R.id.commen
                    val firstIcon = ViewFinder.findById(R.id.commen, view) as ImageView?
                    if (firstIcon != null) {

                        id = R.id.veriectio
                        val secondIcon = ViewFinder.findById(R.id.veriectio, view) as ImageView?
                        if (secondIcon != null)
                            // The root must be a LinearLayout. The fragment container and both
                            // icons are passed in lookup order.
                            FragmentHostBinding(
                                view as LinearLayout,
                                contentFragment,
                                firstIcon,
                                secondIcon
                            )
                        else null
                    } else null
                } else null
            } else null

            if (binding == null) {
                val resName = view.resources.getResourceName(id)

                throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resName)
            }
            binding
        }
        7 -> {
            val fragment = arg as Fragment
            // Each of these four cases returns a Boolean type test on a non-null Fragment, which
            // makes them usable as filters over a fragment list. A null argument throws, not
            // false.
            fragment is HomeFragment
        }
        8 -> {
            val fragment = arg as Fragment
            fragment is ButtonSetOwner
        }
        9 -> {
            val fragment = arg as Fragment
            fragment is PagerFragment
        }
        10 -> {
            val fragment = arg as Fragment
            // This is only an instanceof test against ToolGridActivity, so it is true only if the
            // fragment's runtime class is or extends that type.
            fragment is ToolGridActivity
        }
        11 -> {
            val view = arg as View

            // id of the last view looked up, reported when a lookup fails
            var id = R.id.accessitat
            // This chain matches the pager binding's checks but skips the trumagm icon, and it
            // needs a LinearLayout root.
            val filterAll = SharedHelpers.resolveView(byteArrayOf(4, 16), view, view, R.id.accessitat) as RadioButton?
            val binding = if (filterAll != null) {

                id = R.id.confiionar
                if ((ViewFinder.findById(R.id.confiionar, view) as LinearLayout?) != null) {

                    id = R.id.disadoffse
                    val filterDocs = ViewFinder.findById(R.id.disadoffse, view) as RadioButton?
                    if (filterDocs != null) {

                        id = R.id.dislenis
                        val filterFolders = ViewFinder.findById(R.id.dislenis, view) as RadioButton?
                        if (filterFolders != null) {

                            id = R.id.earbow
                            val filterGroup = ViewFinder.findById(R.id.earbow, view) as RadioGroup?
                            if (filterGroup != null) {

                                id = R.id.isoatio
                                val extraFilter = ViewFinder.findById(R.id.isoatio, view) as RadioButton?
                                if (extraFilter != null) {

                                    id = R.id.thrilas
                                    val pager = ViewFinder.findById(R.id.thrilas, view) as ViewPager2?
                                    if (pager != null) {

                                        id = R.id.urbanmpe
                                        val lastFilter = ViewFinder.findById(R.id.urbanmpe, view) as RadioButton?
                                        if (lastFilter != null)
                                            // Eight views are passed, one fewer than the pager
                                            // binding, because no toggle icon is looked up.
                                            SecondaryTabPagerBinding(
                                                view as LinearLayout,
                                                filterAll,
                                                filterDocs,
                                                filterFolders,
                                                filterGroup,
                                                extraFilter,
                                                pager,
                                                lastFilter
                                            )
                                        else null
                                    } else null
                                } else null
                            } else null
                        } else null
                    } else null
                } else null
            } else null

            if (binding == null) {
                val resName = view.resources.getResourceName(id)

                throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resName)
            }
            binding
        }
        12 -> {
            // These Boolean, callback and Void cases only check the argument's type and return
            // Unit. A null Boolean or a null callback throws.
            arg as Boolean
            Unit
        }
        13 -> {
            arg as Boolean
            Unit
        }
        14 -> {
            // The argument is null on success or the failure's cause on error. pendingRequest is
            // cleared either way.
            arg as Throwable?
            SettingsLoader.pendingRequest = null
            Unit
        }
        15 -> {
            val remoteConfig = arg as RemoteConfig
            // The remote endpoints replace those on the shared active ad config before it is
            // dumped. The dump therefore shows the config after the update.
            AdConfig.getActiveConfig().setEndpoints(remoteConfig.endpoints)
            StringDecoder.decode(byteArrayOf())
            ViewUtils.dump(AdConfig.getActiveConfig())
            Unit
        }
        16 -> {
            arg as androidx.activity.OnBackPressedCallback
            Unit
        }
        17 -> {
            arg as Void?
            StringDecoder.decode(byteArrayOf())
            Unit
        }
        18 -> {
            // The session handle supplies the session id and the manager whose handler runs the
            // request.
            val handle = arg as SessionHandle
            EventLogger.logEvent(StringDecoder.decode(byteArrayOf()))
            // The current time in milliseconds is encrypted for the request. The plain value goes
            // into the payload given to the success listener.
            val timestamp = System.currentTimeMillis().toString()
            val encrypted = RequestGuard.encryptBase64(timestamp)
            StringDecoder.decode(byteArrayOf())
            // This throws before anything is posted if no opt-out instance exists, so no task or
            // listener is created.
            val optOut = VerdictOptOut.instance ?: throw NullPointerException("Null verdictOptOut")
            val tokenRequest = StandardTokenRequest(encrypted, optOut)
            val args = arrayOfNulls<Any>(1)
            val sessionId = handle.sessionId
            args[0] = sessionId
            val service = handle.holder.manager
            // The vararg array fills the single %s in the log format with the session id.
            service.logger.logRequest("requestExpressIntegrityToken(%s)", *args)
            val completionSource = TaskCompletionSource<Any>()
            // The completion source is shared by the request task, the posting wrapper and the
            // task listened to below. Whatever completes it triggers these listeners.
            val requestTask = ExpressTokenRequestTask(service, completionSource, tokenRequest, sessionId, completionSource)
            val taskHandler = service.taskHandler
            val postTask = PostTask(taskHandler, completionSource, completionSource, requestTask)
            // the request runs on the service's handler; its result arrives through the task
            taskHandler.getHandler().post(postTask)
            // The task is taken after posting, but listeners still fire if it has already
            // completed.
            val task = completionSource.task
            EventLogger.logEvent(StringDecoder.decode(byteArrayOf()))
            val payload = EncodedPayload(timestamp, 5)
            // On success BannerFetchCoroutine receives the payload built from the plain timestamp.
            // On failure TaggedCallback with tag 2 runs.
            task.addOnSuccessListener(BannerFetchCoroutine(payload, 27)).addOnFailureListener(TaggedCallback(2))
            Unit
        }
        19 -> {
            // Returns true only for a null argument, whatever the type of a non-null one.
            arg == null
        }
        20 -> {
            arg as Boolean
            Unit
        }
        21 -> {
            // A null key or value is printed as "null" by string concatenation, so key "a" with
            // value 1 gives "a=1" and key "a" with no value gives "a=null".
            val entry = arg as Map.Entry<*, *>
            (entry.key as String?) + "=" + entry.value
        }
        22 -> {
            val value = arg as Byte
            // The byte is boxed into a one-element vararg array, so the decoded format string must
            // take exactly one argument.
            String.format(StringDecoder.decode(byteArrayOf()), *arrayOf<Any?>(value))
        }
        23 -> {
            val entry = arg as Map.Entry<*, *>
            val key = entry.key as String
            // The key must be a non-null String. The value may be any Number and is cut to an Int,
            // so 2.9 becomes 2 before it is joined with the key using ":".
            SharedHelpers.joinKeyValue((entry.value as Number).toInt(), key, ":")
        }
        24 -> {
            // The finished job's result or error is ignored. The running job is cleared first, so
            // the enqueue below does not see it as still running.
            arg as Throwable?
            PopupScheduler.runningJob = null
            // poll removes the head scene config, or returns null when the high-priority queue is
            // empty. In that case nothing is enqueued.
            val sceneConfig = (PopupScheduler.highPriorityQueue.value as ConcurrentLinkedQueue<*>).poll() as SceneConfig?
            if (sceneConfig != null) {
                StringDecoder.decode(byteArrayOf())
                val level = sceneConfig.touch
                val label = level.label
                // The dequeued config's level, scenes and auxiliary value are passed back in, with
                // true as the third argument. At most one queued config is handled per call.
                PopupScheduler.enqueue(level, sceneConfig.scenes, true, sceneConfig.auxiliary)
            }
            Unit
        }
        25 -> {
            // The mode is only type-checked, and the result is always an empty literal.
            arg as ViewMode
            ""
        }
        26 -> {
            arg as Throwable?
            ShellatService.activeJob = null
            Unit
        }
        27 -> {
            arg as Throwable?
            EventLogger.loggerJob = null
            Unit
        }
        28 -> {
            val view = arg as View
            val context = view.context
            // The activity is started from the clicked view's own context, with an empty extras
            // bundle.
            val intent = Intent(context, EmingalloActivity::class.java)
            intent.putExtras(bundleOf())
            context.startActivity(intent)
            Unit
        }
        else -> {
            // Every unlisted index lands here. It checks only that the argument is a non-null View
            // and does nothing else.
            arg as View
            Unit
        }
    }
}
