/*
 * Lets the Flutter side of the app, over a method channel named "toAndroid", switch which launcher
 * entry point the device shows, read a human-readable device name, and launch the Gmail app.
 * onCreate registers the channel handler once the Flutter engine exists. A "changeAppIcon" call
 * goes through setLauncherIcon to one of eleven methods; each one sets ten components of this
 * package to disabled and then the chosen one to enabled. getDeviceName and openGmail catch their
 * own exceptions and return a fallback value instead of failing the channel call. The class holds
 * no fields, so every call reads the package manager and settings fresh.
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
 * Subclasses FlutterActivity so the channel can be bound to this activity's engine. The component
 * names below are built against getPackageName(), so every "com.norlarix.*" class name must be
 * declared in this app's manifest, or the package manager rejects the call with an exception.
 */
public class MainActivity2 extends FlutterActivity {
	// Each icon is a launcher activity alias; exactly one of them is left enabled.
	public void setLauncherIcon(String iconRequested) {
		// Matching is exact and case sensitive, so "Icon1" or "icon11" land in the default branch
		// and restore the main entry point. A null argument makes the String switch throw
		// NullPointerException before any component changes, because Java calls hashCode on the
		// switch value.
		switch (iconRequested) {
			case "icon1":
				enableIcon1();
				break;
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
			// Any name not listed here gives the default icon rather than an error, so the Dart
			// side gets no signal that a name was unknown.
			default:
				enableDefaultIcon();
				break;
		}
	}

	/**
	 * Enables the "icon1" alias and disables the other ten launcher components: icon2 through
	 * icon10 plus MainActivity. Every enableIconN method works on the same eleven components and
	 * differs only in which one is enabled. A new alias therefore needs a disable call added to
	 * every one of these methods, including enableDefaultIcon, or two launcher entries can end up
	 * visible at once.
	 */
	public void enableIcon1() {
		// The manager is fetched once and reused for all eleven calls in this method.
		PackageManager pm = getPackageManager();
    	
    	// Each disable passes DONT_KILL_APP so the running process survives the change. Each call
    	// sets the state outright, so disabling an alias that is already disabled has no further
    	// effect.
    	pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon2"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon3"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon4"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon5"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon6"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon7"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon8"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon9"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon10"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		// The main activity's own launcher entry is switched off as well; otherwise it would show
		// next to the alias.
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.MainActivity"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		// The enable comes last and uses flags 0, not DONT_KILL_APP, so the system may stop the
		// app's process once it applies the change. Because this call runs last, every disable
		// above has already been issued by then. If it ran first, a process kill could skip the
		// remaining disables and leave several icons enabled.
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon1"),
			PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
			0
		);
	}

	/**
	 * Same pattern with "icon10" as the target. Here icon1 is disabled in the slot where icon10
	 * would fall in the ascending sequence, so the disabled set is again the other nine aliases
	 * plus MainActivity.
	 */
	public void enableIcon10() {
		PackageManager pm = getPackageManager();
    	
    	// From here to the enable call, the steps run with DONT_KILL_APP so the process keeps
    	// running while the state changes.
    	pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon2"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon3"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon4"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon5"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon6"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon7"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon8"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon9"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon1"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		// MainActivity is disabled before the chosen alias is enabled. For a short time no
		// launcher entry is enabled at all.
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.MainActivity"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		// This is the only call without DONT_KILL_APP, and it is the last one, so an early process
		// stop cannot cut off any disable.
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon10"),
			PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
			0
		);
	}

	/**
	 * Targets "icon2": icon1 and icon3 through icon10 are disabled, then MainActivity, then icon2
	 * is enabled.
	 */
	public void enableIcon2() {
		PackageManager pm = getPackageManager();
    	
    	// The ascending order of disables has no effect on the result; only the enable being last
    	// matters.
    	pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon1"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon3"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon4"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon5"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon6"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon7"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon8"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon9"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon10"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.MainActivity"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		// With flags 0, the app may be restarted or dropped from memory once the new entry takes
		// effect.
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon2"),
			PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
			0
		);
	}

	/**
	 * Targets "icon3". The disable list swaps icon1 into the slot that icon3 would hold, so icon3
	 * never gets disabled.
	 */
	public void enableIcon3() {
		PackageManager pm = getPackageManager();
    	
    	pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon2"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon1"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon4"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon5"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon6"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon7"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon8"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon9"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon10"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.MainActivity"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		// Enables icon3 last, for the same process-kill reason as in enableIcon1.
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon3"),
			PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
			0
		);
	}

	/**
	 * Targets "icon4"; icon1 takes the third slot in the disable list in place of icon4.
	 */
	public void enableIcon4() {
		PackageManager pm = getPackageManager();
    	
    	pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon2"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon3"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon1"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon5"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon6"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon7"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon8"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon9"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon10"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.MainActivity"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		// The chosen alias is enabled after MainActivity and all other aliases are disabled.
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon4"),
			PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
			0
		);
	}

	/**
	 * Targets "icon5"; icon1 replaces icon5 in the fourth disable slot.
	 */
	public void enableIcon5() {
		PackageManager pm = getPackageManager();
    	
    	pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon2"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon3"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon4"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon1"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon6"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon7"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon8"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon9"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon10"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.MainActivity"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		// The final enable without DONT_KILL_APP makes icon5 the single launcher entry.
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon5"),
			PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
			0
		);
	}

	/**
	 * Targets "icon6"; icon1 replaces icon6 in the fifth disable slot.
	 */
	public void enableIcon6() {
		PackageManager pm = getPackageManager();
    	
    	pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon2"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon3"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon4"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon5"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon1"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon7"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon8"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon9"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon10"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.MainActivity"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		// Enables icon6 after all ten other components are off.
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon6"),
			PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
			0
		);
	}

	/**
	 * Targets "icon7"; icon1 replaces icon7 in the sixth disable slot.
	 */
	public void enableIcon7() {
		PackageManager pm = getPackageManager();
    	
    	pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon2"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon3"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon4"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon5"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon6"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon1"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon8"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon9"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon10"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.MainActivity"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		// Enables icon7 last, so a process stop cannot leave another entry enabled.
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon7"),
			PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
			0
		);
	}

	/**
	 * Targets "icon8"; icon1 replaces icon8 in the seventh disable slot.
	 */
	public void enableIcon8() {
		PackageManager pm = getPackageManager();
    	
    	pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon2"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon3"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon4"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon5"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon6"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon7"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon1"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon9"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon10"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.MainActivity"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		// Enables icon8 as the only visible launcher entry.
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon8"),
			PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
			0
		);
	}

	/**
	 * Targets "icon9"; icon1 replaces icon9 in the eighth disable slot.
	 */
	public void enableIcon9() {
		PackageManager pm = getPackageManager();
    	
    	pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon2"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon3"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon4"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon5"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon6"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon7"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon8"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon1"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon10"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.MainActivity"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		// Enables icon9 last with flags 0, like the other enable methods.
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon9"),
			PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
			0
		);
	}

	/**
	 * Restores the main activity as the launcher entry by disabling all ten aliases, icon1 through
	 * icon10. The setLauncherIcon default branch reaches this method for any name it does not
	 * match.
	 */
	public void enableDefaultIcon() {
		PackageManager pm = getPackageManager();
		// Unlike the alias methods, this list needs no swapped slot, because the enabled target is
		// MainActivity rather than an alias.
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon1"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon2"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon3"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon4"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon5"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon6"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon7"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon8"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon9"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.icon10"),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		);
		// MainActivity is enabled last with flags 0, matching the order used in the alias methods.
		pm.setComponentEnabledSetting(
			new ComponentName(getPackageName(),"com.norlarix.MainActivity"),
			PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
			0
		);
	}

	/**
	 * Returns the first non-null name from up to two system settings, or "unknown".
	 */
	public String getDeviceName() {
    	try {
			// The Bluetooth name is read only up to API 31 (S). For example, on API 30 this branch
			// runs first, and a null result falls through to the next branch because 30 is at
			// least 25. On API 33 this branch is skipped.
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
				String name = Settings.Secure.getString(getContentResolver(), "bluetooth_name");
				if (name != null)
					return name;
			}
			// DEVICE_NAME exists from API 25 (N_MR1). On API 24 only the Bluetooth lookup above
			// can produce a name; if it is null, the method returns "unknown".
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
				String name = Settings.Global.getString(getContentResolver(), Settings.Global.DEVICE_NAME);
				// Only null is rejected here, so any non-null string from the settings is returned
				// as read.
				if (name != null)
					return name;
			}
        } catch (Exception e) { }
        // Also reached when either settings read throws, because the empty catch block swallows
        // the exception and falls through to this return.
        return "unknown";
    }

	/**
	 * Returns true when startActivity returns without throwing, and false on any exception, such
	 * as when no launcher activity exists for that package.
	 */
	public boolean openGmail() {
		try
		{
            // ACTION_MAIN with CATEGORY_LAUNCHER, limited by setPackage to the Gmail package,
            // resolves to that app's launcher screen as if its icon were tapped.
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.setPackage("com.google.android.gm");
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK opens Gmail in its own task rather than stacking it on this activity's
            // task.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);

			// True means only that the launch request was accepted; it does not confirm that the
			// Gmail screen became visible.
			return true;
        }
        catch (Exception e)
        {
            // Failures are reported to Dart as false through the channel result, not as a channel
            // error.
            return false;
		}

	}
	
	/**
	 * Registers the channel handler after the superclass has set up the Flutter engine.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before getFlutterEngine(), because FlutterActivity sets up its engine during
		// its own onCreate. Calling it earlier would dereference a missing engine.
		super.onCreate(savedInstanceState);

		// The name "toAndroid" must match the channel the Dart code opens. Handlers on a
		// MethodChannel run on the platform thread, so the package manager calls behind
		// "changeAppIcon" run there too.
		new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "toAndroid").setMethodCallHandler(new MethodChannel.MethodCallHandler() {
		@Override
		public  void onMethodCall(  MethodCall call,   MethodChannel.Result result) {
			// Dispatches on the method name sent from Dart. Each branch sends exactly one reply
			// through result.
			switch (call.method) {
				case "getDeviceName":
					// Never null: getDeviceName falls back to "unknown", so Dart always receives a
					// string.
					final String deviceName = getDeviceName();
					result.success(deviceName);
					break;
				case "changeAppIcon":
					// Reads the "message" key from the call's arguments. If the key is missing,
					// the value is null and setLauncherIcon throws NullPointerException from its
					// switch, so result.success below is never reached.
					final String message = call.argument("message");
					setLauncherIcon(message);
					// The reply is sent only after every component change has been issued. Because
					// the final enable may stop the process, Dart may never see this reply.
					result.success(null);
					break;
				case "openGmail":
					final boolean gmailOpened = openGmail();
					// Sends the boolean from openGmail, so Dart can tell whether the launch
					// request went through.
					result.success(gmailOpened);
					break;
				default:
					// Unknown method names get a not-implemented reply, which the Flutter side
					// reports as a MissingPluginException.
					result.notImplemented();
					break;
			}
		}
    });
	}
}
