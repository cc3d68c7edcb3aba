/*
 * Hosts a Flutter screen and answers three calls from Dart over a method channel named
 * "toAndroid": reading the device's user-visible name, launching the Gmail app, and switching
 * which launcher entry is enabled. The icon path runs from onMethodCall through switchIcon to one
 * select method. Each select method walks a fixed set of eleven components (icon1 to icon10 plus
 * MainActivity) through PackageManager, disabling ten and enabling the chosen one, so exactly one
 * entry is enabled when it finishes. The class keeps no fields; the only shared state is the
 * component enabled state held by the system, which persists across app restarts. The channel
 * handler is registered in onCreate after the superclass has set up the Flutter engine, so no call
 * from Dart is served before that point.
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
 * Extends FlutterActivity so that onCreate can reach the Flutter engine and its Dart executor;
 * every method reads what it needs from the context, such as the package name and the content
 * resolver, at the time it is called.
 */
public class MainActivity10 extends FlutterActivity {
    // Enables the launcher alias for the given icon name and disables all others;
    // unknown names fall back to the default MainActivity alias.
    public void switchIcon(String iconName) {
        // A Java String switch calls iconName.hashCode(), so a null name throws
        // NullPointerException before any component is touched. Matching is exact and
        // case-sensitive, so "Icon1" reaches the default branch. Example: "icon10" is its own case
        // and is not mistaken for "icon1", while "icon11" falls through to selectMainActivityIcon.
        switch (iconName) {
            case "icon1":
                selectIcon1();
                break;
                
            case "icon10":
                selectIcon10();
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
                
            // Any name that matches none of the ten cases restores the MainActivity entry rather
            // than leaving the current entry in place.
            default:
                selectMainActivityIcon();
                break;
        }
    }

    /**
     * Disables the ten components other than icon1, then enables icon1. The PackageManager handle
     * is fetched once and reused for all eleven calls, while each ComponentName is built fresh
     * from getPackageName().
     */
    public void selectIcon1() {
        PackageManager pm = getPackageManager();

        // The package comes from getPackageName(), but the class part is the fixed "com.norlarix."
        // prefix, so the aliases must keep these names even if the package is renamed.
        // DONT_KILL_APP lets each disable apply without ending the running process.
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // MainActivity is treated as one more member of the same set, so it is disabled here like
        // the numbered aliases; only selectMainActivityIcon enables it again.
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // Enabling is the last step and passes flags 0 instead of DONT_KILL_APP, so the system may
        // stop the app's process to apply it. Doing it last means all ten disables have already
        // been requested by then. If an earlier call throws, the changes made before it stay in
        // place and icon1 is not enabled.
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Same sweep for icon10: icon2 to icon9, then icon1 and MainActivity, are disabled before
     * icon10 is enabled with flags 0. The order of the disable calls does not change the final
     * state, because each call sets an absolute state rather than toggling one.
     */
    public void selectIcon10() {
        PackageManager pm = getPackageManager();
        
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // Example end state after this method runs: icon10 is enabled, and icon1 to icon9 and
        // MainActivity are disabled, whatever was enabled before.
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Selects icon2 by disabling icon1, icon3 to icon10 and MainActivity. Because each call sets
     * an explicit state, running it twice in a row gives the same result as running it once.
     */
    public void selectIcon2() {
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Selects icon3. Adding another alias means adding its disable call here and in every other
     * select method; without that, two entries could be enabled at once.
     */
    public void selectIcon3() {
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Selects icon4. Here icon1 sits in the third slot of the disable list, which changes nothing
     * in the result because the same ten components are disabled.
     */
    public void selectIcon4() {
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Selects icon5 with the same eleven-component sweep. icon1 appears in the fourth disable
     * slot, and only icon5 is enabled at the end.
     */
    public void selectIcon5() {
        PackageManager pm = getPackageManager();
        
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Selects icon6. Example end state: icon6 is enabled, and icon1 to icon5, icon7 to icon10 and
     * MainActivity are disabled, whatever the previous selection was.
     */
    public void selectIcon6() {
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Selects icon7. Every ComponentName here must name a component declared in this package,
     * because PackageManager throws IllegalArgumentException for an unknown component, and that
     * would stop the sweep at that call.
     */
    public void selectIcon7() {
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Selects icon8. The calls are made one at a time rather than as a batch, so there is a window
     * mid-sweep where the previous entry is already disabled and icon8 is not yet enabled.
     */
    public void selectIcon8() {
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Selects icon9. Like the other select methods it is public and can be called directly without
     * switchIcon, with the same effect as passing "icon9" there.
     */
    public void selectIcon9() {
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Restores the default entry by disabling all ten numbered aliases and then enabling
     * MainActivity with flags 0. It is also the fallback for any name switchIcon does not
     * recognize, so an unknown name from Dart resets the icon.
     */
    public void selectMainActivityIcon() {
        PackageManager pm = getPackageManager();
        
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon1"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon2"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon3"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon4"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon5"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon6"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon7"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon8"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon9"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.icon10"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), "com.norlarix.MainActivity"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Returns a user-visible device name by trying two settings keys according to the API level,
     * and falls back to the literal "unknown". The two level ranges overlap: on API 25 to 31 both
     * branches can run, and the Bluetooth name is checked first.
     */
    public String getDeviceName() {
        try {
            // VERSION_CODES.S is API 31, so bluetooth_name is read only up to that level; from API
            // 32 upward the method goes straight to device_name. Example: on API 30 a null
            // bluetooth_name falls through to device_name, and on API 33 bluetooth_name is never
            // read.
            if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.S) {
                String deviceName = Settings.Secure.getString(getContentResolver(), "bluetooth_name");
                if (deviceName != null) return deviceName;
            }
            // N_MR1 is API 25, so device_name is read only from that level on. On API 24 and below
            // the method returns "unknown" whenever bluetooth_name is null.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) {
                String deviceName = Settings.Global.getString(getContentResolver(), "device_name");
                // A null from either key means the setting is absent, so the code moves on instead
                // of returning it. As a result the method never returns null.
                if (deviceName != null) return deviceName;
            }
        } catch (Exception ignored) {}

        // Reached when neither key yields a value or when any read threw. The exception is dropped
        // without logging, so callers cannot tell these cases apart.
        return "unknown";
    }

    /**
     * Tries to bring up Gmail's launcher activity and reports whether startActivity returned
     * without throwing. A true result means the request was handed to the system, not that Gmail
     * is now on screen.
     */
    public boolean openGmail() {
        try {
            // ACTION_MAIN with CATEGORY_LAUNCHER, limited to one package by setPackage, resolves
            // to that app's launcher activity, the one its home-screen icon opens.
            Intent gmailIntent = new Intent(Intent.ACTION_MAIN);
            gmailIntent.setPackage("com.google.android.gm");
            gmailIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK starts Gmail in its own task rather than on top of this activity's back
            // stack.
            gmailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If Gmail is not installed or is disabled, startActivity throws
            // ActivityNotFoundException, and the catch below turns that into a false result.
            startActivity(gmailIntent);
            return true;
        } catch (Exception e) {}

        // Any exception ends here, not only a missing app, so the Dart side sees nothing but a
        // boolean.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first because FlutterActivity sets up its FlutterEngine here, and the next
        // statement uses getFlutterEngine() to reach the Dart executor's binary messenger.
        super.onCreate(savedInstanceState);

        // Registers the handler on the "toAndroid" channel, so the Dart side must use the same
        // channel name. Flutter delivers these calls on the platform main thread, and each case
        // below finishes its work before replying.
        new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "toAndroid").setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                // Each branch replies exactly once, with either success or notImplemented. A
                // method name other than these three gets notImplemented, which Dart surfaces as a
                // MissingPluginException.
                switch (call.method) {
                    case "getDeviceName":
                        // The reply is never null: it is the device name or "unknown", so the Dart
                        // side needs no null check.
                        result.success(getDeviceName());
                        break;
                    
                    case "openGmail":
                        // Sends the boolean from openGmail back unchanged, so Dart receives true
                        // or false.
                        result.success(openGmail());
                        break;
                    
                    case "changeAppIcon":
                        // Reads the "message" argument as the icon name, for example "icon3".
                        // call.argument returns null when the key is absent, and that null is
                        // passed on to the String switch in switchIcon.
                        String message = call.argument("message");
                        switchIcon(message);
                        // The reply carries no value and is sent only after switchIcon returns, so
                        // Dart learns of completion only once every component state has been
                        // requested.
                        result.success(null);
                        break;

                    default:
                        result.notImplemented();
                        break;
                }
            }
        });
    }
}
