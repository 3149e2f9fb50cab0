/*
 * Gives one of an activity's view-model objects on demand: index 0 gives the factory, 1 the store,
 * and any other index the creation extras.
 */
package app.pdf.viewer

import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.indiolum.GoveuitActivity

internal class ActivityViewModelSupplier(
    private val activity: GoveuitActivity,
    private val index: Int,
) : () -> Any? {
  override operator fun invoke(): Any? {
	return when (index) {
	  0 -> {
		activity.defaultViewModelProviderFactory
	  }

	  1 -> {
		activity.viewModelStore
	  }

	  else -> {
		activity.defaultViewModelCreationExtras
	  }
	}
  }
}
