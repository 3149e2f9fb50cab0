/*
 * Implements five callback interfaces in one class, and kind chooses the behavior where a method
 * has variants. apply wraps an AdStateHolder in an AdLoadCallback, getDecoderInfos delegates the
 * lookup to UrlBuilder, and score ranks codecs by name. invoke reports either a player-release
 * timeout or a first rendered frame to a PlayerListener. onApplyInsets sizes the detesil view to
 * the top inset.
 */
package app.ui4

import app.codecs.ContentRequest
import app.codecs.DecoderSelector
import app.codecs.ResponseSink
import app.codecs.UrlBuilder
import app.errors.PlayerTimeoutException
import app.events.BannerFetchCoroutine
import app.insets.InsetsListener
import app.insets.WindowInsetsState
import app.media.AdStateHolder
import app.media.AppOpenAdHandler
import app.media.TransportContext
import app.playback.PlayerListener
import app.player.PlaybackError
import app.wrappers.AdLoadCallback
import android.view.View
import com.reader.reapdf.edi.R

class DispatchAdapter(
        val kind: Int,
) : InsetsListener, DecoderSelector, ResponseSink, BannerFetchCoroutine, TransportContext {

     override fun apply(input: Any?): Any? {
        return AdLoadCallback(input as AdStateHolder)
    }

    override fun getDecoderInfos(mimeType: String?, secure: Boolean, tunneling: Boolean): List<*> {
        return UrlBuilder.findDecoders(mimeType, secure, tunneling)
    }

    /**
     * Kind 10 reports a PlaybackError built from a PlayerTimeoutException with the values 2 and
     * 1003; every other kind reports the first rendered frame.
     */
    override fun invoke(event: Any?) {
        val listener = event as PlayerListener

      when (kind) {

        10 ->  {

            val error = PlayerTimeoutException(
                "Player release timed out."
              )

            val playbackError = PlaybackError(
                2,
                error,
                1003
              )
            listener.onPlayerError(playbackError)
        }
        else -> {
            listener.onRenderedFirstFrame()
        }
    }}


    /**
     * Under kind 6, names starting with OMX.google or c2.android score 1 and others score 0,
     * except that OMX.MTK.AUDIO.DECODER.RAW scores -1 when sdkVersion is below 26. Every other
     * kind scores only OMX.google names as 1, so a c2.android name scores 0 there but 1 under kind
     * 6.
     */
    override fun score(t: Any?): Int {
        val codecInfo = t as ContentRequest
        return when (kind) {
            6 ->  {
                val name = codecInfo.name
                if (name.startsWith("OMX.google") || name.startsWith("c2.android")) 1
                else {
                    if (AppOpenAdHandler.sdkVersion >= 26 || name != "OMX.MTK.AUDIO.DECODER.RAW") 0 else -1
                }
            }
        else -> {
            return if (codecInfo.name.startsWith("OMX.google")) 1 else 0
        }
    } }

    /**
     * Sets the detesil view's height to the top value of getInsets(7) when that view exists, and
     * returns the same insets object it received.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val state = insets
        val insetValues = state.getInsets(7)
        val detailView = view.findViewById<View>(R.id.detesil)


        if (detailView != null) {
            val layoutParams = detailView.layoutParams
            layoutParams.height = insetValues.top
            detailView.layoutParams = layoutParams
        }

        return insets
    }
}
