// Stand-in for the OneSignal push SDK's event of one received notification.
package com.onesignal;

import android.app.Notification;

public class z1_2 {
    private final Notification received;
    Notification toDisplay;

    z1_2(Notification received) {
        this.received = received;
    }

    /** Completes the event with the notification to display; null displays none. */
    public void b(Notification notification) {
        toDisplay = notification;
    }

    /** The notification that arrived. */
    public Notification c() {
        return received;
    }
}
