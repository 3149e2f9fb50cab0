/*
 * Runs one of three loading steps on the activity, chosen by an integer kind. Kind 0 turns how the
 * activity was started (from a notification, or an intent extra compared against ResultKind
 * ordinals) into a launch mode number. Kind 1 inflates a layout, checks each required child view
 * and builds a ProgressConstraintBinding from it. Any other kind prepares loading, may pre-create
 * an interstitial ad, and starts the User Messaging Platform consent update only for the first
 * caller that sets ConsentState.initialized. Callers must cast the Any result to match the kind
 * they passed.
 */
package app.launcher

import app.lifecycle.coroutines.DisposableAction
import app.adapter.CallbackRouter
import app.ads.AdConfig2 as AdSlot
import app.ads.AdManager as AdsModule
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.reader.reapdf.edi.R
import consent.ConsentState
import app.consent.DispatchingCallback
import dordano.autheuak.sinnar.unwraiplin.EmpirevenuActivity
import tasks.DeferredTask
import StringDecoder.StringDecoder
import app.ui.binding.ProgressConstraintBinding
import views.ViewFinder

// kind 0 resolves the launch mode, kind 1 inflates the binding, any other kind starts the consent flow
fun EmpirevenuActivity.startLoadingFlow(kind: Int): Any {
    return when (kind) {
        0 -> {
            var mode = 4
            if (fromNotification) {
                mode = 3
            } else {
                val extraKey = EmpirevenuActivity.prefKeyLaunchCount
                // Example: an extra equal to FIRST.ordinal keeps mode 4, SECOND.ordinal gives 2,
                // and a missing extra reads as -1 and gives 1; a notification launch gives 3
                // without reading the extra.
                if (intent.getIntExtra(extraKey, -1) != ResultKind.FIRST.ordinal) {
                    mode = if (intent.getIntExtra(extraKey, -1) == ResultKind.SECOND.ordinal) 2 else 1
                }
            }
            mode
        }

        1 -> {
            val view = layoutInflater.inflate(R.layout.refmarbl, null, false)
            // missingId always holds the id being looked up, so a failed lookup leaves it naming
            // the view that was absent; each successful lookup moves it on to the next id.
            var missingId = R.id.adeqntu
            if (ViewFinder.find(R.id.adeqntu, view) != null) {
                missingId = R.id.bowonall
                if (ViewFinder.find(R.id.bowonall, view) != null) {
                    missingId = R.id.commetanc
                    val bar: ProgressBar? = ViewFinder.find(R.id.commetanc, view) as ProgressBar?
                    if (bar != null) {
                        // The layout is inflated with no parent, so its own root is returned and
                        // is cast here.
                        val layout = view as ConstraintLayout
                        missingId = R.id.faunacis
                        val frame: FrameLayout? = ViewFinder.find(R.id.faunacis, view) as FrameLayout?
                        if (frame != null) {
                            missingId = R.id.forthston
                            val text: TextView? = ViewFinder.find(R.id.forthston, view) as TextView?
                            if (text != null) {
                                missingId = R.id.inhcat
                                if (ViewFinder.find(R.id.inhcat, view) != null) {
                                    // adeqntu, bowonall and inhcat are only checked for presence;
                                    // just the root, bar, frame and text go into the binding.
                                    return ProgressConstraintBinding(layout, bar, frame, text)
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName gives the package:type/entry form of the missing id, which is
            // appended to the decoded message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
        }

        else -> {
            prepareLoading()
            // The interstitial is created only when notification permission is granted and the
            // slot is enabled.
            if (hasNotificationPermission()) {
                val interstitialConfig = AdSlot.INTERSTITIAL
                if (interstitialConfig.enabled) {
                    AdsModule.getProvider(interstitialConfig)
                        .createInterstitial(interstitialConfig, 1, null)
                }
            }

            StringDecoder.decode(byteArrayOf())
            StringDecoder.decode(byteArrayOf())
            // The same disposable is passed to both consent callbacks and is disposed here
            // directly on the paths that do not wait for a callback.
            val disposable = DisposableAction(DeferredTask(3))
            // getAndSet returns the previous value, so only the first caller sees false and
            // requests consent; every later call disposes at once.
            if (ConsentState.initialized.getAndSet(true)) {
                disposable.dispose()
            } else {
                val params = if ("".isNotBlank() && "".isNotBlank()) {
                    ConsentRequestParameters.Builder()
                        .setConsentDebugSettings(
                            ConsentDebugSettings.Builder(this)
                                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                                .addTestDeviceHashedId("")
                                .build()
                        )
                        .build()
                } else {
                    ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
                }
                val consent = UserMessagingPlatform.getConsentInformation(this)
                // The update reports asynchronously, to DispatchingCallback (kind 0) on success or
                // CallbackRouter (kind 8) on failure.
                consent.requestConsentInfoUpdate(
                    this,
                    params,
                    DispatchingCallback(0, this@startLoadingFlow, consent, disposable),
                    CallbackRouter(disposable, 8),
                )
                // canRequestAds can already be true from consent stored earlier, so the flow can
                // continue without waiting; the requested flag lets this path dispose only if no
                // earlier call set it.
                if (consent.canRequestAds()) {
                    if (!ConsentState.requested.getAndSet(true)) {
                        disposable.dispose()
                    }
                }
            }
            // Returns Unit only to satisfy the Any return type.
            Unit
        }
    }
}
