// Stand-in for Google's User Messaging Platform (consent) SDK: the parameters of a consent-info
// update. They change nothing, since consent is never required here.
package com.google.android.ump;

public class ConsentRequestParameters {
    /**
     * Both setters drop their values, while the UMP SDK's builder keeps them in the built
     * parameters.
     */
    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public Builder setConsentDebugSettings(ConsentDebugSettings consentDebugSettings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
