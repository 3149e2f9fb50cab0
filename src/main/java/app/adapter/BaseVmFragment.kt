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

    final override fun vvwwU(): Function1<*, *> = BindingFunction(1)

    val viewModelLazy: LazyValue = LazyFactory.create(InitialValueSupplier(6))

    val viewModel: EmptyValueFactory
        get() = viewModelLazy.value as EmptyValueFactory

    abstract fun createViewModel(): VM
    open fun getContentLayout(): Int = R.layout.kneeria
    open fun getOptionsMenuId(): Int = 0

    val adapterLazy: LazyValue = LazyFactory.create(AdapterSupplier(this, 0))

    abstract fun handleEvent(event: DownloadedFile)

    override fun wWwvw() {
        createViewModel().getViewModel().observe(viewLifecycleOwner, ViewBindingObserver(StateChangeHandler(this, 0)))
    }

    override fun wWwwU() {
        val recyclerView = (vvwwW() as FrameListBinding).itemList
        recyclerView.context.let { recyclerView.layoutManager = LinearLayoutManager(it) }
        recyclerView.adapter = (adapterLazy.value as FrameAdapter).adapter
        viewModel.setup(requireContext())

        SharedHelpers.onItemClick(viewModel, ItemClickHandler(this, 0))

        SharedHelpers.onActionClick(viewModel, R.id.trumagm, FragmentCallback(this, 0))

        SharedHelpers.onActionClick(viewModel, R.id.decgan, FragmentCallback(this, 1))
    }
}
