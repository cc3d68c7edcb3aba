package com.norlarix;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import com.onesignal.d3_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push reaches NotificationServiceExtension through the manifest and is shown unchanged. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void arrivingPushIsShownUnchanged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Notification push = DartSide.push(app, "Hello", "First push");
        d3_2.remoteNotificationArrived(app, 7, push);
        assertSame(push, shadowOf(app.getSystemService(NotificationManager.class)).getNotification(7));
    }
}
