/*
 * Repeats every test for each activity named in activities, each time on a fresh Robolectric
 * application with the activity started by DartSide.start. Calls go through DartSide.send and are
 * judged by the Reply fields. Icon changes are judged by the package manager's explicit component
 * settings, through assertOnlyEnabled.
 */
package com.norlarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import io.flutter.embedding.android.FlutterActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "toAndroid" channel of each activity, called as the Dart side calls it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ToAndroidChannelTest {

    /**
     * The {0} pattern puts the activity name into each test's name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> activities() {
        return Arrays.asList(new Object[][]{{"MainActivity"}, {"MainActivity1"}, {"MainActivity2"},
                {"MainActivity3"}, {"MainActivity4"}, {"MainActivity6"}, {"MainActivity7"},
                {"MainActivity8"}, {"MainActivity9"}, {"MainActivity10"}});
    }

    private final String activityName;
    private Application app;
    private FlutterActivity activity;

    public ToAndroidChannelTest(String activityName) {
        this.activityName = activityName;
    }

    @Before
    public void startActivity() throws ClassNotFoundException {
        app = RuntimeEnvironment.getApplication();
        // Robolectric builds a new application for every test, so component and global settings
        // written by one test never reach the next.
        activity = DartSide.start(activityName);
    }

    @Test
    public void changeAppIconLeavesOnlyThatAliasEnabled() {
        // Switching twice shows that the old alias is turned off as well: after icon10, icon3 must
        // be DISABLED.
        for (String icon : new String[]{"icon3", "icon10"}) {
            DartSide.Reply reply = DartSide.send(activity, "changeAppIcon", icon);
            assertTrue(reply.succeeded);
            assertNull(reply.value);
            assertOnlyEnabled(icon);
        }
    }

    @Test
    public void changeAppIconWithAnUnknownNameRestoresMainActivity() {
        DartSide.send(activity, "changeAppIcon", "icon3");
        // Icon1 differs from icon1 only in case and so counts as unknown: the reply is still a
        // success, and MainActivity, not icon3, ends up the only entry enabled.
        DartSide.Reply reply = DartSide.send(activity, "changeAppIcon", "Icon1");
        assertTrue(reply.succeeded);
        assertOnlyEnabled("MainActivity");
    }

    @Test
    public void getDeviceNameReadsTheGlobalSettingOrUnknown() {
        assertEquals("unknown", DartSide.send(activity, "getDeviceName", null).value);
        Settings.Global.putString(app.getContentResolver(), "device_name", "Ana's phone");
        // The setting is written after the activity started, so the name is read on each call, not
        // at start.
        assertEquals("Ana's phone", DartSide.send(activity, "getDeviceName", null).value);
    }

    @Test
    public void openGmailStartsGmailsLauncherActivity() {
        // Gmail is registered after start, which is enough because the Gmail lookup happens at
        // call time.
        DartSide.registerGmail(app);
        assertEquals(true, DartSide.send(activity, "openGmail", null).value);
        // Takes the oldest intent the shadow recorded; this is null if nothing was started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals("com.google.android.gm", started.getPackage());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void openGmailAnswersFalseWithoutGmail() {
        // Without registerGmail nothing resolves Gmail's launcher intent, and the reply is a
        // success carrying false.
        assertEquals(false, DartSide.send(activity, "openGmail", null).value);
    }

    @Test
    public void unknownMethodIsNotImplemented() {
        DartSide.Reply reply = DartSide.send(activity, "bogus", null);
        assertTrue(reply.notImplemented);
        assertFalse(reply.succeeded);
    }

    private void assertOnlyEnabled(String entry) {
        PackageManager pm = app.getPackageManager();
        for (String each : DartSide.LAUNCHER_ENTRIES) {
            // Needs the explicit setting: an entry left at DEFAULT fails even if the manifest
            // enables it, and every other entry must be explicitly DISABLED. The entry name is the
            // failure message.
            int expected = each.equals(entry)
                    ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            assertEquals(each, expected, pm.getComponentEnabledSetting(new ComponentName(app, "com.norlarix." + each)));
        }
    }
}
