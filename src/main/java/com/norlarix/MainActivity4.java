/*
 * Gives the Dart side three native calls over one method channel: change which launcher component
 * is enabled, read a device name, and start another app's launcher activity. onCreate registers
 * the handler after the engine exists, and each incoming call is dispatched by method name and
 * answered once through its Result. An icon request flows from the "message" argument through
 * changeAppIcon into one select method, which writes enabled states through PackageManager. The
 * class keeps no fields of its own. The only shared state is what the package manager stores for
 * the eleven components, so the most recent select call decides which one stays enabled.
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
 * Hosts the "toAndroid" method channel and switches the launcher icon by enabling exactly one of
 * eleven components: com.norlarix.icon1 to com.norlarix.icon10 and com.norlarix.MainActivity.
 */
public class MainActivity4 extends FlutterActivity {

    /**
     * Picks a select method by exact, case-sensitive match on the name, so "icon3" runs
     * selectIcon3 while "Icon3", "icon11" or an empty string all fall to the default branch. A
     * null name throws NullPointerException at the switch, because a String switch calls hashCode
     * before comparing, so the caller must always pass a value. Nothing is returned; the result is
     * visible only in the component states the package manager now holds.
     */
    public void changeAppIcon(String iconName) {
        switch (iconName) {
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

            // An unknown name re-enables com.norlarix.MainActivity, so a bad value still leaves
            // exactly one component enabled.
            default:
                selectDefaultIcon();
        }
    }

    /**
     * Leaves only com.norlarix.icon1 enabled. The disable calls keep DONT_KILL_APP so the process
     * survives until the final enable.
     */
    public void selectIcon1() {
        // Each ComponentName pairs getPackageName() with a fully qualified class name, so every
        // component is looked up inside this app's own package. Each of the eleven names appears
        // in all eleven select methods, so renaming one means editing its string in every one of
        // them.
        PackageManager pm = getPackageManager();
        // Setting a component to the state it already has leaves it unchanged, so the method does
        // not need to know which icon is current; it resets all ten other components every time.
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // com.norlarix.MainActivity is disabled along with the other aliases. It is turned back on
        // only by selectDefaultIcon.
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        // This enable passes flags 0, not DONT_KILL_APP, which leaves the system free to stop the
        // app's process. Keeping it last means all ten disables are already written if that
        // happens; run first, a stop could skip the disables and leave two components enabled.
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }

    /**
     * Leaves only com.norlarix.icon10 enabled. It follows the same pattern as the other select
     * methods: ten disables with DONT_KILL_APP, then one enable with flags 0.
     */
    public void selectIcon10() {
        // Same ten disables as selectIcon1, in a different order: icon2 through icon9 come first,
        // then icon1 takes the slot that icon10 holds in selectIcon1, then MainActivity.
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // icon1 must be disabled here because selectIcon1 may have been the last choice; skipping
        // it would leave both icon1 and icon10 enabled after this method.
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // As in every select method, the one enable comes after all ten disables and uses flags 0,
        // so its target is the last state written.
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }

    /**
     * Leaves only com.norlarix.icon2 enabled. The disable order inside a method does not matter, but
     * the enable must stay last.
     */
    public void selectIcon2() {
        // The list in each of selectIcon2 through selectIcon9 is selectIcon1's list with the
        // method's own icon swapped out for icon1. Checking a method is therefore a matter of
        // confirming that its own icon is absent from the disables and that icon1, icon10 and
        // MainActivity are present. If any call here throws, the rest of the method is skipped and
        // states already written remain, which can leave no component enabled until a later select
        // call completes.
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // Only icon2 gets ENABLED in this method; the ten calls above covered every other name, so
        // afterwards exactly one of the eleven components is on.
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }

    /**
     * Leaves only com.norlarix.icon3 enabled, using the same disable-all-then-enable-one sequence.
     */
    public void selectIcon3() {
        // Worked case: if icon9 was enabled, the eighth call below turns it off, the other nine
        // disables leave already-disabled components as they were, and the last call turns icon3
        // on.
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // This disable matters when the previous choice was the default: MainActivity would then
        // still be enabled, and without this call both it and icon3 would be on.
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // The enable names icon3, the one component missing from the ten disables above; a
        // mismatch between the two would leave two components on or none.
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }

    /**
     * Leaves only com.norlarix.icon4 enabled, using the same disable-all-then-enable-one sequence.
     */
    public void selectIcon4() {
        // Worked case for changeAppIcon("icon4") with icon7 current: the switch lands here, the
        // sixth call disables icon7, icon1 is disabled in the third slot where selectIcon1 lists
        // icon4, MainActivity is disabled, and the final call enables icon4. Net result: one
        // component on, icon4.
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // Flags 0 on this enable, as in the other select methods; only the disables carry
        // DONT_KILL_APP.
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }

    /**
     * Leaves only com.norlarix.icon5 enabled, using the same disable-all-then-enable-one sequence.
     */
    public void selectIcon5() {
        // Same sequence again, with icon1 in the fourth slot, where selectIcon1 lists icon5.
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // icon1 sits here in place of icon5, matching the slot pattern shared by selectIcon2
        // through selectIcon9.
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // Calling selectIcon5 twice in a row is harmless: the second run writes the same eleven
        // states the first one left.
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }

    /**
     * Leaves only com.norlarix.icon6 enabled, using the same disable-all-then-enable-one sequence.
     */
    public void selectIcon6() {
        // Same sequence, with icon1 in the fifth slot, where selectIcon1 lists icon6.
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // icon6 is the only name this method sets to ENABLED; it is absent from the disables
        // above.
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }

    /**
     * Leaves only com.norlarix.icon7 enabled, using the same disable-all-then-enable-one sequence.
     */
    public void selectIcon7() {
        // Same sequence, with icon1 in the sixth slot, where selectIcon1 lists icon7.
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // The enable is last and uses flags 0, so it is the final state written for icon7.
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }

    /**
     * Leaves only com.norlarix.icon8 enabled, using the same disable-all-then-enable-one sequence.
     */
    public void selectIcon8() {
        // Same sequence, with icon1 in the seventh slot, where selectIcon1 lists icon8.
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // icon1 is disabled here instead of icon8, keeping icon8 out of the disable list.
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // The enable for icon8 comes after every disable, so the last write leaves it on.
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }

    /**
     * Leaves only com.norlarix.icon9 enabled, using the same disable-all-then-enable-one sequence.
     */
    public void selectIcon9() {
        // Same sequence, with icon1 in the eighth slot, where selectIcon1 lists icon9.
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // icon10 must be in this list too, because selectIcon10 can leave it enabled.
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // The enable is last with flags 0, leaving icon9 as the one enabled component.
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }

    /**
     * Restores com.norlarix.MainActivity as the only enabled component. It is the only select method
     * that enables it, and it is also reached for any unrecognized name.
     */
    public void selectDefaultIcon() {
        // Here the ten disables run in plain order, icon1 to icon10, since no icon alias is the
        // target. changeAppIcon reaches this method for any name that matches no case, for example
        // "default" or "icon0".
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon1"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon2"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon3"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon4"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon5"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon6"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon7"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon8"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon9"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.icon10"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        // MainActivity is enabled last with flags 0, following the same rule as the other select
        // methods: every disable is written before the single enable.
        pm.setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.norlarix.MainActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                0);
    }

    /**
     * Tries two settings lookups and returns the first non-null value, or "unknown" if neither
     * gives one. For example, on API 33 the first branch is skipped and only the global device
     * name is read. On API 24 only the "bluetooth_name" lookup runs, and a null result falls
     * through to "unknown". On APIs 25 through 31 both may run, with "bluetooth_name" checked
     * first. An empty but non-null string counts as a result and is returned as is.
     */
    public String getDeviceName() {
        String nam = null;
        try {
            // S is API 31, so this branch runs only on API 31 and below.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                // Reads the secure setting stored under the key "bluetooth_name" through the
                // content resolver; a null means that key has no value.
                nam = Settings.Secure.getString(getContentResolver(), "bluetooth_name");
                if (nam != null) {
                    return nam;
                }
            }
            // N_MR1 is API 25, the first level where Settings.Global.DEVICE_NAME exists, so older
            // devices never reach this lookup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                // Only reached when the first lookup was skipped or returned null, so on APIs 25
                // to 31 this value serves as the fallback.
                nam = Settings.Global.getString(getContentResolver(), Settings.Global.DEVICE_NAME);
                if (nam != null) {
                    return nam;
                }
            }

        } catch (Exception e) {
        }

        // Both lookups share one try, so an exception in the first lookup also skips the second.
        // Any exception in either lookup, or no value from them, ends here with "unknown", never
        // null.
        return "unknown";
    }

    /**
     * Asks the system to start the launcher activity of the package named in setPackage. Returns
     * true when startActivity returns without throwing and false when it throws, for example when
     * no installed activity matches. true therefore means only that the launch request was
     * accepted, not that the other app reached the front.
     */
    public boolean openGmail() {
        try {
            // ACTION_MAIN combined with CATEGORY_LAUNCHER and a fixed package matches the same
            // entry point that the launcher opens for that app.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setPackage("com.google.android.gm"); // Gmail package name
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // FLAG_ACTIVITY_NEW_TASK starts the target in its own task instead of placing it in
            // this activity's back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;
        } catch (Exception ex) {
            // Every exception is caught here, so the channel caller always gets a boolean instead
            // of an error.
            return false;
        }
    }

    /**
     * Registers the "toAndroid" handler once per activity creation; the handler calls this
     * activity's own methods, so it works only while the activity is alive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first: it attaches the Flutter engine, and getFlutterEngine()
        // below depends on that.
        super.onCreate(savedInstanceState);
        // The channel is built on the engine's binary messenger, so Dart code must use the same
        // channel name, "toAndroid", for its calls to reach this handler.
        new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "toAndroid")
                .setMethodCallHandler(new MethodChannel.MethodCallHandler() {
                    @Override
                    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                        // Each call is matched by its exact method name; a name with no case gets
                        // notImplemented.
                        String methodName = call.method;
                        switch (methodName) {
                            case "changeAppIcon": {
                                // Reads the argument under the key "message" from the call's
                                // argument map; if it is missing, msg is null, and changeAppIcon
                                // throws at its switch.
                                String msg = call.argument("message");
                                changeAppIcon(msg);
                                // The reply is sent only after changeAppIcon has written every
                                // component state, so whenever a Dart caller receives it, the
                                // switch has already finished.
                                result.success(null);
                                break;
                            }

                            case "getDeviceName": {
                                // getDeviceName never returns null, so Dart always receives a
                                // string, at worst "unknown".
                                String deviceName = getDeviceName();
                                result.success(deviceName);
                                break;
                            }
                            case "openGmail": {
                                // openGmail catches its own exceptions, so this case always
                                // replies with success and a boolean, never with an error.
                                boolean isOpenGmail = openGmail();
                                result.success(isOpenGmail);
                                break;
                            }

                            default: {
                                // Covers every other method name, telling the Dart side that no
                                // native handler exists instead of leaving the call without a
                                // reply.
                                result.notImplemented();
                            }
                        }
                    }
                });
    }
}
