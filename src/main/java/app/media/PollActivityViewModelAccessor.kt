/*
 * Returns one ViewModel hook of the wrapped activity each time it is invoked: kind 0 gives the
 * provider factory, 1 the store, and any other value the creation extras.
 */
package app.media

import dordano.autheuak.sinnar.ficklurtai.grabiona.scrapren.PollativActivity

class PollActivityViewModelAccessor(
        /** The wrapped Activity */
        @JvmField val activity: PollativActivity,
        @JvmField val kind: Int
    ) : () -> Any {
        override fun invoke(): Any =
            when (kind) {
                0 -> activity.defaultViewModelProviderFactory
                1 -> activity.viewModelStore
                else -> activity.defaultViewModelCreationExtras
            }
    }
