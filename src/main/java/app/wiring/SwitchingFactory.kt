/*
 * The when has only an else branch, so every kind builds a new IntegrityManagerImpl on each get.
 * provider.get() must return a BannerFetchCoroutine, or the cast throws.
 */
package app.wiring

import app.integrity.BannerFetchCoroutine
import app.integrity.IntegrityManagerImpl
import app.playcore.ComponentProvider
import app.playcore.LazyProvider

/** Builds the product that [kind] names from what [provider] gives: 27 is the integrity manager. */
class SwitchingFactory(
    private val provider: LazyProvider,
    private val kind: Int,
) : ComponentProvider {
    override fun get(): Any? = when (kind) {
        else -> IntegrityManagerImpl(provider.get() as BannerFetchCoroutine)
    }
}
