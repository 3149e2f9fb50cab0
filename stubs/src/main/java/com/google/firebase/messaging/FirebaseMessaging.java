// Stand-in for Firebase Cloud Messaging's entry class (obfuscated member names kept as the callers spell them;
// Firebase is not rebuilt): the context (vvwvv), the Firebase app (wWwvv), the app's version (vUUw3), whether
// auto-init is on (wWwwU: off, so no token is fetched by itself) and the token store of a context (vvwwW).
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.ui4.ProcessInit;

public class FirebaseMessaging {
    public final Context vvwvv;
    public final ProcessInit wWwvv;
    public final Metadata vUUw3;
    public final AutoInit wWwwU = new AutoInit();

    public FirebaseMessaging(Context context) {
        this.vvwvv = context;
        this.wWwvv = ProcessInit.getInstance();
        this.vUUw3 = new Metadata(context);
    }

    /** The store of the registration tokens of [context]. */
    public static TokenStore vvwwW(Context context) {
        return new TokenStore(context);
    }

    /** The app's version, stored with each token. */
    public static final class Metadata {
        private final Context context;

        Metadata(Context context) {
            this.context = context;
        }

        public String wWwvv() {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return String.valueOf(info.versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }

    /** Whether tokens are fetched automatically: not in the stand-in. */
    public static final class AutoInit {
        public boolean vvwvv() {
            // Always false here, while Firebase's auto-init is on by default.
            return false;
        }
    }

    /** Where the tokens are kept. */
    public static final class TokenStore {
        public final SharedPreferences wWwvv;

        TokenStore(Context context) {
            this.wWwvv = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        }
    }
}
