package app.adapter

import app.ui2.FrameAdapter

/** The lazy values of a file-list fragment; kind 0: its list adapter wrapped for extra rows. */
class AdapterSupplier(private val fragment: BaseVmFragment<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = FrameAdapter(fragment.listAdapter())
}
