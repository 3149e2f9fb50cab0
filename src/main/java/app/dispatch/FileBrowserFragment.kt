/*
 * Fragment that shows a document list bound through FilterBarBinding: setupViews wires the option
 * group, list adapter, selection callbacks and click listeners, and observeData follows the view
 * model's refresher. onClickDebounced opens a ChoiceDialog preloaded with the current category
 * name. selectCategory pushes an id into remoteSync and records selectedCategory, which
 * onRapidClick then passes to StatehurlActivity as an extra. requestStorageAccess is reached from
 * ThrottledClickListener and from onDialogDismissed.
 */
package app.dispatch

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BindingFunction
import app.adapter.CallbackRouter
import app.adapter.DeviceInfoSupplier
import app.adapter.ObserverAdapter
import app.adapter2.ItemAdapterHolder
import androidx.core.os.bundleOf
import app.dialog.ChoiceDialog
import app.files.AdFormat
import app.files.FileCategory
import app.permission.PermissionCallback
import app.restart.ForegroundTracker
import app.selection.SelectionAdapter
import app.selection.attach
import app.clicks.putCallback
import app.clicks.scheduleTask
import StringDecoder.StringDecoder
import app.ui.binding.FilterBarBinding
import com.google.android.material.datepicker.wWUvW_2
import com.google.firebase.messaging.wWww3_2
import com.reader.reapdf.edi.R
import result.LazyFactory
import lazy.LazyValue
import dordano.autheuak.sinnar.ficklurtai.galledock.StatehurlActivity

class FileBrowserFragment : wWUvW_2(R.layout.coupras), DebouncedClickCallback {
    /**
     * Calls requireBinding on every read instead of caching the binding.
     */
    val binding: Any? get() = requireBinding()
    /**
     * Null until selectCategory runs; onRapidClick then sends an empty name.
     */
    var selectedCategory: AdFormat? = null
    val viewModel: LazyValue = LazyFactory.create(NotificationType(this, 0))
    val selectionHelper: LazyValue = LazyFactory.create(DeviceInfoSupplier(13))
    val adapterHolder: LazyValue = LazyFactory.create(NotificationType(this, 1))

    /**
     * The cast throws if the lazy value is not a SelectionAdapter; browserViewModel below follows
     * the same rule.
     */
    fun selectionAdapter(): SelectionAdapter = selectionHelper.value as SelectionAdapter

    fun browserViewModel(): FileBrowserViewModel = viewModel.value as FileBrowserViewModel

    /**
     * Needs a live binding, since every requireBinding call below would otherwise fail.
     */
    override fun setupViews() {
        (requireBinding() as FilterBarBinding).optionGroup.setOnCheckedChangeListener(CheckedChangeListener(this, 0))

        (requireBinding() as FilterBarBinding).chipList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = (adapterHolder.value as ItemAdapterHolder).adapter
        }
        selectionAdapter().attach(requireContext())
        selectionAdapter().putCallback(R.id.decgan, ChildClickAction(this, 0))
        selectionAdapter().putCallback(R.id.trumagm, ChildClickAction(this, 1))
        selectionAdapter().scheduleTask(CallbackRouter(this, 1))
        (requireBinding() as FilterBarBinding).hintText.setOnClickListener(ThrottledClickListener(this, 1))
        (requireBinding() as FilterBarBinding).clearImage.setOnClickListener(ThrottledClickListener(this, 0))
        (requireBinding() as FilterBarBinding).root.findViewById<ImageView>(R.id.basnforc)?.setOnClickListener(NavClickListener(0))
    }

    fun selectCategory(
        category: AdFormat?,
        id: Long
    ) {
        (browserViewModel().remoteSync.value as androidx.lifecycle.MutableLiveData<Long>).setValue(id)
        selectedCategory = category
    }

    override fun onClickDebounced() {
        // The !! throws if stateLiveData has no value yet.
        val category = browserViewModel().stateLiveData.value!! as FileCategory
        ChoiceDialog().apply {
            arguments = bundleOf(StringDecoder.decode(byteArrayOf()) to category.name)
            onSelected = ReaderResultHandler(this@FileBrowserFragment, 0)
        }.show(childFragmentManager)
    }

    override fun getBindingFactory() = BindingFunction(3)

    override fun onRapidClick() {
        val context = requireContext()
        val intent = Intent(context, StatehurlActivity::class.java)
        intent.putExtras(
            bundleOf(
                StringDecoder.decode(byteArrayOf()) to (selectedCategory?.name ?: "")
            )
        )
        context.startActivity(intent)
    }

    /**
     * Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
     */
    override fun observeData() {
        (browserViewModel().refresher.value as androidx.lifecycle.MediatorLiveData<Any?>)
            .observe(viewLifecycleOwner, ObserverAdapter(ReaderResultHandler(this, 1)))
    }

    companion object {
        /** The storage rationale sheet was closed (DismissDialogAction): the request it explains follows. */
        @JvmStatic
        fun onDialogDismissed(fragment: FileBrowserFragment) = requestStorageAccess(fragment)

        @JvmStatic
        fun requestStorageAccess(fragment: FileBrowserFragment) {
            val context = fragment.requireContext()
            // ForegroundTracker.skipNextCheck is called only when wWww3_2.wU33w returns false, and
            // always before the request below is built.
            if (!wWww3_2.wU33w(
                    context, StringDecoder.decode(byteArrayOf())
                )
            ) {
                ForegroundTracker.skipNextCheck()
            }
            val request = wWww3_2(fragment.activity)
            request.wWUvU(StringDecoder.decode(byteArrayOf()))
            // PermissionCallback with index 2 receives the outcome for this fragment.
            request.wWUvW(PermissionCallback(fragment, 2))
        }
    }

}
