/*
 * An Android activity that hosts the Flutter UI and answers three calls from Dart over a method
 * channel. It registers that channel in onCreate. "changeAppIcon" picks which of eleven launcher
 * components stays enabled: the aliases icon1 to icon10 and the component named MainActivity.
 * "getDeviceName" reads a user-visible device name from system settings, falling back to a fixed
 * string. "openGmail" tries to launch the launcher activity of one specific package and reports
 * whether the launch call succeeded. The icon methods share no fields; each one reads the
 * PackageManager again and rewrites the enabled state of all eleven components in one pass.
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
 * The class holds no state of its own. Everything it changes lives in the system: component
 * enabled states persist in the PackageManager across restarts, and a later changeAppIcon call
 * overwrites whatever an earlier one set.
 */
public class MainActivity6 extends FlutterActivity {

    // Switches the launcher icon by enabling one activity alias and disabling the rest.
    public void selectIcon(String icon) {
        // Matching is an exact, case-sensitive String.equals on each label, so "icon3" selects
        // showIcon3 while "Icon3" or "icon11" fall through to the default branch. A null icon
        // makes this switch throw NullPointerException before any branch runs, so no component
        // state is touched in that case.
        switch (icon) {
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
            case "icon10":
                showIcon10();
                break;
            // Any unrecognised label restores the component named MainActivity rather than
            // reporting an error. Because the handler replies success(null) either way, the Dart
            // side cannot tell a matched label from a fallback.
            default:
                showDefaultIcon();
                break;
        }
    }

    /**
     * When every call completes, icon1 is left as the only enabled component among the eleven,
     * whatever state earlier calls left behind. The ten disables pass DONT_KILL_APP so the process
     * keeps running between steps.
     */
    public void showIcon1() {
        final PackageManager packageManager = getPackageManager();
        // Each ComponentName pairs this app's package with a fully qualified component class name.
        // The names here are absolute, so they do not change if the package returned by
        // getPackageName differs from com.norlarix.
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // The enable step passes 0 instead of DONT_KILL_APP, which allows the system to stop this
        // app's process once the change is applied. It therefore has to stay the last call: any
        // step placed after it might never run, leaving two entries enabled or none.
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Same pattern with icon10 as the survivor. Here icon1 is disabled after icon9; the order
     * among the disables has no effect, because each call sets one component independently.
     */
    public void showIcon10() {
        final PackageManager packageManager = getPackageManager();
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // This is the last call for the same reason as in the other icon methods: the 0 flag can
        // end the process, so every disable must already be applied.
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * When all calls finish, icon2 is the only enabled component. If one call throws partway, the
     * calls before it stay applied and the rest are skipped, which can leave a mix of enabled
     * entries.
     */
    public void showIcon2() {
        final PackageManager packageManager = getPackageManager();
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // This enable comes after all ten disables. If the process is stopped here, the launcher
        // has already been left with exactly one entry.
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Same pattern for icon3. Its disable list covers icon1, icon2, icon4 to icon10 and
     * MainActivity, which is ten calls in total.
     */
    public void showIcon3() {
        final PackageManager packageManager = getPackageManager();
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // This final enable without DONT_KILL_APP follows the same rule as the other icon methods:
        // it must be the last step.
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Same pattern for icon4. Adding a twelfth component later would mean adding a disable call
     * for it here and in every other icon method, or two entries could end up enabled together.
     */
    public void showIcon4() {
        final PackageManager packageManager = getPackageManager();
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // With icon4 enabled last, the sequence still ends with exactly one active component if
        // the process is stopped right after this call.
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Same pattern for icon5. Only the surviving name and the position of icon1 in the list differ
     * from the other icon methods.
     */
    public void showIcon5() {
        final PackageManager packageManager = getPackageManager();
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // This enable stays last so that the kill-permitting flag cannot cut off any of the
        // disables.
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Same pattern for icon6. Ten components are disabled, then icon6 is enabled.
     */
    public void showIcon6() {
        final PackageManager packageManager = getPackageManager();
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // As in the other icon methods, this final call passes 0 and may let the system stop the
        // app once icon6 is enabled.
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Same pattern for icon7. The survivor's own name never appears among its disables, so it is
     * never toggled off and on within one run.
     */
    public void showIcon7() {
        final PackageManager packageManager = getPackageManager();
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // icon7 is enabled only after every other component has been switched off.
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Same pattern for icon8. Each disable passes DONT_KILL_APP, so the running Flutter UI
     * survives the intermediate steps.
     */
    public void showIcon8() {
        final PackageManager packageManager = getPackageManager();
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // This last call may end the process once icon8 is enabled, so nothing may follow it.
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Same pattern for icon9, with icon1 disabled after icon8 and before icon10.
     */
    public void showIcon9() {
        final PackageManager packageManager = getPackageManager();
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // icon9 is the sole survivor; this enable has to stay the final step for the same reason
        // as in the other icon methods.
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Reverses every alias choice. All ten icon aliases are disabled, and the component named
     * MainActivity is switched back on. This is also where selectIcon lands for any label it does
     * not recognise.
     */
    public void showDefaultIcon() {
        final PackageManager packageManager = getPackageManager();
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon6"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon7"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon8"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon9"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.icon10"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // Enabling MainActivity last with flag 0 follows the same ordering rule as the icon
        // methods: every alias is already off before the process may be stopped.
        packageManager.setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.norlarix.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Returns the first non-null name from at most two settings, chosen by API level, or
     * "unknown". Worked cases: on API 24 only the first lookup runs, so a null there returns
     * "unknown". On API 28 both may run, with the second used only if the first is null. On API 33
     * the first is skipped and only the global setting is read.
     */
    public String getDeviceName() {
        try {
            // VERSION_CODES.S is API 31, so this lookup runs only on API 31 and lower. On newer
            // releases the key is not read at all.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                String deviceName = Settings.Secure.getString(getContentResolver(), "bluetooth_name");
                // A null value means the setting is absent, and control moves on to the global
                // lookup instead of returning.
                if (deviceName != null) return deviceName;
            }

            // N_MR1 is API 25, the first level where Settings.Global.DEVICE_NAME exists. The check
            // keeps older devices from touching that constant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                String deviceName = Settings.Global.getString(getContentResolver(), Settings.Global.DEVICE_NAME);
                if (deviceName != null) return deviceName;
            }
        } catch (Exception ignored) {
        }
        // Dart always receives a String here, never null, so the caller can test for this literal
        // instead of handling a missing value.
        return "unknown";
    }

    /**
     * Returns true when startActivity did not throw. That shows the system accepted the launch,
     * not that the target app actually came to the foreground.
     */
    public boolean openGmail() {
        try {
            // ACTION_MAIN with CATEGORY_LAUNCHER and a fixed package resolves to that package's
            // launcher activity. Without setPackage, the intent would match any app's launcher
            // entry.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setPackage("com.google.android.gm");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK starts the target in its own task rather than stacking it on the Flutter
            // activity's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;
        } catch (Exception ignored) {
            // If the package is not installed or has no launcher activity, startActivity throws
            // ActivityNotFoundException and Dart receives false.
            return false;
        }

    }

    /**
     * The channel is registered once per activity creation, so a recreated activity registers a
     * fresh handler on its engine.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before the channel is built: the superclass sets up the Flutter engine
        // here, and getFlutterEngine would have no engine to return before it.
        super.onCreate(savedInstanceState);
        // "toAndroid" is the channel name the Dart side must use. Calls are delivered to the
        // handler on the platform's main thread, so the PackageManager and settings calls below
        // run there.
        new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "toAndroid").setMethodCallHandler(
                new MethodChannel.MethodCallHandler() {
                    @Override
                    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                        // Stays null for changeAppIcon, so that branch replies success(null). The
                        // other two branches overwrite it with a Boolean or a String.
                        Object obj = null;

                        // Dispatch is by exact method name, and each branch runs its work
                        // synchronously before the single reply below.
                        switch (call.method) {
                            case "changeAppIcon":
                                // This is null when the Dart side omits "message". The assignment
                                // throws ClassCastException if the value is not a String.
                                String text = call.argument("message");

                                // A null text from a missing argument reaches selectIcon and
                                // throws NullPointerException at its switch. The exception
                                // propagates out of this handler, so success is never sent for
                                // that call.
                                selectIcon(text);
                                break;
                            case "openGmail":
                                // The boolean is boxed to a Boolean so it can travel through the
                                // channel's standard codec.
                                obj = openGmail();
                                break;
                            case "getDeviceName":
                                // getDeviceName never returns null, so Dart always gets a String
                                // for this method.
                                obj = getDeviceName();
                                break;
                            default:
                                // The early return is needed because the reply below would
                                // otherwise also run, answering the same call twice.
                                result.notImplemented();
                                return;
                        }

                        // This is the single reply for every handled method. It is reached only
                        // when the branch's work returned normally.
                        result.success(obj);
                    }
                }
        );
    }
}
