/*
 * Returns the activity's default view model factory for kind 0, its view model store for kind 1,
 * and its default creation extras otherwise, read on each call.
 */
package app.search

import kotlin.jvm.internal.Lambda
import dordano.autheuak.sinnar.ficklurtai.recrdenc.AuditflawActivity

class ActivityViewModelLambda(val activity: AuditflawActivity, val kind: Int) : Lambda<Any>(0), Function0<Any> {
    override operator fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
