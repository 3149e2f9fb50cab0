/*
 * One invocable object carries two unrelated flows chosen by kind, and the five constructor slots
 * are cast to different types in each flow. Kind 0 receives a detected language and either reports
 * an error, passes the text through unchanged or hands it to TranslatorController.translate. Any
 * other kind receives a loaded AdView, stores it in a banner holder and starts a banner load task
 * in the owner's lifecycle scope.
 */
package app.translation

import adconfig.AdPlacement
import adloading.BannerLoadTask
import androidx.lifecycle.LifecycleOwner
import banner.BannerHolder
import com.google.android.gms.ads.AdView
import coroutines.LifecycleLaunch
import coroutines.PendingResult
import dialog.ActionHandler
import java.lang.ref.WeakReference

class TranslationLambda(val kind: Int, val owner: Any, val onError: Any, val target: Any, val onSuccess: Any, val text: Any) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val target = this.target
        val owner = this.owner
        val onError = this.onError
        val text = this.text
        val onSuccess = this.onSuccess
        when (this.kind) {
            0 -> {
                val p0 = p0 as ValueKind?
                val controller = owner as TranslatorController
                controller.endpoint
                p0?.name
                // The three outcomes are exclusive. A null language goes to onError, a language
                // equal to target returns the original text with no translation, and any other
                // language gets a real translation.
                if (p0 == null) {
                    // No language to translate from
                    (onError as ActionHandler).invoke(StringDecoder.StringDecoder.decode(byteArrayOf()))
                } else if (p0 == target) {
                    (onSuccess as ActionHandler).invoke(text as String)
                } else {
                    // From here on, onSuccess and onError are invoked by the controller's
                    // callbacks, not by this lambda.
                    controller.translate(
                        text as String,
                        p0,
                        target as ValueKind,
                        onSuccess as ActionHandler,
                        onError as ActionHandler
                    )
                }
                return
            }

            else -> {
                val p0 = p0 as AdView
                val holder = owner as BannerHolder
                // The view is stored before the lifecycle check, so it is kept even when no load
                // task is started.
                holder.adView = p0
                // The lifecycle owner is held weakly, so if it has already been collected the
                // banner load is skipped.
                val lifecycleOwner = (onError as WeakReference<*>).get() as LifecycleOwner?
                if (lifecycleOwner != null) {
                    LifecycleLaunch.launchInScope(
                        lifecycleOwner,
                        BannerLoadTask(
                            target as WeakReference<*>,
                            onSuccess as AdPlacement,
                            lifecycleOwner,
                            holder,
                            text as PendingResult,
                            1
                        )
                    )
                }
                return
            }
        }
    }
}
