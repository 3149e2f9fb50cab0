/*
 * Holds a list of options used two ways. Each wWwvv call appends one formatted string with the
 * value URL-encoded as UTF-8. As a Task Continuation, it maps a boolean list to the set of options
 * whose positions hold true.
 */
package app.translate.inference

import com.facebook.vUUww_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale

import models.ModelEntry

class FormBuilder(
        @JvmField val options: ArrayList<Any?>
) : Continuation<List<Boolean>, Set<ModelEntry>>, vUUww_2 {
    constructor() : this(ArrayList())

    @Throws(UnsupportedEncodingException::class)
    override fun wWwvv(key: String, value: String) {
        options.add(String.format(Locale.US , "", key, URLEncoder.encode(value, "UTF-8")))
    }

    /**
     * Each true entry selects the option at the same index, cast to ModelEntry. task.result throws
     * if the task failed.
     */
    override fun then(task: Task<List<Boolean>>): Set<ModelEntry> {
        val results = task.result
        val selected = HashSet<ModelEntry>()
        for (index in results.indices) {
            if (results[index]) {
                selected.add(options[index] as ModelEntry)
            }
        }
        return selected
    }
}
