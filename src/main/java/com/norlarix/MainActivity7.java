/*
 * Lets the Flutter side of the app switch which launcher entry is shown, read a device name and
 * open a mail app, all through one method channel registered in onCreate. A changeAppIcon call
 * flows from the channel handler into setAppIcon, which maps the argument string to one of eleven
 * enable methods. Each enable method turns off ten launcher components of this package with
 * setComponentEnabledSetting and then turns on the chosen one, so the eleven end with a single
 * enabled member. getDeviceName reads system settings that differ by API level and falls back to
 * "unknown", and openGmail fires a launcher intent for a fixed package and reports whether
 * starting it threw. No fields are kept; the only shared state is the system's per-component
 * enabled setting, which persists across process restarts.
 */
package com.norlarix;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import io.flutter.embedding.android.FlutterActivity;

import io.flutter.plugin.common.MethodChannel;

/**
 * A FlutterActivity whose only extra wiring is the channel handler set up in onCreate; it holds no
 * fields, so the outcome of any call depends only on the system's current component states and the
 * order in which calls arrive.
 */
public class MainActivity7 extends FlutterActivity {
    /**
     * Maps an icon key to its enable method. Matching is exact and case-sensitive, so "Icon3" or
     * "icon3 " falls to the default like any unknown key and restores MainActivity. The key must
     * be non-null, because a switch on a null String throws NullPointerException before any case
     * is tested. Example: "icon7" runs enableIcon7, leaving com.norlarix.icon7 as the only enabled
     * entry among the eleven components.
     */
    public void setAppIcon(final String name) {
        switch (name) {
            case "icon2":
                enableIcon2();
                break;
            case "icon3":
                enableIcon3();
                break;
            case "icon4":
                enableIcon4();
                break;
            case "icon5":
                enableIcon5();
                break;
            case "icon6":
                enableIcon6();
                break;
            case "icon7":
                enableIcon7();
                break;
            case "icon8":
                enableIcon8();
                break;
            case "icon9":
                enableIcon9();
                break;
            case "icon10":
                enableIcon10();
                break;
            // icon1 is listed after icon10, but String cases match by equals, so case order has no
            // effect on which branch runs.
            case "icon1":
                enableIcon1();
                break;
            // The default covers every other non-null key, for example "icon11" or "main", so an
            // unexpected value from Dart resets the launcher to MainActivity rather than leaving
            // the current choice in place.
            default:
                enableMainIcon();
                break;
        }
    }



    /**
     * Shows the icon1 entry by disabling icon2 through icon10 and MainActivity, then enabling
     * icon1. The ten disables pass DONT_KILL_APP so the running process survives each change. Only
     * the final enable passes 0, which allows the system to stop the app to apply the new launcher
     * state.
     */
    public void enableIcon1() {
        // One PackageManager is fetched and reused for all eleven calls; each call writes a
        // persistent per-component state, so the result outlives this process.
        final PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // Enabling comes last for a reason. If this call, the only one without DONT_KILL_APP, ran
        // first and the process were stopped, the later disables would never run and two entries
        // could stay enabled.
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }
    /**
     * Shows icon10 using the same pattern as the other enable methods, except that icon1 is
     * disabled in the slot where the others place their own key. The disable order therefore reads
     * icon2 to icon9, icon1, MainActivity. That order does not change the end state, since each
     * call targets a different component.
     */
    public void enableIcon10() {
        final PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // The icon10 entry is enabled only after all ten others are off, which keeps the possibly
        // process-ending call at the end.
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }
    /**
     * Shows icon2 by disabling icon1, icon3 to icon10 and MainActivity with DONT_KILL_APP, then
     * enabling icon2. Calling it while icon2 is already the active entry repeats the same eleven
     * writes and ends in the same state.
     */
    public void enableIcon2() {
        final PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // Flag 0 here instead of DONT_KILL_APP means the system may stop this app's process once
        // icon2 is enabled, so code placed after this call should not rely on running.
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }
    /**
     * Shows icon3. Worked case: if icon5 was the active entry, this call turns off icon5, eight
     * icons that were already off and MainActivity, then turns on icon3, so the launcher ends with
     * icon3 alone.
     */
    public void enableIcon3() {
        final PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // icon1 is disabled second, in the slot where icon3 would sit. What matters is the set of
        // ten disabled names, which must include every component setAppIcon can enable except
        // icon3.
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }
    /**
     * Shows icon4 by disabling the other nine iconN components and MainActivity, then enabling
     * icon4. A new entry added to setAppIcon needs a matching disable here and in every other
     * enable method, or it would stay visible next to icon4.
     */
    public void enableIcon4() {
        final PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // Enabling icon4 uses flag 0, unlike the ten disables above, so this is the one call that
        // may end the process.
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }
    /**
     * Shows icon5. If any of the disable calls throws, the method stops at that point and icon5 is
     * never enabled, leaving whatever mix of states the earlier calls already wrote.
     */
    public void enableIcon5() {
        final PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }
    /**
     * Shows icon6; icon1 sits in the fifth disable slot in place of icon6. Each of the eleven
     * calls is a separate request to the package manager, so between the last disable and the
     * final enable, none of the eleven entries is enabled.
     */
    public void enableIcon6() {
        final PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }
    /**
     * Shows icon7 after disabling icon1 through icon6, icon8 through icon10 and MainActivity. Each
     * ComponentName is built from this activity's package name plus the given class string, so
     * every string must name a component in this same package.
     */
    public void enableIcon7() {
        final PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }
    /**
     * Shows icon8. Example, starting from a state where only MainActivity is enabled: ten calls
     * turn off nine aliases that are already off plus MainActivity, then the eleventh turns on
     * icon8, so the launcher switches from the main entry to icon8.
     */
    public void enableIcon8() {
        final PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }
    /**
     * Shows icon9 with the same structure as the other enable methods, with icon1 in the eighth
     * disable slot and icon9 enabled last. The channel reaches it only through setAppIcon with the
     * exact key "icon9".
     */
    public void enableIcon9() {
        final PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // As in every enable method, this final call is the only one without DONT_KILL_APP.
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }
    /**
     * Restores the MainActivity entry by disabling all ten iconN components in numeric order, then
     * enabling MainActivity. It is the target of setAppIcon's default branch, so it also runs for
     * any key that matches no case.
     */
    public void enableMainIcon() {
        final PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // Activar el ícono principal (MainActivity)
        pm.setComponentEnabledSetting(
                new ComponentName(this, "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }

    /**
     * Returns a user-visible device name, trying two settings by API level. On API 31 (S) and
     * below it first reads the secure bluetooth_name; on API 25 (N_MR1) and above it then tries
     * the global device_name. Traces: API 30 with both set returns bluetooth_name; API 33 skips
     * bluetooth and returns device_name; API 24 with no bluetooth name returns "unknown", because
     * device_name is not queried there.
     */
    public String getDeviceName() {
        try {
            // Because this check uses <=, both lookups are open on API 25 through 31, and the
            // bluetooth value takes precedence in that range.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                String bluetoothName = Settings.Secure.getString(getContentResolver(), "bluetooth_name");
                if (bluetoothName != null)
                    return bluetoothName;
            }
            // This branch is reached on newer versions directly, and on API 25 to 31 only after
            // bluetooth_name came back null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                String deviceName = Settings.Global.getString(getContentResolver(), "device_name");
                if (deviceName != null)
                    return deviceName;
            }
            // Reached when every lookup allowed by the API level returned null.
            return "unknown";
        } catch (Exception ignored) {
            // Any exception from the content resolver or a settings read is swallowed and reported
            // as the same "unknown" value, so callers cannot tell a failure from a missing name.
            return "unknown";
        }
    }


    /**
     * Abre directamente la app de Gmail (no el navegador).
     * Devuelve true si se pudo lanzar el Intent, false si no hay Gmail instalado.
     */
    public boolean openGmail() {
        try {
            // ACTION_MAIN plus CATEGORY_LAUNCHER, narrowed by setPackage, resolves only to
            // launcher activities of that one package, so no chooser or browser fallback can
            // appear.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setPackage("com.google.android.gm");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // FLAG_ACTIVITY_NEW_TASK starts the mail app in its own task instead of stacking it on
            // this activity's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // startActivity throws ActivityNotFoundException when nothing matches, and that
            // exception, like any other, leads to the false return. A true result only means the
            // start request did not throw, not that the app is now in front.
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // Gmail no instalado
            return false;
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because FlutterActivity creates or attaches its
        // FlutterEngine there, and the channel below needs that engine's binary messenger.
        super.onCreate(savedInstanceState);

        // Registers the "toAndroid" channel with the standard method codec; the Dart side must use
        // the same name. Handlers on this channel run on the platform thread, so the package
        // manager writes triggered by changeAppIcon run there too.
        new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "toAndroid").setMethodCallHandler((call, result) -> {
            switch (call.method) {
                // Expects a map argument whose "message" key holds the icon key string; for
                // example {"message": "icon3"} selects enableIcon3.
                case "changeAppIcon":
                    // call.argument returns null when the key is absent, and setAppIcon requires a
                    // non-null key.
                    String message = call.argument("message");
                    setAppIcon(message);
                    // Replies with null only after setAppIcon has returned, so the Dart future
                    // completes with no value once every component write has been requested.
                    result.success(null);
                    break;
                case "getDeviceName":
                    // The name, or "unknown", goes back to Dart as a String.
                    result.success(getDeviceName());
                    break;
                case "openGmail":
                    // The boolean from openGmail goes back as a Dart bool; false means the start
                    // attempt threw.
                    result.success(this.openGmail());
                    break;
                default:
                    // Any other method name gets notImplemented, which Dart surfaces as a
                    // MissingPluginException.
                    result.notImplemented();
            }
        });
    }


}
