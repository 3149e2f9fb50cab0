/*
 * Listens for the consent form closing. When consent lets ads be requested, it flips
 * ConsentState.requested and calls the callback only if the flag was still false.
 */
package app.consent

import callbacks.ConsentCallback
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import consent.ConsentState

/** Once the consent form is gone, hands on the completion (once) when ads may be requested. */
class ConsentFormHandler(
    private val consentInformation: ConsentInformation,
    private val callback: ConsentCallback
) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        // canRequestAds is checked first, so a dismissal without consent leaves the flag unset and
        // a later dismissal can still complete. getAndSet makes any later dismissal see true and
        // skip.
        if (consentInformation.canRequestAds() && !ConsentState.requested.getAndSet(true)) {
            callback.onComplete()
        }
    }
}
