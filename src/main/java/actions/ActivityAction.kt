package actions

import dordano.autheuak.sinnar.outenien.AppodullActivity
import dordano.autheuak.sinnar.outenien.ContndencActivity

// Delayed steps of the language screens: 25 and 26 bring the selected language into view.
class ActivityAction(@JvmField val activity: Any, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            25 -> {
                val screen = activity as AppodullActivity
                if (screen.selectedIndex >= 0) screen.binding.recyclerView.scrollToPosition(screen.selectedIndex)
            }
            else -> {
                val screen = activity as ContndencActivity
                if (screen.selectedIndex >= 0) screen.binding.recyclerView.scrollToPosition(screen.selectedIndex)
            }
        }
        return Unit
    }
}
