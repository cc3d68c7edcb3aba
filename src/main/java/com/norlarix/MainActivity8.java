/*
 * Lets Dart code on the "toAndroid" channel switch the app's launcher entry, start the Gmail app
 * and read a user-visible device name. onCreate registers one handler that routes each call by
 * method name to setAppIcon, openGmail or getDeviceName and returns their result to Dart.
 * setAppIcon maps a name to one of eleven show methods. Each show method calls
 * PackageManager.setComponentEnabledSetting so that one of eleven component names is left enabled
 * and the other ten are disabled. The class keeps no fields: the enabled or disabled state lives
 * in PackageManager and persists after the activity is gone.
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
 * Answers "changeAppIcon", "openGmail" and "getDeviceName" calls. The launcher entry is switched
 * by enabling exactly one of com.norlarix.icon1 through com.norlarix.icon10 or com.norlarix.MainActivity
 * and disabling the other ten.
 */
public class MainActivity8 extends FlutterActivity {

    /**
     * Matching is exact and case-sensitive on the whole string, so "Icon1" or "icon1 " falls
     * through to the default branch. A null name makes the String switch throw
     * NullPointerException before any case is tested, so nothing is changed in PackageManager and
     * the exception propagates to the caller. Nothing is returned, so the caller cannot tell which
     * branch ran.
     */
    public void setAppIcon(String iconName) {
        switch (iconName) {
            // Each case delegates to one public show method, and that method does all of the
            // PackageManager work; setAppIcon itself changes nothing.
            case "icon1":
                showIcon1();
                break;
            case "icon2":
                showIcon2();
                break;
            case "icon3":
                showIcon3();
                break;
            case "icon4":
                showIcon4();
                break;
            case "icon5":
                showIcon5();
                break;
            case "icon6":
                showIcon6();
                break;
            case "icon7":
                showIcon7();
                break;
            case "icon8":
                showIcon8();
                break;
            case "icon9":
                showIcon9();
                break;
            // A String switch compares the whole value, so "icon10" reaches this case and never
            // the "icon1" case, even though it starts with "icon1".
            case "icon10":
                showIcon10();
                break;
            // Any unmatched name restores com.norlarix.MainActivity rather than keeping the alias
            // that is currently enabled.
            default:
                showDefaultIcon();
                break;
        }
    }

    /**
     * After this runs, com.norlarix.icon1 is the only one of the eleven named components that is
     * enabled. Every showIconN method follows the same pattern: disable the nine other aliases and
     * com.norlarix.MainActivity, then enable its own alias. A new alias needs a disable call in
     * every one of these methods and in showDefaultIcon. Otherwise two launcher entries can stay
     * enabled at once.
     */
    public void showIcon1() {
        // One PackageManager is fetched and reused for all eleven calls. If any named component is
        // not part of the package, setComponentEnabledSetting throws IllegalArgumentException and
        // the calls after it do not run. Settings already applied stay in place.
        PackageManager pm = getPackageManager();

        // Every disable passes DONT_KILL_APP, so the app process keeps running while the other
        // entries are switched off. Disabling a component that is already disabled changes
        // nothing.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // Each component name pairs the package name read at run time with a fixed class string.
        // Both parts must match for the platform to find the component.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // com.norlarix.MainActivity is the component showDefaultIcon enables. It is disabled here so
        // it does not stay enabled next to the chosen alias.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // The enable is the only call that passes 0 instead of DONT_KILL_APP, so the platform may
        // stop the app process once it is applied. Because it runs last, every disable has already
        // been applied by then. Between the MainActivity disable and this line, none of the eleven
        // components is enabled.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }

    /**
     * Leaves only com.norlarix.icon10 enabled. Its disable list starts at icon2 and puts icon1
     * ninth, which is harmless because the order of disables does not matter.
     */
    public void showIcon10() {
        // Same sequence as showIcon1, with icon10 as the target. The PackageManager is looked up
        // again because no field caches it.
        PackageManager pm = getPackageManager();

        // Every disable here keeps DONT_KILL_APP for the same reason as in showIcon1, so the
        // process survives until the final enable.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // The default entry is disabled after all nine other aliases. The final enable is the
        // first call in this method that turns anything on.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // Enabling icon10 last with flags 0 follows the same rule as every other show method.
        // Swapping it with any disable would let that disable run after the process may have been
        // stopped.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }

    /**
     * Leaves only com.norlarix.icon2 enabled. The order and flag rules are the same as in showIcon1.
     */
    public void showIcon2() {
        // Same sequence as showIcon1, with icon2 as the target.
        PackageManager pm = getPackageManager();

        // The disable list here begins with icon1 because the method's own alias, icon2, is left
        // out of the list.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // As in the other show methods, MainActivity is disabled last among the ten disables.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // If the app was showing icon2 already, the ten disables change nothing and only this
        // enable is repeated.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }

    /**
     * Leaves only com.norlarix.icon3 enabled. The order and flag rules are the same as in showIcon1.
     */
    public void showIcon3() {
        // Same sequence as showIcon1, with icon3 as the target.
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // In each showIconN the disable list runs icon2 to icon10 with the method's own alias
        // replaced by icon1 in that slot. Here icon1 sits where icon3 would be. showIcon1 needs no
        // swap because icon1 is not in its list.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // Applied after all nine alias disables. Nothing has been enabled yet at this point in the
        // method.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // Enabled only after MainActivity is disabled, so icon3 and MainActivity are never enabled
        // at the same moment within this method.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }

    /**
     * Leaves only com.norlarix.icon4 enabled. The order and flag rules are the same as in showIcon1.
     */
    public void showIcon4() {
        // Same sequence as showIcon1, with icon4 as the target. icon1 takes the third slot of the
        // disable list.
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // Worked case: from the state showDefaultIcon leaves, with only MainActivity enabled, this
        // disable and the enable below are the only calls that change anything. The nine alias
        // disables before them act on components that are already disabled.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // After this call, icon4 is the only enabled one of the eleven names this class handles.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }

    /**
     * Leaves only com.norlarix.icon5 enabled. The order and flag rules are the same as in showIcon1.
     */
    public void showIcon5() {
        // Same sequence as showIcon1, with icon5 as the target. icon1 takes the fourth slot.
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // Worked case: coming from icon9, the disable of icon9 above and the enable below are the
        // only real state changes. This MainActivity disable has no effect there.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // This is the last call and the only one that passes flags 0, as in every show method.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }

    /**
     * Leaves only com.norlarix.icon6 enabled. The order and flag rules are the same as in showIcon1.
     */
    public void showIcon6() {
        // Same sequence as showIcon1, with icon6 as the target. The method returns nothing, so an
        // IllegalArgumentException from an unknown component is the only failure a caller would
        // see.
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // MainActivity is disabled here as well. Otherwise, after showDefaultIcon has run, it
        // would stay enabled next to icon6.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // icon6 is enabled last, with flags 0, so all ten disables are applied before the process
        // may be stopped.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }

    /**
     * Leaves only com.norlarix.icon7 enabled. The order and flag rules are the same as in showIcon1.
     */
    public void showIcon7() {
        // Same sequence as showIcon1, with icon7 as the target. icon1 takes the sixth slot.
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // The class part is the fixed string com.norlarix.MainActivity while the package part
        // comes from getPackageName. The two agree only while the package name is com.norlarix.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // After this call, icon7 is the only enabled one of the eleven names this class handles.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }

    /**
     * Leaves only com.norlarix.icon8 enabled. The order and flag rules are the same as in showIcon1.
     */
    public void showIcon8() {
        // Same sequence as showIcon1, with icon8 as the target. Because the method is public, it
        // can also be called directly without going through setAppIcon.
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // Disabled before the target alias is enabled, as in every show method.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // After this call, icon8 is the only enabled one of the eleven names this class handles.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }

    /**
     * Leaves only com.norlarix.icon9 enabled. The order and flag rules are the same as in showIcon1.
     */
    public void showIcon9() {
        // Same sequence as showIcon1, with icon9 as the target. icon1 takes the eighth slot and
        // icon10 keeps its own slot.
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // After this call, icon9 is the only enabled one of the eleven names this class handles.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }

    /**
     * Disables all ten aliases and enables com.norlarix.MainActivity. This is the state setAppIcon
     * falls back to for any name it does not recognise.
     */
    public void showDefaultIcon() {
        // Unlike the showIconN methods, this one lists icon1 to icon10 in plain order. It has no
        // alias to leave out, so all ten are disabled.
        PackageManager pm = getPackageManager();

        // Every alias disable keeps DONT_KILL_APP, so the process keeps running until MainActivity
        // is enabled.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // MainActivity is enabled last, with flags 0, matching the rule in the showIconN methods.
        // After this call, none of the ten aliases is enabled.
        pm.setComponentEnabledSetting(
                new ComponentName(this.getPackageName(), "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }

    /**
     * Returns the first non-null value from at most two settings lookups. If both lookups give
     * null, or either one throws, the result is the literal "unknown". An empty string counts as
     * non-null and is returned as is.
     */
    public String getDeviceName(){
        // Any exception from either lookup is caught below and discarded, so this method never
        // throws.
        try {
            // The API level decides which lookups run. Levels 25 to 31 can try both lookups in
            // turn.
            int currentApiVersion = android.os.Build.VERSION.SDK_INT;
            // Worked case: on API 31 (S) or lower, Secure "bluetooth_name" is tried first. On API
            // 33 this branch is skipped and only the Global lookup below can run.
            if(currentApiVersion <= Build.VERSION_CODES.S){
                // Settings.Secure.getString returns null when the key has no value, which falls
                // through to the next step.
                String dn = Settings.Secure.getString(getContentResolver(), "bluetooth_name");
                // Only null moves on to the next lookup. Any other string, empty included, is
                // returned from this branch.
                if(dn != null){
                    return dn;
                }
            }
            // Worked case: on API 24 this branch is skipped, so a null Bluetooth name ends in
            // "unknown". On API 28 a null Bluetooth name leads here, and Global "device_name" is
            // tried next.
            if(currentApiVersion >= Build.VERSION_CODES.N_MR1){
                // This lookup runs only when the earlier branch was skipped or returned null.
                String dn = Settings.Global.getString(getContentResolver(), "device_name");
                if(dn != null){
                    return dn;
                }
            }
        } catch (Exception e){}

        // Reached when neither lookup produced a string, or when one of them threw.
        return "unknown";
    }

    /**
     * Returns true only when startActivity did not throw. It does not confirm that the app came to
     * the front. Any exception, such as ActivityNotFoundException when no matching activity
     * exists, yields false.
     */
    public boolean openGmail() {
        try {
        // ACTION_MAIN together with CATEGORY_LAUNCHER, limited by setPackage, targets the launcher
        // activity of the package named below.
        Intent i = new Intent(Intent.ACTION_MAIN);
        // setPackage limits intent resolution to this package, so no other app can answer the
        // intent.
        i.setPackage("com.google.android.gm");

        // CATEGORY_LAUNCHER restricts the match to an activity that the package exposes as a
        // launcher entry.
        i.addCategory(Intent.CATEGORY_LAUNCHER);
        // FLAG_ACTIVITY_NEW_TASK starts the target in its own task rather than stacking it on this
        // activity's task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // If nothing matches, this throws and the catch below turns the failure into false.
        startActivity(i);
        // True here means only that the start request was handed to the system without an
        // exception.
        return true;
        } catch(Exception e){
            // Every exception is reduced to false, and the cause is dropped.
            return false;
        }
    }

    /**
     * Sets up the Flutter channel. Nothing else on the Android side calls the public methods
     * above.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because FlutterActivity sets up its engine there. Before
        // that call, there is no engine whose messenger the channel can use.
        super.onCreate(savedInstanceState);

        // Calls arriving under "toAndroid" are dispatched on call.method. The three names compared
        // below are matched exactly and case-sensitively.
        new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "toAndroid")
                .setMethodCallHandler((call, result) -> {
                // call.method is compared with equals on a known non-null method name. A method
                // name outside the three below reaches notImplemented.
                if (call.method.equals("changeAppIcon")) {
                    // The icon name is read from the "message" key of the call arguments. If the
                    // key is absent, argument returns null and setAppIcon throws
                    // NullPointerException before success is called.
                    String message = call.argument("message");
                    // Runs on the thread the handler is invoked on. The PackageManager calls
                    // inside happen before the reply is sent.
                    setAppIcon(message);
                    // The reply carries no value. It is sent only after setAppIcon returns without
                    // throwing.
                    result.success(null);
                } else if (call.method.equals("openGmail")) {
                    // Dart receives a boolean: true when the Gmail launcher activity was started,
                    // false otherwise.
                    result.success(openGmail());
                } else if (call.method.equals("getDeviceName")) {
                    // Dart always receives a string, because getDeviceName falls back to "unknown"
                    // instead of returning null.
                    result.success(getDeviceName());
                }
                else {
                    // Any other method name tells the Dart side that this handler does not
                    // implement it, so the call fails on that side.
                    result.notImplemented();
                }
        });
    }
}
