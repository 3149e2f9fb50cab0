/*
 * Sits between the emoji loader and the real callback; the finally blocks stop the pool even when
 * the forwarded call throws, and shutdown lets tasks already queued finish while rejecting new
 * ones.
 */
package fontloader

import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import java.util.concurrent.ThreadPoolExecutor

/** Hands the loaded emoji metadata (or the failure) on to [state], then stops the loading pool. */
class LoadCallback(
    private val state: EmojiCompat.MetadataRepoLoaderCallback,
    private val pool: ThreadPoolExecutor,
) : EmojiCompat.MetadataRepoLoaderCallback() {
    override fun onLoaded(metadataRepo: MetadataRepo) {
        try {
            state.onLoaded(metadataRepo)
        } finally {
            pool.shutdown()
        }
    }

    override fun onFailed(throwable: Throwable?) {
        try {
            state.onFailed(throwable)
        } finally {
            pool.shutdown()
        }
    }
}
