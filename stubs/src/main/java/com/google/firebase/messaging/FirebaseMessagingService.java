// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (the SDK is not rebuilt): the
// service that the app's push handler extends. With no messaging backend here, it is never bound
// and no message or token is delivered; the callbacks do nothing unless overridden.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, while Firebase's messaging service returns a binder here.
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onNewToken(String token) {
    }
}
