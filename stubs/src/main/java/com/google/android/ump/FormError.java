// Stand-in for Google's User Messaging Platform (consent) SDK: the error type its callbacks carry.
// Consent is never required here, so no error is ever reported.
package com.google.android.ump;

/**
 * This class has no error code or message, unlike the UMP SDK's FormError.
 */
public class FormError {
}
