// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: Firebase can't be had here.
// A plain Service; the host hands a push in by calling onMessageReceived (and a token by onNewToken).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
