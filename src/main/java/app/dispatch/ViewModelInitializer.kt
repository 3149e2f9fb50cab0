/*
 * Builds the lazy values of the main reader fragment: its fragment-scoped view model, a holder for
 * the fragment, or its tab buttons.
 */
package app.dispatch

import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.PagerTabsBinding
import ui.launch.FragmentHolder

/**
 * The lazy values of a [MainReaderFragment]; [kind] picks which: 0 its DocumentsViewModel,
 * 1 the holder of the fragment, 2 its five tab buttons in the pager's page order (all, PDF,
 * Word, Excel, PowerPoint).
 */
class ViewModelInitializer(private val fragment: MainReaderFragment, private val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> ViewModelProvider(fragment)[DocumentsViewModel::class.java]
        1 -> FragmentHolder(fragment)
        else -> {
            // This kind needs the fragment's view binding, so it must be read only after the view
            // exists. List index i is pager page i, which is why the tabs are not in field order.
            val binding = fragment.requireBinding() as PagerTabsBinding
            listOf<RadioButton>(
                binding.fourthTab,
                binding.secondTab,
                binding.fifthTab,
                binding.firstTab,
                binding.thirdTab,
            )
        }
    }
}
