/*
 * Drives the app as its Flutter code would, taking every input from system properties so that one
 * Robolectric run can be scripted. run seeds the device name and an optional Gmail activity,
 * starts an activity, sends each listed call over toAndroid and optionally delivers a push. It
 * prints each reply, each shown notification and then the enabled launcher entries.
 * ToAndroidChannelTest reuses the static helpers and Reply to assert on what run only prints.
 */
package com.norlarix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import com.onesignal.PushDelivery;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: plays the Dart side of the app on a Robolectric device. It starts one activity with
 * the launcher intent, sends calls on "toAndroid" and prints each reply, delivers a push
 * notification through the OneSignal SDK and prints what is shown, then prints the launcher
 * entry that is enabled. Not part of the default test run; README.md gives its command.
 */
@RunWith(RobolectricTestRunner.class)
public class DartSide {
    /**
     * Launcher component names under com.norlarix; enabledEntries and assertOnlyEnabled check only
     * these.
     */
    static final String[] LAUNCHER_ENTRIES = {"MainActivity", "icon1", "icon2", "icon3", "icon4",
            "icon5", "icon6", "icon7", "icon8", "icon9", "icon10"};

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String deviceName = System.getProperty("deviceName");
        // When the property is unset the setting stays absent, and getDeviceName then answers
        // unknown.
        if (deviceName != null) {
            Settings.Global.putString(app.getContentResolver(), "device_name", deviceName);
        }
        // Boolean.getBoolean is true only for the property text true, in any case; otherwise
        // openGmail finds no Gmail and answers false.
        if (Boolean.getBoolean("gmail")) {
            registerGmail(app);
        }
        FlutterActivity activity = start(System.getProperty("activity", "MainActivity"));
        // For example getDeviceName,changeAppIcon:icon3; an unset property splits into one empty
        // string, which is skipped below like an empty item between two commas.
        for (String call : System.getProperty("calls", "").split(",")) {
            if (call.isEmpty()) continue;
            // Splits on the first colon only, so changeAppIcon:icon3 sends message icon3 and a
            // call with no colon sends null.
            String[] parts = call.split(":", 2);
            Reply reply = send(activity, parts[0], parts.length > 1 ? parts[1] : null);
            // The messenger calls the handler directly, so an answer given before the handler
            // returns is already here; no answer prints null, as a success with null does.
            System.out.println(call + " -> " + reply);
        }
        String notification = System.getProperty("notification");
        if (notification != null) {
            // Hello|First push gives title Hello and text First push; the bar is escaped because
            // split takes a regex, and with no bar the text is empty.
            String[] parts = notification.split("\\|", 2);
            PushDelivery.deliver(app, 1, parts[0], parts.length > 1 ? parts[1] : "");
            for (StatusBarNotification shown : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
                System.out.println("notification shown: " + shown.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " | " + shown.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
        System.out.println("enabled launcher entry: " + enabledEntries(app));
    }

    /** Starts an activity of the app with the launcher intent, activity checking on as on a device. */
    static FlutterActivity start(String activityName) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // With checking on, startActivity throws for an intent that nothing resolves, as on a
        // device, instead of just recording it.
        shadowOf(app).checkActivities(true);
        Class<? extends Activity> type = Class.forName("com.norlarix." + activityName).asSubclass(Activity.class);
        Intent launcher = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, type.getName());
        // setup runs create through resume, so onCreate has built the FlutterEngine that send
        // reaches; the cast fails for an Activity that is not a FlutterActivity.
        return (FlutterActivity) Robolectric.buildActivity(type, launcher).setup().get();
    }

    /** Sends one call on "toAndroid" as the Dart side does; message is changeAppIcon's argument. */
    static Reply send(FlutterActivity activity, String method, String message) {
        Reply reply = new Reply();
        // The message goes under the key message even when null, since singletonMap allows a null
        // value.
        activity.getFlutterEngine().getDartExecutor().getBinaryMessenger().send("toAndroid",
                new MethodCall(method, Collections.singletonMap("message", message)), reply);
        return reply;
    }

    /**
     * Installs a Gmail launcher activity on the device. Its filter has CATEGORY_DEFAULT too, since
     * startActivity resolves an implicit intent with MATCH_DEFAULT_ONLY.
     */
    static void registerGmail(Context context) {
        ComponentName gmail = new ComponentName("com.google.android.gm", "com.google.android.gm.GmailActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        launcher.addCategory(Intent.CATEGORY_DEFAULT);
        // The activity goes in before its filter, which attaches to it; IfNotPresent keeps an
        // already added one when this runs twice.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(gmail);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(gmail, launcher);
    }

    /** The launcher entries that are on, by the explicit setting or else by the manifest. */
    static List<String> enabledEntries(Context context) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        List<String> enabled = new ArrayList<>();
        for (String entry : LAUNCHER_ENTRIES) {
            ComponentName component = new ComponentName(context, "com.norlarix." + entry);
            // ENABLED counts at once, while DEFAULT defers to the manifest. The manifest is read
            // with MATCH_DISABLED_COMPONENTS, so an alias the manifest disables reports enabled
            // false instead of throwing NameNotFoundException. Since && binds tighter than ||,
            // DISABLED is always off.
            int state = pm.getComponentEnabledSetting(component);
            if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
                    && pm.getActivityInfo(component, PackageManager.MATCH_DISABLED_COMPONENTS).enabled) {
                enabled.add(entry);
            }
        }
        return enabled;
    }

    /** The reply to one call. */
    static class Reply implements MethodChannel.Result {
        boolean succeeded;
        boolean notImplemented;
        Object value;

        @Override
        public void success(Object result) {
            succeeded = true;
            value = result;
        }

        @Override
        public void notImplemented() {
            notImplemented = true;
        }

        @Override
        public String toString() {
            // notImplemented takes precedence; a success with null and no answer at all both print
            // null, and succeeded tells them apart.
            return notImplemented ? "notImplemented" : String.valueOf(value);
        }
    }
}
