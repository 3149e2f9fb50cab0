/*
 * Holds search state: the Job of the current search, the last query, and lazy values from
 * ConstantValueFactory keyed 16 to 21. The init block forces sessionId, userKey, scale and
 * totalCount, plus a local value keyed 17.
 */
package app.search

import android.app.Application
import app.dispatch.AnalyticsViewModel
import app.pdf.ui.ConstantValueFactory
import kotlin.math.acos
import kotlinx.coroutines.Job

class SearchViewModel(
    app: Application,
) : AnalyticsViewModel(app) {

    var documentHandle: Job? = null
    var lastQuery: String? = null

    val sessionId = lazy(ConstantValueFactory(16))
    val totalCount = lazy(ConstantValueFactory(18))
    val userKey = lazy(ConstantValueFactory(19))
    val scale = lazy(ConstantValueFactory(20))
    /**
     * SearchQueryLoader casts this value to MutableLiveData and posts into it, so the factory for
     * 21 must yield one or the cast fails.
     */
    val results = lazy(ConstantValueFactory(21))

    init {
        val completeCount = lazy(ConstantValueFactory(17))
        val session = sessionId.value as String?
        val currentTimeMillis = System.currentTimeMillis()
        val key = userKey.value as String?
        val keyHash = key?.hashCode()
        "${session}_${currentTimeMillis}_$keyHash".take(24)
        acos((scale.value as Number).toDouble() / 10.0)
        (completeCount.value as Number).toDouble()
        (totalCount.value as Number).toLong()
    }
}
