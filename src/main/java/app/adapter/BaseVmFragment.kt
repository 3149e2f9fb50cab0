/*
 * Generic fragment that lists DownloadedFile rows for a BaseViewModel subclass. observeData sends
 * the view model's LiveData into TaskDispatcher case 0. setupViews puts a LinearLayoutManager and
 * the merged adapter on the binding's itemList, then registers one item-click handler and two
 * action-button handlers on the list adapter. Both adapters are lazy and created on first access.
 */
package app.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import result.LazyFactory
import lazy.LazyValue
import app.files.DownloadedFile
import app.mapping.EmptyValueFactory
import app.ui.binding.FrameListBinding
import app.ui2.FrameAdapter
import app.util.SharedHelpers
import com.google.android.material.datepicker.wWUvW_2
import com.reader.reapdf.edi.R

abstract class BaseVmFragment<VM : BaseViewModel> : wWUvW_2(R.layout.disfacad) {

    /**
     * This is final so the binding stays the one produced by BindingFunction(1), which setupViews
     * casts to FrameListBinding.
     */
    final override fun getBindingFactory(): Function1<*, *> = BindingFunction(1)

    val listAdapterLazy: LazyValue = LazyFactory.create(DeviceInfoSupplier(6))

    /** The adapter of the file list. */
    fun listAdapter(): EmptyValueFactory = listAdapterLazy.value as EmptyValueFactory

    abstract fun createViewModel(): VM
    open fun getContentLayout(): Int = R.layout.kneeria
    open fun getOptionsMenuId(): Int = 0

    val adapterLazy: LazyValue = LazyFactory.create(AdapterSupplier(this, 0))

    /** The list adapter with the rows added after it (TaskDispatcher case 0 adds one once there are five files). */
    val mergedAdapter: FrameAdapter
        get() = adapterLazy.value as FrameAdapter

    abstract fun handleEvent(event: DownloadedFile)

    override fun observeData() {
        // createViewModel() runs on every call. Tying the observer to viewLifecycleOwner stops
        // updates once the view is destroyed.
        createViewModel().getViewModel().observe(viewLifecycleOwner, ObserverAdapter(TaskDispatcher(this, 0)))
    }

    override fun setupViews() {
        val recyclerView = (requireBinding() as FrameListBinding).itemList
        recyclerView.context.let { recyclerView.layoutManager = LinearLayoutManager(it) }
        // The RecyclerView shows the merged adapter, while the list adapter is set up with the
        // context separately.
        recyclerView.adapter = mergedAdapter.adapter
        listAdapter().setup(requireContext())

        SharedHelpers.onItemClick(listAdapter(), ItemClickHandler(this, 0))

        // The two action ids route to AdItemClickListener cases 0 and 1.
        SharedHelpers.onActionClick(listAdapter(), R.id.trumagm, AdItemClickListener(this, 0))

        SharedHelpers.onActionClick(listAdapter(), R.id.decgan, AdItemClickListener(this, 1))
    }
}
