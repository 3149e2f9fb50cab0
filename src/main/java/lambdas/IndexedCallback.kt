/*
 * One object serves as both a feature-check callback and a task failure listener; the check's
 * answer is ignored, while every failure is logged together with its message.
 */
package lambdas

import StringDecoder.StringDecoder
import app.events.EventLogger
import com.facebook.internal.vvwvW_2
import com.google.android.gms.tasks.OnFailureListener

/**
 * Small callbacks picked by [kind]: 25-27 answer the Facebook SDK's crash / error / ANR report feature checks (the
 * reporters belong to that SDK, which this build does not have); 29 logs a failed model lookup.
 */
class IndexedCallback(private val kind: Int) : vvwvW_2.Callback, OnFailureListener {
    /** Cases 25-27: the reporters that an enabled feature would start are the Facebook SDK's own. */
    override fun onCompleted(enabled: Boolean) {
    }

    override fun onFailure(exception: Exception) {
        // A null exception message is logged as an empty string.
        EventLogger.log(StringDecoder.decode(byteArrayOf()), Pair(StringDecoder.decode(byteArrayOf()), exception.message ?: ""))
    }
}
