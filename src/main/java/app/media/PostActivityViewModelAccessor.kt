/*
 * Reads a ViewModel hook from the wrapped activity on each call, chosen by kind: 0 gives the
 * provider factory, 1 the store, and every other value the creation extras.
 */
package app.media

import dordano.autheuak.sinnar.ficklurtai.grabiona.scrapren.PostlevanActivity

class PostActivityViewModelAccessor(
        /** The wrapped Activity */
        @JvmField val activity: PostlevanActivity,
        @JvmField val kind: Int
    ) : () -> Any {
        override fun invoke(): Any =
            when (kind) {
                0 -> activity.defaultViewModelProviderFactory
                1 -> activity.viewModelStore
                else -> activity.defaultViewModelCreationExtras
            }
    }
