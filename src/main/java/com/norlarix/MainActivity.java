/*
 * Hosts the Flutter UI and answers three calls that Dart code sends over a method channel:
 * switching which of eleven package components is enabled, reading the device's user-visible name,
 * and launching the Gmail app. Icon switching works by toggling the ten iconN component names plus
 * MainActivity itself through PackageManager, so that exactly one of them is left enabled.
 * setAppIcon only maps a string to one of eleven selector methods. The channel is registered in
 * onCreate, so none of these calls can arrive before the activity exists. The device-name and
 * Gmail calls do not throw back to Dart: failures become "unknown" or false.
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
 * Because the class extends FlutterActivity, the superclass creates the Flutter engine it hosts.
 * The class keeps no fields of its own. Every icon change writes its state straight to
 * PackageManager, where component enabled states persist across app restarts.
 */
public class MainActivity extends FlutterActivity {

    /**
     * Maps the name sent from Dart to one selector. Matching is exact and case-sensitive, so
     * "icon3" calls selectIcon3, while "Icon3" or "icon11" falls to the default and re-enables
     * MainActivity. A null name makes the string switch throw NullPointerException before any case
     * is reached.
     */
    public void setAppIcon(String name) {
        switch (name) {
            case "icon1":
                selectIcon1();
                break;
            case "icon2":
                selectIcon2();
                break;
            case "icon3":
                selectIcon3();
                break;
            case "icon4":
                selectIcon4();
                break;
            case "icon5":
                selectIcon5();
                break;
            case "icon6":
                selectIcon6();
                break;
            case "icon7":
                selectIcon7();
                break;
            case "icon8":
                selectIcon8();
                break;
            case "icon9":
                selectIcon9();
                break;
            case "icon10":
                selectIcon10();
                break;
            // Any name not listed above restores MainActivity rather than leaving the current
            // choice in place.
            default:
                selectDefaultIcon();
                break;
        }
    }


    /**
     * Leaves icon1 as the only enabled component among the eleven this class toggles. The other
     * ten are disabled first with DONT_KILL_APP. The enabling call comes last with flags 0, which
     * lets the system stop the app's process once the change applies. Putting that call last means
     * every disable has already been written if the stop happens. Each selectIconN method follows
     * this same pattern and differs only in which name is enabled.
     */
    public void selectIcon1() {
        PackageManager pm = getPackageManager();

        // Setting a state a component already has just rewrites it. So calling a selector for the
        // icon already in use leaves the same end state.
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        // MainActivity is one of the eleven toggled components, so choosing any numbered icon
        // turns it off. Only selectDefaultIcon turns it back on.
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        // Enabling comes after MainActivity is disabled, so for a moment none of the eleven
        // components is enabled. Reversing the order would instead briefly leave two of them
        // enabled.
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Same pattern for icon10; icon1 is simply listed last among the disables. The order of the
     * disabling calls has no effect on the end state, since a single enable follows all of them.
     */
    public void selectIcon10() {
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Leaves icon2 enabled. Here icon1 takes icon2's usual first slot in the list of nine numbered
     * disables.
     */
    public void selectIcon2() {
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Leaves icon3 enabled. For example, setAppIcon("icon3") lands here, disables icon1, icon2 and
     * icon4 through icon10 plus MainActivity, then enables icon3.
     */
    public void selectIcon3() {
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Leaves icon4 enabled. Disables the other nine numbered names and MainActivity first, then
     * enables icon4 with flags 0.
     */
    public void selectIcon4() {
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Leaves icon5 enabled, with the same order: nine numbered disables, then MainActivity, then
     * the single enable.
     */
    public void selectIcon5() {
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Leaves icon6 enabled. Its list skips icon6 and substitutes icon1 in that position.
     */
    public void selectIcon6() {
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Leaves icon7 enabled. As in every selector, the flags-0 enable is the final call.
     */
    public void selectIcon7() {
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Leaves icon8 enabled after disabling icon1 through icon7, icon9, icon10 and MainActivity.
     */
    public void selectIcon8() {
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Leaves icon9 enabled after disabling the other nine numbered names and MainActivity.
     */
    public void selectIcon9() {
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Restores MainActivity as the single enabled component by disabling all ten numbered names.
     * setAppIcon routes here for any unrecognised name.
     */
    public void selectDefaultIcon() {
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        // MainActivity is enabled last with flags 0, as in the numbered selectors. Any resulting
        // process stop therefore happens only after all ten disables are written.
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Returns the first non-null name found, trying a Secure setting and then a Global one
     * depending on the platform level, and falls back to "unknown". On API 28 both branches run: a
     * set bluetooth_name wins, otherwise DEVICE_NAME is read. On API 33 only the Global read
     * happens, and on API 24 only the Secure read does.
     */
    public String getDeviceName() {
        try {
            // The bound is inclusive: API S (31) and below read the Secure key, and from 32 on
            // this block is skipped.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {

                // A null result means the key is unset. Control then falls through to the Global
                // lookup instead of returning.
                String deviceName = Settings.Secure.getString(getContentResolver(), "bluetooth_name");
                if (deviceName != null)
                    return deviceName;
            }

            // Settings.Global.DEVICE_NAME exists only from N_MR1 (25), so older devices skip this
            // read. Between 25 and 31, both lookups can run in sequence.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                String deviceName = Settings.Global.getString(getContentResolver(), Settings.Global.DEVICE_NAME);
                if (deviceName != null) return deviceName;
            }
        } catch (Exception e) {

        }
        // Reached in three cases: both lookups return null, neither branch applies, or either read
        // throws. In the last case the empty catch swallows the exception and control drops here.
        return "unknown";
    }

    /**
     * Returns true once startActivity accepts the intent and false if it throws, for example
     * ActivityNotFoundException when no matching activity is installed. A true result does not
     * confirm that the app reached the foreground.
     */
    public boolean openGmail() {
        try {
            // ACTION_MAIN with CATEGORY_LAUNCHER and an explicit package targets that package's
            // launcher entry, not a compose screen.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setPackage("com.google.android.gm");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK starts the target in its own task rather than on top of this activity's
            // back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // Every exception maps to false, which the channel handler passes to Dart as a plain
            // boolean.
            return false;
        }
    }

    /**
     * Registers the channel handler each time the activity is created, so a recreated activity
     * installs a fresh handler on its engine's messenger.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first because it sets up the Flutter engine; before that,
        // getFlutterEngine() below would have no engine to return.
        super.onCreate(savedInstanceState);

        // The channel name "toAndroid" must match the name used on the Dart side exactly. If the
        // names differ, calls never reach this handler.
        new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "toAndroid").setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            //this method will called when method call from flutter
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                // Dispatches on the method name. Each case replies exactly once through result, as
                // a method channel expects.
                switch (call.method) {
                    case "changeAppIcon": {
                        // The icon name is read from the argument keyed "message". If that key is
                        // absent the value is null, and setAppIcon's switch throws before any
                        // reply is sent.
                        String iconName = call.argument("message");
                        setAppIcon(iconName);
                        // Replies with null only after the selector's PackageManager calls have
                        // returned.
                        result.success(null);
                        break;
                    }
                    case "getDeviceName": {
                        // The reply is always a non-null String, at worst "unknown".
                        String name = getDeviceName();
                        result.success(name);
                        break;
                    }
                    case "openGmail": {
                        // The boolean reply carries whether startActivity accepted the launch
                        // intent.
                        boolean opened = openGmail();
                        result.success(opened);
                        break;
                    }

                    default:
                        // Any other method name gets notImplemented, which the Dart caller
                        // receives as a MissingPluginException.
                        result.notImplemented();
                        break;
                }

            }
        });
    }
}
