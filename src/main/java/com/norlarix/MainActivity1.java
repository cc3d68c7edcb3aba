/*
 * Lets the Flutter side of the app switch which launcher entry is shown, read a device name and
 * open the Gmail app, all through one method channel named "toAndroid" that onCreate registers. A
 * "changeAppIcon" call goes through setLauncherIcon, which maps the icon string to one of eleven
 * activate methods. Each activate method uses PackageManager to disable every other launcher
 * component and then enable its own. The methods share no fields; the only shared state is the
 * enabled or disabled setting the platform stores for each component, so the latest call wins.
 * "getDeviceName" and "openGmail" return a String and a Boolean, which are sent back as the
 * channel reply.
 */
package com.norlarix;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import io.flutter.embedding.android.FlutterActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Runs as the Flutter host activity and serves as the Context for the package manager, the content
 * resolver and startActivity in every method below; its public methods are called from the channel
 * handler set up in onCreate.
 */
public class MainActivity1 extends FlutterActivity {

    // Function to handle the icon changing
    public void setLauncherIcon(String iconName) {
        // Matching is exact and case sensitive: "icon1" through "icon10" each pick their own
        // method, while any other non-null name, such as "Icon1", "icon0" or "icon11", falls to
        // default and restores the MainActivity entry.
        switch (iconName) {
            case "icon1":
                activateIcon1();
                break;
            case "icon2":
                activateIcon2();
                break;
            case "icon3":
                activateIcon3();
                break;
            case "icon4":
                activateIcon4();
                break;
            case "icon5":
                activateIcon5();
                break;
            case "icon6":
                activateIcon6();
                break;
            case "icon7":
                activateIcon7();
                break;
            case "icon8":
                activateIcon8();
                break;
            case "icon9":
                activateIcon9();
                break;
            case "icon10":
                activateIcon10();
                break;
            // Default doubles as the reset path, so an unrecognised name raises no error and
            // switches the launcher back to MainActivity.
            default:
                activateMainIcon();
                break;
        }
    }

    /**
     * Makes icon1 the single enabled launcher component out of eleven, using ten disable calls and
     * then one enable call. Every ComponentName is built from getPackageName(), so each named
     * component must be declared in this app's own package. PackageManager throws
     * IllegalArgumentException for a component it cannot find, and the disables made before that
     * point would stay applied.
     */
    public void activateIcon1() {
        PackageManager packageManager = getPackageManager();

        // Disable other aliases
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // All disable calls pass DONT_KILL_APP, so the app process keeps running while several
        // components change. Their order among themselves does not matter, because each call
        // touches only its own component.
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // MainActivity is disabled as well. The enable step that follows passes 0 instead of
        // DONT_KILL_APP, so the platform may stop the app process to apply it. Keeping that step
        // last means every disable is recorded first, and icon1 ends as the one enabled entry.
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        // Enable icon1
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Applies the same pattern to icon10: icon1 to icon9 and MainActivity are disabled, then
     * icon10 is enabled last. Here icon1 comes after icon9 in the list rather than first, which
     * changes nothing because each call is independent.
     */
    public void activateIcon10() {
        PackageManager packageManager = getPackageManager();

        // Disable other aliases
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // For the short span between this disable and the enable below, none of the eleven
        // launcher components is enabled.
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        // Enable icon10
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Enables icon2 after disabling icon1, icon3 to icon10 and MainActivity. To add a twelfth
     * icon, give it a new method and a case in setLauncherIcon, and add one more disable line to
     * every existing activate method. Without those lines, two components could end up enabled
     * together.
     */
    public void activateIcon2() {
        PackageManager packageManager = getPackageManager();

        // Disable other aliases
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        // Enable icon2
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Enables icon3. For example, if activateIcon7 ran before and left icon7 enabled, the icon7
     * disable below turns it off. The other eight disables leave already-disabled components as
     * they were, and icon3 ends up enabled.
     */
    public void activateIcon3() {
        PackageManager packageManager = getPackageManager();

        // Disable other aliases
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        // Enable icon3
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Enables icon4 with the same ten-disable-then-enable sequence. Nothing is read back
     * afterwards, so no status reaches setLauncherIcon or the channel reply.
     */
    public void activateIcon4() {
        PackageManager packageManager = getPackageManager();

        // Disable other aliases
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        // Enable icon4
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Enables icon5. The platform stores each component state, so the choice persists across app
     * restarts without any preference being written here; whichever component is enabled is itself
     * the record of the current icon.
     */
    public void activateIcon5() {
        PackageManager packageManager = getPackageManager();

        // Disable other aliases
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        // Enable icon5
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Enables icon6; the eleven package manager calls run one after another on the calling thread
     * before the method returns.
     */
    public void activateIcon6() {
        PackageManager packageManager = getPackageManager();

        // Disable other aliases
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        // Enable icon6
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Enables icon7 after disabling the other nine icon components and MainActivity, in the same
     * order pattern as its neighbours.
     */
    public void activateIcon7() {
        PackageManager packageManager = getPackageManager();

        // Disable other aliases
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        // Enable icon7
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Enables icon8; as in every numbered activate method, the only component left out of the
     * disable list is the one being enabled.
     */
    public void activateIcon8() {
        PackageManager packageManager = getPackageManager();

        // Disable other aliases
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        // Enable icon8
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Enables icon9; the disable list swaps icon1 into the slot icon9 holds in the other methods,
     * so all ten others are still covered.
     */
    public void activateIcon9() {
        PackageManager packageManager = getPackageManager();

        // Disable other aliases
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        // Enable icon9
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Reset target of the default branch in setLauncherIcon: disables all ten icon components and
     * enables MainActivity last. It is the only activate method that leaves MainActivity enabled,
     * since every numbered method disables it.
     */
    public void activateMainIcon() {
        PackageManager packageManager = getPackageManager();

        // Disable all aliases
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // As in the other methods, the MainActivity enable that follows passes flags 0 and may
        // stop the app process, so it stays the final call.
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        // Enable main icon
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Returns a device name or "unknown" by trying two settings in order and returning the first
     * non-null value: the secure "bluetooth_name" on API 31 (S) and below, then Global.DEVICE_NAME
     * on API 25 (N_MR1) and above. API 33 skips the first lookup and reads only DEVICE_NAME. API
     * 28 tries both. API 24 tries only bluetooth_name and returns "unknown" if it is null.
     */
    public String getDeviceName() {
        // Any exception from either lookup is caught and ends in the "unknown" return, so callers
        // never receive an error from this method.
        try {
            String deviceName = null;
            // The two version ranges overlap from API 25 to 31, where bluetooth_name wins whenever
            // it is set.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                deviceName = Settings.Secure.getString(getContentResolver(), "bluetooth_name");
                if (deviceName != null) {
                    return deviceName;
                }
            }
            // Reached directly on API 32 and above, or on API 25 to 31 when bluetooth_name was
            // null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                deviceName = Settings.Global.getString(getContentResolver(), Settings.Global.DEVICE_NAME);
                if (deviceName != null) {
                    return deviceName;
                }
            }
        } catch (Exception exception) {
        }

        // Also the result when both lookups give null, or when the API level rules out the lookup
        // that could have answered.
        return "unknown";
    }

    /**
     * Tries to start the launcher activity of package "com.google.android.gm" and reports whether
     * startActivity returned normally. If that package is not installed or exposes no launcher
     * activity, startActivity throws ActivityNotFoundException, and the catch turns it into false.
     */
    public boolean openGmail() {
        try {
            // ACTION_MAIN with CATEGORY_LAUNCHER and a fixed package targets the app's home entry;
            // no data or extras are attached, so no message is prefilled.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setPackage("com.google.android.gm");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // FLAG_ACTIVITY_NEW_TASK starts the mail app in its own task instead of stacking it on
            // this activity's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // true only means the start request was accepted; it does not confirm that the other
            // app finished opening.
            return true;  // Successfully opened Gmail
        } catch (Exception e) {
            return false;  // Failed to open Gmail
        }
    }

    /**
     * Registers the channel handler after super.onCreate, because FlutterActivity sets up the
     * engine that getFlutterEngine() returns during that call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The channel name "toAndroid" must match the name used on the Dart side; the handler
        // recognises the method names "changeAppIcon", "getDeviceName" and "openGmail".
        new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "toAndroid")
                .setMethodCallHandler(new MethodChannel.MethodCallHandler() {
                    @Override
                    public void onMethodCall(
                            MethodCall call,
                            MethodChannel.Result result
                    ) {
                        // Stays null for "changeAppIcon", so that call replies with null. The
                        // other two cases replace it with a String or a boxed Boolean.
                        Object output = null;
                        // Each call must be answered once. Every recognised case breaks to the
                        // single result.success below, while default answers with notImplemented
                        // and returns so that success is not also called.
                        switch (call.method) {
                            case "changeAppIcon":
                                // The assignment throws ClassCastException if "message" holds
                                // something other than a String. A null value makes the switch in
                                // setLauncherIcon throw NullPointerException. Either way the
                                // exception leaves this method before result is answered.
                                String message = call.argument("message");
                                // All eleven package manager calls for the chosen icon run before
                                // the reply below is sent.
                                setLauncherIcon(message);
                                break;

                            case "getDeviceName":
                                // Always a non-null String, "unknown" at worst, because
                                // getDeviceName catches its own exceptions.
                                output = getDeviceName();
                                break;

                            case "openGmail":
                                // Reaches Dart as a bool, false when no activity could be started
                                // for that package.
                                output = openGmail();  // Return true if Gmail was opened
                                break;

                            default:
                                // Tells the Dart caller that this method name is not handled here;
                                // Flutter surfaces it there as a missing-implementation error
                                // rather than a normal result.
                                result.notImplemented();
                                return;
                        }

                        // Sends output for every recognised method; a null output is still a
                        // success reply, not an error.
                        result.success(output);
                    }
                });
    }
}
