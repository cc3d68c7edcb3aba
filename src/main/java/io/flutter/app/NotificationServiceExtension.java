package io.flutter.app;

import android.content.Context;

import com.onesignal.d3_2;
import com.onesignal.z1_2;

/**
 * This class can be used to override the display behavior of a particular notification.
 */
public class NotificationServiceExtension implements d3_2.a1_2 {
    /**
     * Interface callback; the notification's own c() result is handed straight back to its b().
     */
    @Override
    public void remoteNotificationReceived(Context context, z1_2 receivedNotification) {
        // Display the received notification without changes.
        receivedNotification.b(receivedNotification.c());
    }
}
