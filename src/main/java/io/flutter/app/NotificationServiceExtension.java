package io.flutter.app;

import android.content.Context;

import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

/**
 * This class can be used to override the display behavior of a particular notification.
 */
public class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {
    /**
     * Interface callback; the notification that arrived is handed straight back to complete().
     */
    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent receivedNotification) {
        // Display the received notification without changes.
        receivedNotification.complete(receivedNotification.getNotification());
    }
}
