/*
 * Puts several unrelated deferred actions behind one Function0, chosen by the integer id given at
 * construction. invoke casts target to the type that id expects and runs that case, so a target
 * that does not match its id fails with ClassCastException. The cases cancel a one-shot, schedule
 * a file for deletion on exit, and build mediator live data fed from a view model's repository.
 * Others fetch an export view model scoped to a fragment's activity, inflate and bind a list
 * layout, or run a retry action.
 */
package app.lifecycle.coroutines

import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ObserverAdapter
import app.adapter.TaskDispatcher as SwitchFunction1
import app.pdf.viewmodel.PdfViewModel
import app.pdfreader.DocumentViewModel
import StringDecoder.StringDecoder
import app.ui.binding.WildListBinding
import androidx.fragment.app.Fragment as ActivityFragment
import app.ui3.PdfExportViewModel
import binding.BoundView
import app.views.ViewLookup
import app.viewmodel.ViewModelStoreProvider
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.crisceden.Wildlamwor
import dordano.autheuak.sinnar.ficklurtai.grabiona.varillowe.DisseencActivity
import dordano.autheuak.sinnar.scescree.DiameveActivity
import java.io.File

class SwitchFunction0(@JvmField val target: Any, @JvmField val id: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        // Any id outside 0 to 5 falls to the last branch, which expects a DiameveActivity target
        // and casts the retry action's result to BoundView.
        return when (id) {
            0 -> (target as LifecycleOneShot).cancel()
            1 -> (target as File).deleteOnExit()
            // The live data observes the PDF view model's repository through an adapter around a
            // dispatcher with code 26. Case 5 does the same with a document view model and code
            // 28.
            2 -> MediatorLiveData<Any?>().also {
                val viewModel = (target as PdfViewModel)
                it.addSource(
                    viewModel.repository,
                    ObserverAdapter(
                        SwitchFunction1(viewModel, 26),
                        '\u0000',
                        false
                    )
                )
            }

            3 -> {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this case must run only while it is attached.
                val activity = (target as ActivityFragment).requireActivity()
                val provider = ViewModelStoreProvider(
                    activity.viewModelStore,
                    activity.defaultViewModelProviderFactory,
                    activity.defaultViewModelCreationExtras
                )
                val modelClass = PdfExportViewModel::class
                // qualifiedName is null for local and anonymous classes, which have no stable key.
                val qualifiedName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key follows androidx ViewModelProvider's default-key form, so the lookup
                // targets the same slot in the activity's store that a default-key request for
                // this class would.
                provider.getViewModel(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                    modelClass
                ) as PdfExportViewModel
            }

            4 -> {
                val view = (target as DisseencActivity).layoutInflater
                    .inflate(R.layout.scampnge, null, false)
                val layout = view as LinearLayout
                // id of the first child view that could not be found
                var missingId = R.id.holipl
                // Each child is looked up only after the previous one is found. missingId moves
                // ahead just before each lookup, so on failure it holds the first absent view.
                val holipl = ViewLookup.findChildViewById(R.id.holipl, view) as TextView?
                if (holipl != null) {
                    missingId = R.id.impverdu
                    val impverdu = ViewLookup.findChildViewById(R.id.impverdu, view) as RecyclerView?
                    if (impverdu != null) {
                        missingId = R.id.prowealbei
                        val prowealbei = ViewLookup.findChildViewById(R.id.prowealbei, view) as Wildlamwor?
                        if (prowealbei != null) {
                            return WildListBinding(layout, holipl, impverdu, prowealbei)
                        }
                    }
                }
                // Reaching this line means a required child was not found, and the thrown message
                // ends with that view's resource name.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
            }

            5 -> MediatorLiveData<Any?>().also {
                val viewModel = (target as DocumentViewModel)
                it.addSource(
                    viewModel.repository,
                    ObserverAdapter(
                        SwitchFunction1(viewModel, 28),
                        '\u0000'.toChar(),
                        '\u0000'.toChar()
                    )
                )
            }

            else -> (target as DiameveActivity<*>).createRetryAction().invoke() as BoundView
        }
    }
}
