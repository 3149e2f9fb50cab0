/*
 * Turns a source object and an integer selector into one lazily built value. The value can be a
 * view binding for an activity layout, a MediatorLiveData wired to a view model, a list of tabs, a
 * value read from dialog arguments, or Unit after a side-effecting call. invoke casts source to
 * the type that the selector expects and picks a branch. Layout branches inflate a layout with the
 * activity's inflater and pass its root to a private helper, which checks the required children
 * and wraps them in a binding class. A helper throws NullPointerException naming the first missing
 * child. A selector paired with the wrong source type fails with ClassCastException when invoke
 * runs.
 */
package app.adapter

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import app.ui2.FrameAdapter as ContentAdapter
import app.adapter.TaskDispatcher as SourceCallback
import app.adapter.ObserverAdapter as SourceObserver
import app.convert.ConvertViewModel
import app.convert.DocViewModel
import roomdb.RoomSql
import app.dialog.ConfirmDialogFragment
import app.dialog.RatingDialogFragment
import app.dialog.PdfNameDialog as SelectionDialogFragment
import app.dialog.SelectionMode
import app.dispatch.ActionDispatcher
import app.dispatch.ListenerCallback
import app.dispatch.MainViewModel
import app.dispatch.ObserverWrapper
import app.dispatch2.BaseDialogFragment as DispatchCallable
import app.media.ReaderViewModel as MediaViewModel
import app.pdf.PdfDocumentHolder
import app.reader.view.ReaderViewModel
import StringDecoder.StringDecoder
import app.ui.binding.AdsConfig
import app.ui.binding.AppOpenAdHandler
import app.ui.binding.DetailScreenBinding
import app.ui.binding.DismissDialogAction
import bindings.OpaqueBinding as LazyFactory
import app.ui.binding.LinearRecyclerBinding
import app.ui.binding.ListContainerBinding
import app.ui.binding.ListItemBinding
import app.ui.binding.ListPanelBinding2
import app.ui.binding.RecyclerCardBinding
import app.ui.binding.RecyclerPanelBinding
import app.ui.binding.SearchBarBinding
import app.ui.binding.SecondaryTabPagerBinding
import binding.DelenpuBinding as ShareRequest
import app.ui.binding.StateLayoutBinding
import app.ui.binding.SwitchRowBinding
import binding.PremiticidBinding as TextPairBinding
import app.ui.pager.PagerFragment
import views.ViewFinder
import app.di.EditorUtils
import com.reader.reapdf.edi.R
import app.ui.click.AppViewModel
import kotlin.jvm.internal.Ref
import dordano.autheuak.sinnar.cliniuclea.intelounc.simxpir.Cortatio
import dordano.autheuak.sinnar.crisceden.Adjusstruc
import dordano.autheuak.sinnar.crisceden.Imavenu
import dordano.autheuak.sinnar.crisceden.Wildlamwor
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.indiolum.GoveuitActivity
import dordano.autheuak.sinnar.ficklurtai.fracivi.AdmpreActivity
import dordano.autheuak.sinnar.ficklurtai.fracivi.StrielfarActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.coudecen.AcceeativActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.coudecen.EmingalloActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.dispeicid.TranstalActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.essaipat.OpaqubrieActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.scrapren.PollativActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.scrapren.PostlevanActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.unforvatio.VachodoActivity
import dordano.autheuak.sinnar.ficklurtai.intertabl.PremiticidActivity
import dordano.autheuak.sinnar.ficklurtai.recrdenc.AuditflawActivity
import dordano.autheuak.sinnar.outenien.AppodullActivity
import dordano.autheuak.sinnar.outenien.ContndencActivity
import dordano.autheuak.sinnar.oxygeprob.DelenpuActivity
import dordano.autheuak.sinnar.oxygeprob.GoalatioActivity

// Builds a different lazily created object depending on the selector.
class ViewBindingFactory(
    @JvmField val source: Any,
    @JvmField val selector: Int
) : Function0<Any?> {

    /**
     * As a Function0, this object can serve as a lazy initializer, and any caller of invoke gets a
     * freshly built object on every call, so any caching is up to the caller. The cast of source
     * in each branch is checked only when that branch runs, not when the factory is constructed.
     */
    override fun invoke(): Any? {
        // Selectors 0 to 28 each have their own branch; every other value, negative ones included,
        // goes to the else branch. The result is typed Any?, so callers must cast it to what their
        // selector yields: selector 2 yields a List of RadioButton, and 28 yields an Int.
        return when (this.selector) {
            0 -> {
                // Wraps whatever listAdapter() returns on the ItemsFragment in a new FrameAdapter,
                // which is imported here under the ContentAdapter alias.
                ContentAdapter((this.source as ItemsFragment).listAdapter())
            }
            1 -> {
                // The mediator merges three MainViewModel sources. MediatorLiveData runs its
                // source observers only while the mediator itself has an active observer. Because
                // each invoke builds a new mediator, no source is ever added twice to the same
                // mediator.
                val mediator = MediatorLiveData<Any?>()
                val viewModel = this.source as MainViewModel
                // uiState and counter each get an ObserverWrapper around a ListenerCallback bound
                // to the same view model; the callbacks are told apart by their second argument, 0
                // and 1.
                mediator.addSource(viewModel.uiState, ObserverWrapper(0, ListenerCallback(viewModel, 0)))
                mediator.addSource(viewModel.counter, ObserverWrapper(0, ListenerCallback(viewModel, 1)))
                // A mutable boolean holder that starts at true and is shared by reference with the
                // ActionDispatcher below. Any change made to it stays visible across later
                // stateLiveData emissions of this mediator, and each invoke starts again with a
                // new holder set to true.
                val isFirstLoading = Ref.BooleanRef()
                isFirstLoading.element = true
                mediator.addSource(
                    viewModel.stateLiveData,
                    ObserverWrapper(0, ActionDispatcher(0, isFirstLoading, viewModel))
                )
                // Nothing reaches the three observers until a caller observes this returned
                // mediator.
                mediator
            }
            2 -> {
                val fragment = this.source as PagerFragment
                // Holds five tabs in the fixed order fourth, second, fifth, first, third, so index
                // 0 is fourthTab and index 4 is thirdTab. binding is cast to
                // SecondaryTabPagerBinding on each access, and a fragment whose binding has
                // another type throws ClassCastException.
                listOf<RadioButton>(
                    (fragment.binding as SecondaryTabPagerBinding).fourthTab,
                    (fragment.binding as SecondaryTabPagerBinding).secondTab,
                    (fragment.binding as SecondaryTabPagerBinding).fifthTab,
                    (fragment.binding as SecondaryTabPagerBinding).firstTab,
                    (fragment.binding as SecondaryTabPagerBinding).thirdTab
                )
            }
            3 -> {
                // Follows the pattern of selector 1 for a ReaderViewModel. repository is observed
                // through a TaskDispatcher with code 3, and fileTypeState through an
                // ActionDispatcher that shares a new holder starting at true. Both
                // ObserverWrappers here take 1 as their first argument, where selector 1 uses 0.
                val mediator = MediatorLiveData<Any?>()
                val viewModel = this.source as ReaderViewModel
                mediator.addSource(viewModel.repository, ObserverWrapper(1, SourceCallback(viewModel, 3)))
                val isFirstLoadingFileType = Ref.BooleanRef()
                isFirstLoadingFileType.element = true
                mediator.addSource(
                    viewModel.fileTypeState,
                    ObserverWrapper(1, ActionDispatcher(3, isFirstLoadingFileType, viewModel))
                )
                mediator
            }
            4 -> {
                // Inflating with a null parent and attachToRoot false returns the layout's root
                // detached, without layout params from any parent. terraetiBinding then checks the
                // children. Every layout branch below repeats this pattern with its own activity
                // type and layout.
                terraetiBinding(
                    (this.source as PremiticidActivity).layoutInflater.inflate(
                        R.layout.terraeti, null, false
                    )
                )
            }
            5 -> {
                (this.source as PdfDocumentHolder).cancel(null)
                Unit
            }
            // Returns a new iterator over the array's elements; for an empty array, hasNext() is
            // false at once.
            6 -> (this.source as Array<*>).iterator()
            7 -> {
                // Selector 7 inflates retalnis from a GoveuitActivity and binds it as a
                // DetailScreenBinding.
                retalnisBinding(
                    (this.source as GoveuitActivity).layoutInflater.inflate(
                        R.layout.retalnis, null, false
                    )
                )
            }
            8 -> {
                val mediator = MediatorLiveData<Any?>()
                val viewModel = this.source as MediaViewModel
                // Observes one source, the view model's database LiveData, through an
                // ObserverAdapter that wraps a TaskDispatcher with code 12 and also receives a 0
                // byte.
                mediator.addSource(viewModel.database, SourceObserver(SourceCallback(viewModel, 12), 0.toByte()))
                mediator
            }
            9 -> {
                // Selector 9 inflates locaicen from a PollativActivity and binds it as a
                // ListItemBinding.
                binaryResultBinding(
                    (this.source as PollativActivity).layoutInflater.inflate(
                        R.layout.locaicen, null, false
                    )
                )
            }
            10 -> {
                view2(
                    (this.source as PostlevanActivity).layoutInflater.inflate(
                        R.layout.transxcee, null, false
                    )
                )
            }
            11 -> {
                // Selector 11 inflates dispoicat from an AppodullActivity and binds it as an
                // AppOpenAdHandler.
                dispoicatBinding(
                    (this.source as AppodullActivity).layoutInflater.inflate(
                        R.layout.dispoicat, null, false
                    )
                )
            }
            12 -> {
                patventBinding(
                    (this.source as ContndencActivity).layoutInflater.inflate(
                        R.layout.patevent, null, false
                    )
                )
            }
            13 -> {
                hostypBinding(
                    (this.source as VachodoActivity).layoutInflater.inflate(
                        R.layout.hostyp, null, false
                    )
                )
            }
            14 -> {
                rightibeBinding(
                    (this.source as OpaqubrieActivity).layoutInflater.inflate(
                        R.layout.rightibe, null, false
                    )
                )
            }
            15 -> {
                handiwdeBinding(
                    (this.source as DelenpuActivity).layoutInflater.inflate(
                        R.layout.handiwde, null, false
                    )
                )
            }
            16 -> {
                nurserBinding(
                    (this.source as GoalatioActivity).layoutInflater.inflate(
                        R.layout.nursere, null, false
                    )
                )
            }
            17 -> {
                brarreBinding(
                    (this.source as AuditflawActivity).layoutInflater.inflate(
                        R.layout.brarre, null, false
                    )
                )
            }
            18 -> {
                skysddresBinding(
                    (this.source as AdmpreActivity).layoutInflater.inflate(
                        R.layout.skysddres, null, false
                    )
                )
            }
            19 -> {
                val mediator = MediatorLiveData<Any?>()
                val viewModel = this.source as AppViewModel
                // Observes one source, preferences, through an ObserverAdapter that wraps a
                // TaskDispatcher with code 16 and also receives a 0 short.
                mediator.addSource(viewModel.preferences, SourceObserver(SourceCallback(viewModel, 16), 0.toShort()))
                mediator
            }
            20 -> {
                val view = (this.source as StrielfarActivity).layoutInflater.inflate(
                    R.layout.anchoagil, null, false
                )
                // When inflate gives null, this throws a NullPointerException with a decoded
                // message. Otherwise the cast below requires the root to be a ConstraintLayout,
                // and a root of another type throws ClassCastException.
                if (view == null) {
                    throw NullPointerException(StringDecoder.decode(byteArrayOf()))
                }
                // No children are looked up here: the binding is built from the root alone, so
                // only the root's type is checked.
                StateLayoutBinding(view as ConstraintLayout)
            }
            21 -> {
                assilengBinding(
                    (this.source as AcceeativActivity).layoutInflater.inflate(
                        R.layout.assileng, null, false
                    )
                )
            }
            22 -> {
                // Builds a LiveData from the database behind the view model and relays it through
                // a mediator. createState() on the object returned by getPledgknob supplies dao,
                // whose database owns the invalidation tracker used below.
                val viewModel = this.source as DocViewModel
                val mediator = MediatorLiveData<Any?>()
                val dao = EditorUtils.getPledgknob(viewModel).createState()
                StringDecoder.decode(byteArrayOf())
                // acquire is given 0 and a decoded string. The result travels with dao into the
                // DispatchCallable, which the tracker's LiveData receives as its compute function.
                val query = RoomSql.acquire(0, StringDecoder.decode(byteArrayOf()))
                val tableNames = arrayOf<String>()
                // The LiveData is created by the invalidation tracker of dao.database, and
                // tableNames is an empty array here.
                val liveData = dao.database.invalidationTracker.createLiveData(
                    tableNames,
                    DispatchCallable(7, dao, query)
                )
                // ActionDispatcher with code 9 receives both the view model and this mediator, so
                // it holds a reference to the mediator that observes it.
                mediator.addSource(liveData, SourceObserver(ActionDispatcher(9, viewModel, mediator)))
                mediator
            }
            23 -> {
                abategangBinding(
                    (this.source as EmingalloActivity).layoutInflater.inflate(
                        R.layout.abategang, null, false
                    )
                )
            }
            24 -> {
                val mediator = MediatorLiveData<Any?>()
                val viewModel = this.source as ConvertViewModel
                mediator.addSource(
                    viewModel.settings,
                    SourceObserver(SourceCallback(viewModel, 18), 0.toByte(), 0.toByte())
                )
                mediator
            }
            25 -> {
                cencidaBinding(
                    (this.source as TranstalActivity).layoutInflater.inflate(
                        R.layout.cencida, null, false
                    )
                )
            }
            26 -> {
                // Reads a SelectionMode from the dialog's arguments. When there is no arguments
                // bundle, the branch falls through to SelectionMode.DEFAULT.
                val arguments = (this.source as SelectionDialogFragment).arguments
                if (arguments != null) {
                    // The two-argument getString on a Bundle returns the second decoded string
                    // when the key is missing or mapped to null. string is therefore null only
                    // when both the stored value and that default are null.
                    val string = arguments.getString(
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf())
                    )
                    if (string != null) {
                        // Returns straight out of invoke. valueOf throws IllegalArgumentException
                        // when the text matches no SelectionMode constant exactly, case included,
                        // and it does not fall back to DEFAULT.
                        return SelectionMode.valueOf(string)
                    }
                }
                SelectionMode.DEFAULT
            }
            27 -> {
                (this.source as RatingDialogFragment).callback?.invoke()
                Unit
            }
            28 -> {
                (this.source as ConfirmDialogFragment).arguments
                    ?.getInt(StringDecoder.decode(byteArrayOf()), 4) ?: 4
            }
            else -> (this.source as Wildlamwor).findViewById<View>(R.id.commitabl)
        }
    }
}

// The binding helpers below look up the required children of an inflated layout in order
// and report the id of the first one that is missing.

private fun binaryResultBinding(view: View): ListItemBinding {
    // id always holds the child about to be checked, so after a failed check it names that child.
    // It starts at bowonall because that lookup comes first.
    var id = R.id.bowonall
    // A null lookup means the child is absent. The as TextView? cast still throws
    // ClassCastException if a view with that id exists but has another type.
    val bowonall = ViewFinder.find(R.id.bowonall, view) as TextView?
    if (bowonall != null) {
        id = R.id.commitabl
        val commitabl = ViewFinder.find(R.id.commitabl, view) as ImageView?
        if (commitabl != null) {
            // The root is cast only after the first two children are found. A layout missing
            // bowonall or commitabl therefore reports that id before any ClassCastException from a
            // root that is not a LinearLayout.
            val rootView = view as LinearLayout
            id = R.id.holipl
            val holipl = ViewFinder.find(R.id.holipl, view) as TextView?
            if (holipl != null) {
                id = R.id.impverdu
                val impverdu = ViewFinder.find(R.id.impverdu, view) as RecyclerView?
                if (impverdu != null) {
                    id = R.id.prowealbei
                    val prowealbei = ViewFinder.find(R.id.prowealbei, view) as Wildlamwor?
                    if (prowealbei != null) {
                        // The binding is constructed only after every check has passed, and it
                        // receives all five children together with the root.
                        return ListItemBinding(rootView, bowonall, commitabl, holipl, impverdu, prowealbei)
                    }
                }
            }
        }
    }
    // For example, if bowonall, commitabl and holipl are present but impverdu is missing, id stays
    // at R.id.impverdu. getResourceName then returns that id's full name in package:type/entry
    // form, and the name is appended to the decoded prefix.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
}

private fun abategangBinding(view: View): RecyclerCardBinding {
    // Checks commitabl, impverdu and prowealbei, in that order. commitabl must exist as an
    // ImageView but is not kept: the RecyclerCardBinding holds only the root, impverdu and
    // prowealbei.
    var id = R.id.commitabl
    if ((ViewFinder.find(R.id.commitabl, view) as ImageView?) != null) {
        val rootView = view as LinearLayout
        id = R.id.impverdu
        val impverdu = ViewFinder.find(R.id.impverdu, view) as RecyclerView?
        if (impverdu != null) {
            id = R.id.prowealbei
            val prowealbei = ViewFinder.find(R.id.prowealbei, view) as Wildlamwor?
            if (prowealbei != null) {
                return RecyclerCardBinding(rootView, impverdu, prowealbei)
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
}

private fun cencidaBinding(view: View): ListPanelBinding2 {
    // With a single required child, no running id is needed, and the failure names impverdu
    // directly. The root is cast before the lookup, so a wrong root type throws ClassCastException
    // even when impverdu is missing.
    val rootView = view as LinearLayout
    val impverdu = ViewFinder.find(R.id.impverdu, view) as RecyclerView?
    if (impverdu == null) {
        val resourceName = view.resources.getResourceName(R.id.impverdu)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }
    return ListPanelBinding2(rootView, impverdu)
}

private fun skysddresBinding(view: View): AdsConfig {
    // Checks five children. The last one, prowealbei, must exist as a Wildlamwor but is not
    // stored, so AdsConfig gets the root and the first four children.
    var id = R.id.commitabl
    val commitabl = ViewFinder.find(R.id.commitabl, view) as ImageView?
    if (commitabl != null) {
        // The root must be a ConstraintLayout, and it is cast only once commitabl has been found.
        val rootView = view as ConstraintLayout
        id = R.id.domiosabl
        val domiosabl = ViewFinder.find(R.id.domiosabl, view) as FrameLayout?
        if (domiosabl != null) {
            id = R.id.holipl
            val holipl = ViewFinder.find(R.id.holipl, view) as TextView?
            if (holipl != null) {
                id = R.id.impverdu
                val impverdu = ViewFinder.find(R.id.impverdu, view) as RecyclerView?
                if (impverdu != null) {
                    id = R.id.prowealbei
                    if ((ViewFinder.find(R.id.prowealbei, view) as Wildlamwor?) != null) {
                        return AdsConfig(rootView, commitabl, domiosabl, holipl, impverdu)
                    }
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
}

private fun rightibeBinding(view: View): LazyFactory {
    // Checks accompoi, disnien and opttanc in order, and keeps all three with the root. opttanc
    // must be an Adjusstruc.
    var id = R.id.accompoi
    val accompoi = ViewFinder.find(R.id.accompoi, view) as ImageView?
    if (accompoi != null) {
        val rootView = view as LinearLayout
        id = R.id.disnien
        val disnien = ViewFinder.find(R.id.disnien, view) as TextView?
        if (disnien != null) {
            id = R.id.opttanc
            val opttanc = ViewFinder.find(R.id.opttanc, view) as Adjusstruc?
            if (opttanc != null) {
                return LazyFactory(rootView, accompoi, disnien, opttanc)
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
}

private fun dispoicatBinding(view: View): AppOpenAdHandler {
    // In this layout commitabl must be a TextView, while other helpers expect an ImageView under
    // the same id. otherhunde must exist as a TextView but is left out of the AppOpenAdHandler.
    var id = R.id.commitabl
    val commitabl = ViewFinder.find(R.id.commitabl, view) as TextView?
    if (commitabl != null) {
        val rootView = view as LinearLayout
        id = R.id.fatigenc
        val fatigenc = ViewFinder.find(R.id.fatigenc, view) as Cortatio?
        if (fatigenc != null) {
            id = R.id.impverdu
            val impverdu = ViewFinder.find(R.id.impverdu, view) as RecyclerView?
            if (impverdu != null) {
                id = R.id.otherhunde
                if ((ViewFinder.find(R.id.otherhunde, view) as TextView?) != null) {
                    return AppOpenAdHandler(rootView, commitabl, fatigenc, impverdu)
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
}

private fun assilengBinding(view: View): RecyclerPanelBinding {
    // Has the same single-child shape as cencidaBinding and produces a RecyclerPanelBinding.
    val rootView = view as LinearLayout
    val impverdu = ViewFinder.find(R.id.impverdu, view) as RecyclerView?
    if (impverdu == null) {
        val resourceName = view.resources.getResourceName(R.id.impverdu)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }
    return RecyclerPanelBinding(rootView, impverdu)
}

private fun terraetiBinding(view: View): TextPairBinding {
    // adeqntu, bowonall and capsluenc are checked only for presence and type, and the binding
    // keeps just holipl and mencurat. A layout without capsluenc still fails, with id set to
    // R.id.capsluenc.
    var id = R.id.adeqntu
    if ((ViewFinder.find(R.id.adeqntu, view) as TextView?) != null) {
        id = R.id.bowonall
        if ((ViewFinder.find(R.id.bowonall, view) as TextView?) != null) {
            id = R.id.capsluenc
            if ((ViewFinder.find(R.id.capsluenc, view) as ImageView?) != null) {
                // The root is cast to ConstraintLayout only after the first three children are
                // found.
                val rootView = view as ConstraintLayout
                id = R.id.holipl
                val holipl = ViewFinder.find(R.id.holipl, view) as TextView?
                if (holipl != null) {
                    id = R.id.mencurat
                    val mencurat = ViewFinder.find(R.id.mencurat, view) as TextView?
                    if (mencurat != null) {
                        return TextPairBinding(rootView, holipl, mencurat)
                    }
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
}

private fun handiwdeBinding(view: View): ShareRequest {
    // Checks four children but keeps only littatio, together with the root. bowonall, inhcat and
    // prowealbei only have to exist with the right types.
    var id = R.id.bowonall
    if ((ViewFinder.find(R.id.bowonall, view) as TextView?) != null) {
        val rootView = view as ConstraintLayout
        id = R.id.inhcat
        if ((ViewFinder.find(R.id.inhcat, view) as ImageView?) != null) {
            id = R.id.littatio
            val littatio = ViewFinder.find(R.id.littatio, view) as TextView?
            if (littatio != null) {
                id = R.id.prowealbei
                if ((ViewFinder.find(R.id.prowealbei, view) as Wildlamwor?) != null) {
                    return ShareRequest(rootView, littatio)
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
}

private fun nurserBinding(view: View): SwitchRowBinding {
    // The root is cast before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any missing child is reported.
    val rootView = view as LinearLayout
    var id = R.id.conalax
    // Checks eight children and keeps seven; prowealbei is only checked. conalax must be a
    // SwitchCompat and encatio a TableRow.
    val conalax = ViewFinder.find(R.id.conalax, view) as SwitchCompat?
    if (conalax != null) {
        id = R.id.conymbo
        val conymbo = ViewFinder.find(R.id.conymbo, view) as TextView?
        if (conymbo != null) {
            id = R.id.crudreat
            val crudreat = ViewFinder.find(R.id.crudreat, view) as TextView?
            if (crudreat != null) {
                id = R.id.encatio
                val encatio = ViewFinder.find(R.id.encatio, view) as TableRow?
                if (encatio != null) {
                    id = R.id.foldree
                    val foldree = ViewFinder.find(R.id.foldree, view) as TextView?
                    if (foldree != null) {
                        id = R.id.prowealbei
                        if ((ViewFinder.find(R.id.prowealbei, view) as Wildlamwor?) != null) {
                            id = R.id.repritte
                            val repritte = ViewFinder.find(R.id.repritte, view) as TextView?
                            if (repritte != null) {
                                id = R.id.wealturl
                                val wealturl = ViewFinder.find(R.id.wealturl, view) as TextView?
                                if (wealturl != null) {
                                    return SwitchRowBinding(
                                        rootView,
                                        conalax,
                                        conymbo,
                                        crudreat,
                                        encatio,
                                        foldree,
                                        repritte,
                                        wealturl
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
}

private fun retalnisBinding(view: View): DetailScreenBinding {
    // Checks eleven children in order; dispudair and prowealbei are checked but not passed on. The
    // root cast waits until the ProgressBar ascriactio has been found.
    var id = R.id.ascriactio
    val ascriactio = ViewFinder.find(R.id.ascriactio, view) as ProgressBar?
    if (ascriactio != null) {
        val rootView = view as ConstraintLayout
        id = R.id.dispudair
        if ((ViewFinder.find(R.id.dispudair, view) as LinearLayout?) != null) {
            id = R.id.emboquenc
            // emboquenc must be a ConstraintLayout Group.
            val emboquenc = ViewFinder.find(R.id.emboquenc, view) as Group?
            if (emboquenc != null) {
                id = R.id.excephutte
                val excephutte = ViewFinder.find(R.id.excephutte, view) as FrameLayout?
                if (excephutte != null) {
                    id = R.id.forthston
                    val forthston = ViewFinder.find(R.id.forthston, view) as TextView?
                    if (forthston != null) {
                        id = R.id.granllaps
                        val granllaps = ViewFinder.find(R.id.granllaps, view) as LinearLayout?
                        if (granllaps != null) {
                            id = R.id.impverdu
                            val impverdu = ViewFinder.find(R.id.impverdu, view) as RecyclerView?
                            if (impverdu != null) {
                                id = R.id.lateamen
                                val lateamen = ViewFinder.find(R.id.lateamen, view) as FrameLayout?
                                if (lateamen != null) {
                                    id = R.id.opellin
                                    val opellin = ViewFinder.find(R.id.opellin, view) as FrameLayout?
                                    if (opellin != null) {
                                        id = R.id.prowealbei
                                        if ((ViewFinder.find(R.id.prowealbei, view) as Wildlamwor?) != null) {
                                            id = R.id.tracrew
                                            val tracrew = ViewFinder.find(R.id.tracrew, view) as FrameLayout?
                                            if (tracrew != null) {
                                                return DetailScreenBinding(
                                                    rootView,
                                                    ascriactio,
                                                    rootView,
                                                    emboquenc,
                                                    excephutte,
                                                    forthston,
                                                    granllaps,
                                                    impverdu,
                                                    lateamen,
                                                    opellin,
                                                    tracrew
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
}

private fun view2(view: View): ListContainerBinding {
    // Has the same single-child shape as cencidaBinding and produces a ListContainerBinding.
    val rootView = view as LinearLayout
    val impverdu = ViewFinder.find(R.id.impverdu, view) as RecyclerView?
    if (impverdu == null) {
        val resourceName = view.resources.getResourceName(R.id.impverdu)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }
    return ListContainerBinding(rootView, impverdu)
}

private fun patventBinding(view: View): LinearRecyclerBinding {
    // Works like abategangBinding, except that commitabl must be a TextView; the result is a
    // LinearRecyclerBinding.
    var id = R.id.commitabl
    if ((ViewFinder.find(R.id.commitabl, view) as TextView?) != null) {
        val rootView = view as LinearLayout
        id = R.id.impverdu
        val impverdu = ViewFinder.find(R.id.impverdu, view) as RecyclerView?
        if (impverdu != null) {
            id = R.id.prowealbei
            val prowealbei = ViewFinder.find(R.id.prowealbei, view) as Wildlamwor?
            if (prowealbei != null) {
                return LinearRecyclerBinding(rootView, impverdu, prowealbei)
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
}

private fun hostypBinding(view: View): DismissDialogAction {
    // Has the same single-child shape as cencidaBinding and produces a DismissDialogAction.
    val rootView = view as LinearLayout
    val impverdu = ViewFinder.find(R.id.impverdu, view) as RecyclerView?
    if (impverdu == null) {
        val resourceName = view.resources.getResourceName(R.id.impverdu)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }
    return DismissDialogAction(rootView, impverdu)
}

private fun brarreBinding(view: View): SearchBarBinding {
    // Here prowealbei must be a ConstraintLayout rather than a Wildlamwor. faulaunc, an Imavenu,
    // and prowealbei are checked but not kept, and statio must be an EditText.
    var id = R.id.accompoi
    val accompoi = ViewFinder.find(R.id.accompoi, view) as ImageView?
    if (accompoi != null) {
        id = R.id.basnforc
        val basnforc = ViewFinder.find(R.id.basnforc, view) as ImageView?
        if (basnforc != null) {
            val rootView = view as ConstraintLayout
            id = R.id.faulaunc
            if ((ViewFinder.find(R.id.faulaunc, view) as Imavenu?) != null) {
                id = R.id.impverdu
                val impverdu = ViewFinder.find(R.id.impverdu, view) as RecyclerView?
                if (impverdu != null) {
                    id = R.id.prowealbei
                    if ((ViewFinder.find(R.id.prowealbei, view) as ConstraintLayout?) != null) {
                        id = R.id.statio
                        val statio = ViewFinder.find(R.id.statio, view) as EditText?
                        if (statio != null) {
                            return SearchBarBinding(rootView, accompoi, basnforc, impverdu, statio)
                        }
                    }
                }
            }
        }
    }
    // For example, if every other child is found but statio is missing, id is R.id.statio and that
    // name ends the message.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
}
