/*
 * Wraps the default SharedPreferences to keep three strings: the thought index, the wallpaper
 * index and the date the counters last changed. Each setter writes through the single editor made
 * in the constructor and commits before returning. Each getter returns an empty string for a key
 * never written, so callers must seed values before parsing them as numbers.
 */
package com.draralio.free.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferencManager {

	SharedPreferences preferences;
	SharedPreferences.Editor editor;

	Context con;

	public PreferencManager(Context c) {
		con = c;
		preferences = PreferenceManager.getDefaultSharedPreferences(con);
		editor = preferences.edit();

	}

	
	
	public void setthoughtcounter(String _string) {
		editor.putString("counter_thought", _string);
		editor.commit();

	}

	public String getthoughtcounter() {
		return preferences.getString("counter_thought", "");

	}

	public void setwallpapercounter(String _string) {
		editor.putString("wallpaper_counter", _string);
		editor.commit();

	}

	public String getwallpapercounter() {
		return preferences.getString("wallpaper_counter", "");

	}
	public void setPreviousdate(String _string) {
		editor.putString("previous_date", _string);
		editor.commit();

	}

	public String getPreviousdate() {
		return preferences.getString("previous_date", "");

	}

}
