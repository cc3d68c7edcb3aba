/*
 * Hosts the Flutter UI and answers three calls from Dart over a method channel named "toAndroid":
 * switching the launcher icon, reading a device name, and launching the Gmail app. onCreate
 * registers the handler, which dispatches on the method name to setAppIcon, getDeviceName or
 * openGmail and sends the value back through the Result. setAppIcon maps an icon key to one of
 * eleven show methods. Each show method leaves exactly one of the components icon1 through icon10
 * and MainActivity enabled, using ten disable calls and one enable call through PackageManager.
 * The enabled state is held by the system package manager rather than by this object, so it lasts
 * across launches of the app.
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
 * Declares no fields. The only state its methods change is the enabled state of components, which
 * the system package manager keeps. Each call reads the package name fresh through getPackageName.
 */
public class MainActivity3 extends FlutterActivity {
    // Switches the launcher icon by enabling exactly one activity alias and disabling the rest.
    public void setAppIcon(String message){
        // Matching compares the whole string exactly and is case-sensitive. For example, "icon3"
        // selects showIcon3, while "Icon3", "icon03", "icon11" or an empty string all fall to the
        // default branch. A null message throws NullPointerException here, before any component
        // changes.
        switch (message){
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
            // Any key that matches no case restores MainActivity as the launcher entry instead of
            // keeping the current icon. An unexpected key from Dart therefore resets the icon to
            // the main one.
            default:
                showMainActivityIcon();

        }

    }

    /**
     * Leaves icon1 as the only enabled component of the eleven: the other ten are disabled first,
     * and icon1 is enabled last. Adding another component means adding a case in setAppIcon and a
     * disable line for it in every show method; otherwise two components could end up enabled
     * together.
     */
    public void showIcon1(){
        // Fetched once per call. Each setComponentEnabledSetting below is a separate request, so
        // an exception partway through leaves the components handled before it already disabled.
        PackageManager manager = getPackageManager();
        // DONT_KILL_APP keeps the running process alive while each of these components is
        // disabled, so the method can continue to its final call.
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon2"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon3"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon4"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon5"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon6"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon7"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon8"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon9"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon10"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // MainActivity is disabled like any other component here. Disabling it removes the default
        // entry, so only the chosen component stays enabled.
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.MainActivity"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // This enable call passes 0 instead of DONT_KILL_APP, so the system may stop the app's
        // process when the state changes. Placing it last means every disable has already been
        // issued before that can happen. Code that runs after setAppIcon returns, including the
        // channel reply, may not run.
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon1"),PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);

    }

    /**
     * Same pattern as showIcon1, with icon10 as the component left enabled. Here icon1 is disabled
     * near the end of the list instead of being the one enabled.
     */
    public void showIcon10(){
        PackageManager manager = getPackageManager();
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon2"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon3"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon4"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon5"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon6"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon7"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon8"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon9"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon1"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.MainActivity"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // Enabled last with flags 0 for the same reason as in showIcon1: only this final call may
        // stop the process.
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon10"),PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);

    }

    /**
     * Leaves icon2 as the only enabled component. Its disable list is showIcon1's with icon1 in
     * place of icon2.
     */
    public void showIcon2(){
        PackageManager manager = getPackageManager();
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon1"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon3"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon4"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon5"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon6"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon7"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon8"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon9"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon10"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.MainActivity"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // As in every show method, the single enable comes after all ten disables.
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon2"),PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }

    /**
     * Leaves icon3 enabled. The disable list keeps the order used by showIcon1, except that icon1
     * takes icon3's slot.
     */
    public void showIcon3(){
        PackageManager manager = getPackageManager();
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon2"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon1"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon4"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon5"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon6"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon7"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon8"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon9"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon10"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.MainActivity"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // Enabling icon3 last, with flags 0, keeps any process stop until the other ten components
        // are already disabled.
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon3"),PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);

    }

    /**
     * Leaves icon4 enabled. icon1 appears third in the disable list, in the slot icon4 holds
     * elsewhere.
     */
    public void showIcon4(){
        PackageManager manager = getPackageManager();
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon2"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon3"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon1"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon5"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon6"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon7"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon8"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon9"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon10"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.MainActivity"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon4"),PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);

    }

    /**
     * Leaves icon5 enabled. The disable list is the shared order with icon1 swapped into icon5's
     * position, so the count stays at ten.
     */
    public void showIcon5(){
        PackageManager manager = getPackageManager();
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon2"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon3"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon4"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon1"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon6"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon7"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon8"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon9"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon10"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.MainActivity"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon5"),PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);

    }

    /**
     * Leaves icon6 enabled. As in each numbered show method, the ten disables cover every other
     * component, including MainActivity.
     */
    public void showIcon6(){
        PackageManager manager = getPackageManager();
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon2"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon3"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon4"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon5"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon1"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon7"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon8"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon9"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon10"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.MainActivity"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon6"),PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);

    }

    /**
     * Leaves icon7 enabled. icon1 is disabled in the sixth position, where icon7 would otherwise
     * be.
     */
    public void showIcon7(){
        PackageManager manager = getPackageManager();
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon2"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon3"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon4"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon5"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon6"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon1"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon8"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon9"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon10"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.MainActivity"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon7"),PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);

    }

    /**
     * Leaves icon8 enabled. Apart from icon1 sitting in icon8's slot, the call sequence matches
     * showIcon9 and showIcon7.
     */
    public void showIcon8(){
        PackageManager manager = getPackageManager();
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon2"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon3"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon4"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon5"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon6"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon7"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon1"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon9"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon10"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.MainActivity"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon8"),PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);

    }

    /**
     * Leaves icon9 enabled. icon10 and MainActivity are still disabled after icon1, so none of the
     * eleven besides icon9 stays on.
     */
    public void showIcon9(){
        PackageManager manager = getPackageManager();
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon2"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon3"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon4"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon5"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon6"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon7"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon8"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon1"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon10"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.MainActivity"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon9"),PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);

    }

    /**
     * Restores the default entry: disables icon1 through icon10 in numeric order, then enables
     * MainActivity. setAppIcon reaches this method for any key that matches no case.
     */
    public void showMainActivityIcon(){
        PackageManager manager = getPackageManager();
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon1"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon2"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon3"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon4"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon5"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon6"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon7"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon8"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon9"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.icon10"),PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // Enabled last with flags 0, as in the icon methods, so the process may be stopped only
        // after every icon component is already disabled.
        manager.setComponentEnabledSetting(new ComponentName(getPackageName(),"com.norlarix.MainActivity"),PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);

    }
    /**
     * Returns a readable device name. It tries the Bluetooth name on older releases and the global
     * device name on newer ones. It returns "unknown" when no lookup yields a value or when
     * reading fails.
     */
    public String getDeviceName() {
        try {
            // S is API 31 and N_MR1 is API 25, so the two checks overlap. On API 25 through 31, a
            // Bluetooth name wins when present, and the global name is the fallback. Below 25,
            // only the Bluetooth name is tried. Above 31, only the global name is tried; on API
            // 33, for example, this block is skipped.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S){
                // Read from the secure settings table under the raw key "bluetooth_name" through
                // the content resolver. A null result means no value is stored, and control moves
                // on to the next check.
                String nameBle = Settings.Secure.getString(
                        getContentResolver(),
                        "bluetooth_name");
                if (nameBle != null)
                    return nameBle;
            }
            // Settings.Global.DEVICE_NAME exists only from API 25, which is why this read is gated
            // at N_MR1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1){
                String nameOTG = Settings.Global.getString(
                        getContentResolver(),
                        Settings.Global.DEVICE_NAME);
                // A null here, as with the Bluetooth lookup, falls through to the final "unknown".
                if (nameOTG != null)
                    return nameOTG;
            }
        } catch (Exception e) {
        }
        // Reached when every lookup that ran returned null, or when any exception was thrown. The
        // empty catch above discards the exception, so callers can't tell these cases apart.
        return "unknown";
    }

    /**
     * Launches the Gmail app's launcher activity in a new task. It reports whether startActivity
     * returned without throwing; true does not confirm that the app came to the foreground.
     */
    public boolean openGmail(){
        try {
            // ACTION_MAIN with CATEGORY_LAUNCHER, plus setPackage, resolves to the entry point the
            // home screen would open for that package, without naming an activity class.
            Intent intentMail = new Intent(Intent.ACTION_MAIN);
            intentMail.setPackage("com.google.android.gm");
            intentMail.addCategory(Intent.CATEGORY_LAUNCHER);
            // FLAG_ACTIVITY_NEW_TASK starts Gmail in its own task rather than stacking it on this
            // activity's task.
            intentMail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentMail);
            return true;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * Sets up the Dart-to-Android bridge each time the activity is created, so each new instance
     * registers a fresh handler for the channel name.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first: super.onCreate attaches the Flutter engine that getFlutterEngine
        // returns below.
        super.onCreate(savedInstanceState);
        // Registers on the engine's binary messenger under "toAndroid". The Dart side must use the
        // same channel name and the method names in the switch below, or its calls reach no case
        // here.
        new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "toAndroid").setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                // Holds the reply value. changeAppIcon leaves it null, so Dart receives null on
                // success; getDeviceName stores a String, and openGmail stores an autoboxed
                // Boolean.
                Object result1 = null;
                // Dispatches by exact method name. Each known case sets result1 if needed and
                // breaks to the shared success reply; unknown names are answered and return early.
                switch (call.method){
                    case "changeAppIcon":
                        // A non-String argument makes this assignment throw ClassCastException. A
                        // missing one gives null, which then throws in the switch inside
                        // setAppIcon.
                        String iconType = call.argument("message");
                        // Runs synchronously before the reply. Because the final enable call may
                        // stop the process, the success reply after the switch may not reach Dart
                        // for this method.
                        setAppIcon(iconType);
                        break;
                    case "getDeviceName":
                        result1 = getDeviceName();
                        break;
                    case "openGmail":
                        result1 = openGmail();
                        break;
                    default:
                        // notImplemented already answers the call, so the return below skips
                        // result.success; each Result is answered only once.
                        result.notImplemented();
                        return;
                }
                // Sends whichever value the matched case produced, null included.
                result.success(result1);
            }
        });


    }
}
