/*
 * Builds the SDK's error values. Each static factory returns a new AdsError that pairs a fixed
 * numeric code from 100 to 118 with a readable message, and the public constructor accepts any
 * other pair. Instances never change after construction. Equality, hashing and the string form
 * depend only on code and message, so two calls to the same factory with the same arguments
 * produce errors that compare equal.
 */
package org.tellevo.ads.common.error;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.Objects;

public class AdsError {

    /**
     * Internal Error
     */
    @NonNull
    public static AdsError createInternalError() {
        // Code 100 is the generic fallback with fixed text. Every call returns a fresh instance,
        // so errors should be compared with equals rather than ==.
        return new AdsError(
                100,
                "Internal Error"
        );
    }

    /**
     * SDK metadata no App Id error
     */
    @NonNull
    public static AdsError createNoAppIdError(@Nullable String appIdMetaName, @NonNull String sdkName) {
        // The message depends on whether a manifest meta-data name is known. For a null or empty
        // appIdMetaName it points only to the getInstance call. Otherwise it also spells out the
        // meta-data entry, so appIdMetaName "app_id" with sdkName "Ads" yields text naming
        // android:name="app_id" and Ads.getInstance.
        String message;
        if (TextUtils.isEmpty(appIdMetaName)) {
            message = "Unable to find SDK App Id. Please Call "
                    + sdkName
                    + ".getInstance(context, \"appId\").initialize(listener).";
        } else {
            message = "Unable to find SDK App Id. Please add meta-data android:name=\""
                    + appIdMetaName
                    + "\" android:value=\"YOUR_SDK_APP_ID_HERE\" into AndroidManifest.xml. Or Please Call "
                    + sdkName
                    + ".getInstance(context, \"appId\").initialize().";
        }
        // Both message variants share code 101, so only the text shows which setup path applies.
        return new AdsError(
                101,
                message
        );
    }

    /**
     * Google Ads dependency missing
     */
    @NonNull
    public static AdsError createNoAdsError() {
        return new AdsError(
                102,
                "Unable to find Google Ads Dependency. Please add \"com.google.android.gms:play-services-ads:x:x:x\" dependency into build.gradle."
        );
    }

    /**
     * SDK App Id Invalid Error
     */
    @NonNull
    public static AdsError createAppIdInvalidError() {
        return new AdsError(
                103,
                "SDK App Id Invalid Configuration"
        );
    }

    /**
     * SDK Initialize Failed Error
     */
    @NonNull
    public static AdsError createSdkInitializeFailError() {
        // Shares code 104 with the overload below, and the two differ only in message, so equals
        // tells them apart.
        return new AdsError(
                104,
                "SDK Initialize Failed"
        );
    }

    /**
     * SDK Initialize Failed Error
     */
    @NonNull
    public static AdsError createSdkInitializeFailError(@NonNull String message) {
        // Prefixes the given detail while keeping code 104, so a message "timeout" becomes "SDK
        // Initialize Failed: timeout".
        return new AdsError(
                104,
                "SDK Initialize Failed: " + message
        );
    }

    /**
     * SDK Not Initialize yet
     */
    @NonNull
    public static AdsError createSdkNotInitializeError() {
        return new AdsError(
                105,
                "SDK Initialization Not Completed. Please complete initialization first"
        );
    }

    /**
     * Ad Unit Id error
     */
    @NonNull
    public static AdsError createAdUnitIdError() {
        return new AdsError(
                106,
                "Ad Unit Id Has Error"
        );
    }

    /**
     * Ad container view is null
     */
    @NonNull
    public static AdsError createAdContainerViewError() {
        return new AdsError(
                107,
                "Ad Container View Is Null"
        );
    }

    /**
     * Ad Tag Url Empty
     */
    @NonNull
    public static AdsError createAdTagUrlError() {
        return new AdsError(
                109,
                "Ad Tag Url Is Empty"
        );
    }

    /**
     * Media Player Error
     */
    @NonNull
    public static AdsError createMediaPlayerError() {
        return new AdsError(
                108,
                "Media Player Error"
        );
    }

    /**
     * Context Error
     */
    @NonNull
    public static AdsError createContextError() {
        return new AdsError(
                110,
                "Context Error"
        );
    }

    /**
     * Activity Error
     */
    @NonNull
    public static AdsError createActivityError() {
        return new AdsError(
                111,
                "Activity Error"
        );
    }

    /**
     * Ad Not Ready
     */
    @NonNull
    public static AdsError createAdNotReadyError() {
        return new AdsError(
                112,
                "Ad Not Ready"
        );
    }

    /**
     * Ad Not Ready For Display
     */
    @NonNull
    public static AdsError createAdNotReadyDisplayError() {
        return new AdsError(
                113,
                "Ad Not Ready For Display"
        );
    }

    /**
     * Ad Expired
     */
    @NonNull
    public static AdsError createAdExpiredError() {
        return new AdsError(
                114,
                "Ad Expired"
        );
    }

    /**
     * Ad Not Fill
     */
    @NonNull
    public static AdsError createAdNotFillError() {
        return new AdsError(
                115,
                "Ad Not Fill"
        );
    }

    /**
     * Native Ad View Error
     */
    @NonNull
    public static AdsError createNativeAdViewError() {
        return new AdsError(
                116,
                "Create Ad View Error"
        );
    }

    /**
     * Ad Render Error
     */
    @NonNull
    public static AdsError createAdRenderError() {
        return new AdsError(
                117,
                "Ad Render Error"
        );
    }

    /**
     * Ad Load Timeout
     */
    @NonNull
    public static AdsError createAdLoadTimeoutError() {
        return new AdsError(
                118,
                "Ad Load Timeout"
        );
    }

    @NonNull
    public static AdsError createGoogleAdError(String googleErrorMessage) {
        return new AdsError(110, googleErrorMessage);
    }

    /**
     * Both fields are set once in the constructor and never reassigned, which keeps hashCode
     * stable while an instance sits in a hash set or map key.
     */
    private final int errorCode;
    private final String errorMessage;

    /**
     * Accepts any code and message without checks. A null message is tolerated by equals and
     * hashCode because both go through Objects.
     */
    public AdsError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check skips the field comparison when both references are the same object.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and it lets a subclass instance compare equal when its
        // code and message match.
        if (!(obj instanceof AdsError)) {
            return false;
        }
        AdsError other = (AdsError) obj;
        return this.errorCode == other.errorCode && Objects.equals(this.errorMessage, other.errorMessage);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal errors always give equal
        // hashes.
        return Objects.hash(errorCode, errorMessage);
    }

    @NonNull
    @Override
    public String toString() {
        // Locale.ENGLISH keeps the output fixed across device locales. For example, code 104 with
        // message "SDK Initialize Failed" prints as Error{code:104, message:SDK Initialize
        // Failed}.
        return String.format(Locale.ENGLISH,
                "Error{code:%s, message:%s}", this.errorCode, this.errorMessage);
    }
}
