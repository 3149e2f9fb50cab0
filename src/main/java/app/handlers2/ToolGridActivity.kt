/*
 * A fragment that shows a six-column grid of menu entries and wires up document-related actions.
 * Each MenuItemModel's first argument picks the delegate that draws it, through the itemTypes map
 * on a DispatchAdapter. Two activity-result launchers are registered with PickResultHandler
 * instances that differ only by their integer argument. For a scanned file, openDialog asks for a
 * name, and onDialogResult then passes the file, that name and the open TextInputDialogFragment to
 * ActionHandler. startLoading only starts a three-second wait tied to the fragment's lifecycle.
 */
package app.handlers2

import android.graphics.Color
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.adapter.BindingFunction
import app.base.fragments.BaseFragment
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineStart
import app.dialog.LoadingDialogFragment
import app.dialog.TextInputDialogFragment
import java.io.File
import app.dispatch.NavClickListener
import StringDecoder.StringDecoder
import app.ui.binding.ImageListBinding
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.reader.reapdf.edi.R
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.delay

class ToolGridActivity : BaseFragment<ImageListBinding>(R.layout.exceserenc) {

    /**
     * The launchers are registered in property initializers, so registration happens while the
     * fragment is being constructed, before it is created, as registerForActivityResult requires.
     * Casting each contract to Any? input and output lets both share PickResultHandler.
     */
    @Suppress("UNCHECKED_CAST")
    val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent() as ActivityResultContract<Any?, Any?>,
        PickResultHandler(this, 0)
    )

    @Suppress("UNCHECKED_CAST")
    val documentLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult() as ActivityResultContract<Any?, Any?>,
        PickResultHandler(this, 1)
    )

    val bindingCreator = ViewActionFunction(2)

    /**
     * Whatever bindingCreator returns is cast to ImageListBinding, so any other result throws
     * ClassCastException.
     */
    override fun getBindingFactory(): (View) -> ImageListBinding = { bindingCreator(it) as ImageListBinding }

    override fun setupWindow() {
        binding.iconImage.setOnClickListener(NavClickListener(6))
        binding.itemList.let {
            // The second argument is the span count, giving six columns.
            it.layoutManager = QuickGridLayoutManager(it.context, 6)
            it.adapter = DispatchAdapter().apply {
                // item view type -> delegate
                itemTypes.put(1, HireItemDelegate(0))
                // Types 1 and 2 both use HireItemDelegate, separated only by the integer argument,
                // while type 3 uses ScanItemDelegate.
                itemTypes.put(2, HireItemDelegate(1))
                itemTypes.put(3, ScanItemDelegate())
                clickListener = NavClickListener(8)
                // The order below is the display order: a type-3 entry, six type-1 entries,
                // another type-3 entry, then four type-2 entries. Only the type-2 entries pass a
                // parsed color; the others pass null, and the type-3 entries also pass 0 as their
                // drawable.
                setItems(
                    listOf(
                        MenuItemModel(
                            3, 0, R.string.dismurre, null, ViewActionFunction(3)
                        ),
                        MenuItemModel(
                            1, R.drawable.daznsit, R.string.elimiravit, null,
                            ViewActionFunction(5)
                        ),
                        MenuItemModel(
                            1, R.drawable.curtanc, R.string.regrigid, null,
                            ViewActionFunction(6)
                        ),
                        MenuItemModel(
                            1, R.drawable.samplbati, R.string.suptre, null,
                            ViewActionFunction(7)
                        ),

                        MenuItemModel(
                            1, R.drawable.outvat, R.string.cosrap, null,
                            ViewActionFunction(8)
                        ),

                        MenuItemModel(
                            1, R.drawable.subseatio, R.string.decenenes, null,
                            BindingFunction(28)
                        ),


                        MenuItemModel(
                            1, R.drawable.regurntas, R.string.elustran, null,
                            ScanLaunchAction(this@ToolGridActivity, 0)
                        ),



                        MenuItemModel(
                            3, 0, R.string.genuring, null,
                            BindingFunction(29)
                        ),
                        MenuItemModel(
                            2, R.drawable.accogen, R.string.fundatura, Color.parseColor(StringDecoder.decode(byteArrayOf())),
                            ViewActionFunction(0)
                        ),
                        MenuItemModel(
                            2, R.drawable.hangtheti, R.string.conblen, Color.parseColor(StringDecoder.decode(byteArrayOf())),
                            ViewActionFunction(1)

                        ),
                        MenuItemModel(
                            2, R.drawable.frametac, R.string.judiubiou, Color.parseColor(StringDecoder.decode(byteArrayOf())),
                            ScanLaunchAction(this@ToolGridActivity, 2)
                        ),
                        MenuItemModel(
                            2, R.drawable.packersed, R.string.mosrvie, Color.parseColor(StringDecoder.decode(byteArrayOf())),
                            ViewActionFunction(4)
                        ),
                    )
                )
            }
        }
    }




    /** The loading dialog shown while a scanned document is copied, if any. */
    @JvmField
    var binding3: LoadingDialogFragment? = null

    /** Asks for the name to save the scanned document [file] under. */
    suspend fun openDialog(file: File) = openDialogCoroutine(this, file)

    /** The name was chosen: [file] is copied to the documents folder under [name], and the name dialog closes. */
    fun onDialogResult(file: File, name: String?) {
        // A null name returns at once, so nothing is invoked and the dialog is left as it is.
        if (name == null) return
        // last() takes the most recently added TextInputDialogFragment among the child fragments,
        // and it throws NoSuchElementException if none is attached.
        val dialog = childFragmentManager.fragments.filterIsInstance<TextInputDialogFragment>().last()
        // The name dialog's answer (ActionHandler's last case): copies [file] under [name], asking first without the permission
        app.adapter.ActionHandler(7, dialog, this, file).invoke(name)
    }


    fun startLoading() {

        // The coroutine only waits 3000 milliseconds and does nothing afterwards. Because it runs
        // in lifecycleScope, it is cancelled if the lifecycle is destroyed before the delay ends.
        CoroutineLauncher.launch(lifecycleScope, EmptyCoroutineContext, CoroutineStart.DEFAULT) {
            delay(TimeUnit.SECONDS.toMillis(3))
        }
    }



}
