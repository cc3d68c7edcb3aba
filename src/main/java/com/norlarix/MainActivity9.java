/*
 * Lets Dart switch which one of eleven components is enabled, read a device name and launch Gmail,
 * all through the single MethodChannel that onCreate registers. A "changeAppIcon" call goes from
 * the channel handler to setLauncherIcon, which picks one select method. Each select method walks
 * the same eleven component names, disabling ten and enabling the chosen one last. getDeviceName
 * and openGmail keep no state and turn any exception into a fixed fallback value. The class has no
 * fields; the only shared state is the package's component enabled settings, which PackageManager
 * keeps across launches.
 */
package com.norlarix;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import io.flutter.embedding.android.FlutterActivity;

import io.flutter.plugin.common.MethodChannel;

/**
 * Flutter host activity that exposes three things to Dart over the "toAndroid" channel:
 * launcher-icon switching, device-name lookup and opening Gmail. The launcher entries it toggles
 * are separate components. One of them is named com.norlarix.MainActivity and is not this class.
 */
public class MainActivity9 extends FlutterActivity {


    /**
     * Maps the text Dart sent as "message" onto one select method. The ten names "icon1" to
     * "icon10" must match exactly, including case, so "Icon1" or "icon11" match nothing and fall
     * to the default. A null name makes the String switch throw NullPointerException before any
     * component is touched. Adding an icon takes a new case, a new select method and a new disable
     * call in every existing select method; otherwise a switch can leave two of the names enabled.
     */
    public void setLauncherIcon(String newIcon) {
        switch (newIcon) {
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
            // Every unmatched text lands here. For example, "icon11" re-enables
            // com.norlarix.MainActivity and disables all ten icon names, rather than failing back
            // to Dart.
            default:
                selectMainActivity();
        }
    }

    //First we will set other icons(aliases) DISABLED, and then we will set "icon1" ENABLED
    public void selectIcon1() {
        // One PackageManager serves all eleven calls. Each call takes effect and is stored on its
        // own, so if one throws, the disables already made stay in place and icon1 is not enabled.
        PackageManager pm = getPackageManager();
        // Every disable passes DONT_KILL_APP, which keeps the running process alive while the
        // other entries are switched off.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon2"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon3"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon4"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon5"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon6"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon7"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon8"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon9"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon10"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
         // The default entry is disabled like the aliases, so after this method icon1 is the only
         // one of the eleven names left enabled.
         pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.MainActivity"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        // The enable comes last and is the only call without DONT_KILL_APP. Its flag of 0 lets the
        // system stop the app's process, and by then the ten disables are already written. Doing
        // the enable first could stop the process before the remaining disables ran, leaving two
        // entries enabled.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon1"
                ), PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0
        );
    }

    /**
     * Disables the other ten names and then enables icon10. Its list matches selectIcon1's with
     * icon1 in the slot where icon10's own disable would sit. selectIcon2 to selectIcon9 follow
     * the same rule for their own number.
     */
    public void selectIcon10() {
        // One PackageManager holds all eleven writes. If any of them throws, the earlier ones stay
        // applied.
        PackageManager pm = getPackageManager();
        // Disables use DONT_KILL_APP so the process survives the whole sequence of calls.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon2"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon3"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon4"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon5"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon6"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon7"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon8"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon9"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        // Disabling icon1 here is what clears the state left by selectIcon1. Without it, switching
        // from icon1 to icon10 would leave both enabled.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon1"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        // MainActivity is switched off as well, since setLauncherIcon's default may have left it
        // on.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.MainActivity"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        // The single enable with flag 0 is the last step. Anything the system does to the process
        // on that flag happens after the other ten are off.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon10"
                ), PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0
        );
    }
    
    //We will set other icons(aliases) DISABLED except of "icon2"
    public void selectIcon2() {
        // Disables icon1, then icon3 to icon10, then MainActivity, and enables icon2 last. A
        // switch from any of the other ten choices therefore ends with icon2 as the only enabled
        // name of the eleven.
        PackageManager pm = getPackageManager();
        // icon1 comes first here because icon2, which heads selectIcon1's list, is the target this
        // time.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon1"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon3"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon4"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon5"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon6"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon7"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon8"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon9"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon10"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        // The default entry is included, so a change from the fallback state also leaves only
        // icon2 on.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.MainActivity"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        // The enable comes after every disable and omits DONT_KILL_APP, so any stop of the process
        // comes only after the ten disables are stored.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon2"
                ), PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0
        );
    }

    //We will set other icons(aliases) DISABLED except of "icon3"
    public void selectIcon3() {
        // Makes the same eleven calls as selectIcon1 with icon3 and icon1 swapped. icon1 is
        // disabled second, in the slot icon3 holds in the other lists.
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon2"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        // This disable removes icon1 when the previous choice was icon1. Keep it when editing the
        // list.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon1"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon4"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon5"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon6"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon7"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon8"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon9"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon10"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        // MainActivity is turned off before the target is turned on, so the default and icon3 are
        // never both left enabled by this method.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.MainActivity"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        // icon3 is enabled last with flag 0, the one call here that does not keep the app alive.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon3"
                ), PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0
        );
    }

    //We will set other icons(aliases) DISABLED except of "icon4"
    public void selectIcon4() {
        // Makes the same eleven calls as the others, with icon1 disabled third, in the place icon4
        // holds in selectIcon1's list, and icon4 enabled at the end.
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon2"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon3"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        // Without this line a switch from icon1 to icon4 would leave both entries enabled.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon1"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon5"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon6"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon7"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon8"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon9"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon10"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        // The default entry is cleared before the enable, as in every select method.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.MainActivity"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        // The enable is the final write and the only one without DONT_KILL_APP.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon4"
                ), PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0
        );
    }

    //We will set other icons(aliases) DISABLED except of "icon5"
    public void selectIcon5() {
        // Disables icon2, icon3, icon4, icon1, then icon6 to icon10 and MainActivity, then enables
        // icon5. icon1 fills the fourth slot, where icon5 would be.
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon2"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon3"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon4"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        // This is the disable that undoes selectIcon1's state. Each select method needs exactly
        // one such line for icon1.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon1"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon6"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon7"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon8"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon9"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon10"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.MainActivity"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        // icon5 is enabled only after the ten disables, so a process stop triggered by flag 0
        // cannot cut the sequence short.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon5"
                ), PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0
        );
    }

    //We will set other icons(aliases) DISABLED except of "icon6"
    public void selectIcon6() {
        // Makes the same eleven calls, with icon1 in the fifth slot and icon6 enabled last.
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon2"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon3"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon4"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon5"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        // Turns off icon1, which is otherwise listed nowhere in this method.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon1"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon7"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon8"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon9"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon10"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.MainActivity"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        // The final enable with flag 0 comes after all ten disables.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon6"
                ), PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0
        );
    }

    //We will set other icons(aliases) DISABLED except of "icon7"
    public void selectIcon7() {
        // Makes the same eleven calls, with icon1 in the sixth slot and icon7 enabled last.
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon2"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon3"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon4"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon5"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon6"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        // Disables icon1 in the slot icon7 has in the other lists.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon1"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon8"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon9"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon10"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.MainActivity"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        // Enabling icon7 last leaves it as the single enabled name among the eleven.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon7"
                ), PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0
        );
    }

    //We will set other icons(aliases) DISABLED except of "icon8"
    public void selectIcon8() {
        // Makes the same eleven calls, with icon1 in the seventh slot and icon8 enabled last.
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon2"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon3"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon4"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon5"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon6"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon7"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        // Clears icon1, which would otherwise stay on after a switch from it.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon1"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon9"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon10"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.MainActivity"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        // icon8 is enabled last with flag 0, after MainActivity and the nine other aliases are
        // off.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon8"
                ), PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0
        );
    }

    //We will set other icons(aliases) DISABLED except of "icon9"
    public void selectIcon9() {
        // Makes the same eleven calls, with icon1 in the eighth slot and icon9 enabled last.
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon2"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon3"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon4"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon5"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon6"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon7"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon8"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        // Disables icon1 in the position icon9 holds elsewhere, keeping the ten-disable count.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon1"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon10"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.MainActivity"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        // The enable of icon9 is the final write, so all disables land before any stop of the
        // process.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon9"
                ), PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0
        );
    }

    //We will set other icons(aliases) DISABLED except of "MainActivity"
    public void selectMainActivity() {
        // This is the state setLauncherIcon falls back to for any unknown name. Unlike the other
        // select methods, it lists icon1 to icon10 in numeric order, disabling all ten aliases
        // before it enables MainActivity.
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon1"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon2"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon3"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon4"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon5"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon6"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon7"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon8"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon9"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.icon10"
                ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        // MainActivity is enabled last and without DONT_KILL_APP, matching the order every other
        // select method uses.
        pm.setComponentEnabledSetting(
                new ComponentName(
                        getPackageName(),
                        "com.norlarix.MainActivity"
                ), PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0
        );
    }

    /**
     * Returns a readable device name by trying two settings chosen by API level, and "unknown"
     * when neither yields a value or a read throws. At API 33 the Secure read is skipped and only
     * Global DEVICE_NAME is read. At API 24 only "bluetooth_name" is read, so null there gives
     * "unknown". At API 28 both are tried, with the Secure value first.
     */
    public String getDeviceName() {
        try {
            // The test includes S (API 31) itself. Above it, the Secure "bluetooth_name" key is
            // never read.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                String name = android.provider.Settings.Secure.getString(getContentResolver(), "bluetooth_name");
                // Only null falls through; any non-null value, whatever its content, is returned
                // as the name.
                if (name != null) return name;
            }

            // For API 25 to 31 this runs only when the Secure read gave null, so the Secure value
            // wins whenever both exist.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                String name2 = android.provider.Settings.Global.getString(getContentResolver(), android.provider.Settings.Global.DEVICE_NAME);
                if (name2 != null) return name2;
            }

            // Dart receives the literal "unknown" and cannot tell it apart from a device whose
            // name is that word.
            return "unknown";
        } catch (Exception e) {
            // Any exception from either settings read becomes the same fallback, so this method
            // never throws into the channel handler.
            return "unknown";
        }
    }

    /**
     * Launches the launcher entry of the package com.google.android.gm. It returns true when
     * startActivity returns without throwing, which does not confirm that the app came to the
     * front.
     */
    public boolean openGmail(){
        try {
            // MAIN together with LAUNCHER and setPackage lets the system pick that package's
            // launcher activity without this code naming any component.
            Intent intent = new Intent("android.intent.action.MAIN");
        intent.setPackage("com.google.android.gm");
        intent.addCategory("android.intent.category.LAUNCHER");
        // NEW_TASK starts the target in its own task instead of on top of this activity's back
        // stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If the package is not installed or has no launcher activity, startActivity throws
        // ActivityNotFoundException, and the catch turns that into false.
        startActivity(intent);
        return true;
        } catch (Exception e){
        // Any exception from building or starting the intent is reported to Dart as false.
        return false;
    }
       
    }

    /**
     * Registers the channel handler once the activity is created. Each handled branch replies
     * exactly once, and unknown methods get an explicit not-implemented reply.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run first: it sets up the FlutterEngine that getFlutterEngine returns on the
        // next line, and the channel is built on that engine's messenger.
        super.onCreate(savedInstanceState);

        // The name "toAndroid" must match the channel name the Dart side uses, or no call reaches
        // this handler.
        new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "toAndroid").setMethodCallHandler((call, result) -> {
            switch (call.method) {
                case "changeAppIcon":
                    // A missing "message" key gives null here, which setLauncherIcon's switch
                    // rejects with NullPointerException before result.success is reached.
                    String aliasIcon = call.argument("message");
                    setLauncherIcon(aliasIcon);
                    // The reply comes only after all eleven setting writes. Because the last write
                    // omits DONT_KILL_APP, the process may be stopped before Dart receives this
                    // null.
                    result.success(null);
                    break;
                case "getDeviceName":
                    // Always replies with a string and never an error, because getDeviceName
                    // catches every exception.
                    result.success(getDeviceName());
                    break;
                case "openGmail":
                    // Replies true or false from openGmail, where false means the activity could
                    // not be started.
                    result.success(openGmail());
                    break;
                default:
                    // Any other method name gets notImplemented, which the Dart side sees as a
                    // MissingPluginException.
                    result.notImplemented();
            }
        });
    }

}
