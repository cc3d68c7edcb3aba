// Stand-in for the OneSignal push SDK, which is not rebuilt here: the extension hook that the SDK
// calls, and the SDK's own part when a push arrives.
package com.onesignal;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;

public class d3_2 {

    /** The hook named by the manifest's meta-data com.onesignal.NotificationServiceExtension. */
    public interface a1_2 {
        void remoteNotificationReceived(Context context, z1_2 receivedNotification);
    }

    /**
     * A push has arrived: the class the manifest names gets it, and what that class completes the
     * event with is shown under the given id (nothing when it completes with null).
     */
    public static void remoteNotificationArrived(Context context, int id, Notification notification) throws Exception {
        String name = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("com.onesignal.NotificationServiceExtension");
        a1_2 extension = (a1_2) Class.forName(name).getDeclaredConstructor().newInstance();
        z1_2 event = new z1_2(notification);
        extension.remoteNotificationReceived(context, event);
        if (event.toDisplay != null) {
            context.getSystemService(NotificationManager.class).notify(id, event.toDisplay);
        }
    }
}
