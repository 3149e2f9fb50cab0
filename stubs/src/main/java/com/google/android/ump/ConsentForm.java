// Stand-in for Google's User Messaging Platform (consent) SDK: a consent form. Consent is never
// required here, so no form is ever loaded or shown.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
