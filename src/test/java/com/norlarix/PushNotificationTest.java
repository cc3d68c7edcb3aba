/*
 * Checks one push end to end. PushDelivery runs the OneSignal worker with title Hello and text
 * First push under id 7. The test then confirms that the SDK's received-notification handler is
 * the app's NotificationServiceExtension and that the first active notification carries exactly
 * that title and text.
 */
package com.norlarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import com.onesignal.PushDelivery;

import io.flutter.app.NotificationServiceExtension;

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
        PushDelivery.deliver(app, 7, "Hello", "First push");
        assertTrue(PushDelivery.handler() instanceof NotificationServiceExtension);
        // Index 0 assumes the push produced a notification; with none this throws
        // ArrayIndexOutOfBoundsException rather than failing an assertion.
        Notification shown = app.getSystemService(NotificationManager.class).getActiveNotifications()[0].getNotification();
        assertEquals("Hello", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("First push", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
