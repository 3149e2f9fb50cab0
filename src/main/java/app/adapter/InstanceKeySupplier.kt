/*
 * Supplies the view-model store key for a BaseViewModel's class when invoked.
 */
package app.adapter

import android.app.Application

/** The lazy values of a BaseViewModel; kind 0: the key its view model store keeps it under. */
class InstanceKeySupplier(
    private val viewModel: BaseViewModel,
    private val application: Application,
    private val kind: Int,
) : () -> Any? {
    /**
     * Anonymous and local classes have no canonical name, so their key ends in "null".
     */
    override fun invoke(): Any? = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + viewModel.javaClass.canonicalName
}
