/*
 * Routes child-view clicks from a list adapter according to `type`, casting `activity` to the host
 * class that type expects. Type 0 finds the record at the clicked position in the host's adapter.
 * By the record's kind ordinal, it starts either `removeTask` or `processTask` on the host view
 * model's scope. Type 1 tells the adapter to start loading at the clicked position. Other types do
 * the same and then pass the adapter's query size to the host.
 */
package app.convert

import android.view.View
import androidx.lifecycle.viewModelScope
import app.adapter2.ItemAdapter2
import app.adapter2.OnItemClickListener
import app.adapter2.OnItemChildClickListener
import app.files.FileRecord
import StringDecoder.StringDecoder
import app.ui3.ImageThumbnailAdapter
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dordano.autheuak.sinnar.ficklurtai.grabiona.coudecen.AcceeativActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.varillowe.ToxiccisActivity

/**
 * `type` picks both the branch and the class `activity` is cast to, so a mismatch throws
 * ClassCastException at the cast.
 */
class ClickDispatcher(
    val activity: Any,
    val type: Int  // 0 = task click, 1 = image click
) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: ItemAdapter2, view: View, position: Int) {
        when (type) {
            0 -> {
                val host: AcceeativActivity = activity as AcceeativActivity
                // getOrNull turns an out-of-range position into a no-op instead of an
                // IndexOutOfBoundsException.
                val w = host.adapter.query.getOrNull(position) as FileRecord?
                if (w != null) {
                    // Only kind ordinals 0 and 2 start work; ordinal 1 and any other ordinal fall
                    // through and do nothing.
                    when (w.kind.ordinal) {
                        0 -> {
                            val vm = host.viewModel
                            // The coroutine runs on Dispatchers.IO inside viewModelScope, so the
                            // click handler returns at once and the work is cancelled if the view
                            // model is cleared.
                            vm.viewModelScope.launch(
                                Dispatchers.IO,
                                CoroutineStart.DEFAULT,
                                { removeTask(w, vm) }
                            )
                        }

                        2 -> {
                            val vm = host.viewModel
                            vm.viewModelScope.launch(
                                Dispatchers.IO,
                                CoroutineStart.DEFAULT,
                                { processTask(w, vm) }
                            )
                        }
                    }
                }
            }
            1 -> {
                val state = StringDecoder.decode(byteArrayOf())
                val host: ImageThumbnailAdapter = activity as ImageThumbnailAdapter
                mapOf(
                    StringDecoder.decode(byteArrayOf()) to state,
                    StringDecoder.decode(byteArrayOf()) to host.cacheKey.value,
                    StringDecoder.decode(byteArrayOf()) to (host.threshold.value as Number).toDouble(),
                    StringDecoder.decode(byteArrayOf()) to (host.maxEntries.value as String? ?: StringDecoder.decode(byteArrayOf())),
                    StringDecoder.decode(byteArrayOf()) to (host.memoryLimit.value as Number).toLong()
                )
                adapter.onStartLoading(position)
            }
            else -> {
                val host: ToxiccisActivity = activity as ToxiccisActivity
                adapter.onStartLoading(position)
                // The size is read after onStartLoading, so the count reflects the query as it
                // stands after that call.
                val count = adapter.query.size
                host.updateCount(count)
            }
        }
    }
}
