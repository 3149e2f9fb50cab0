package app.adapter

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Gets the integrity token requested for [payload] (kind 27). Play Integrity is not rebuilt and nothing in the
 * app judges the verdict, so the token goes no further.
 */
class BannerFetchCoroutine(private val payload: EncodedPayload, private val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
    }
}
