/*
 * Caches a boolean stored under one key in the preference store, reading it at most once until it
 * is written. Writes go through the editor with apply and update the cached value.
 */
package app.core;

import android.content.SharedPreferences;

import ka.Validator;

/**
 * Wrapper for boolean preference.
 */
public final
class BooleanPreference {

	/**
	 * Set by the first getValue; after that, getValue returns cachedValue without touching
	 * preferences.
	 */
	public boolean loaded;
	public boolean cachedValue;

	public final
	PreferenceStore storage;

	public final
	String key;
	public final boolean defaultValue;

	public
	BooleanPreference(PreferenceStore storage, String key, boolean defaultValue) {
		this.storage = storage;
		// An empty key is rejected here, before any read or write can use it.
		Validator.checkNotEmpty(key);
		this.key = key;
		this.defaultValue = defaultValue;
	}

	public final
	void setValue(boolean value) {
		SharedPreferences.Editor editor = storage.getSharedPreferences().edit();
		editor.putBoolean(key, value);
		editor.apply();
		// Sets the cache but leaves loaded unchanged, so a later first getValue still reads from
		// preferences.
		cachedValue = value;
	}

	public final
	boolean getValue() {
		if (!loaded) {
			this.loaded = true;
			SharedPreferences pref = storage.getSharedPreferences();
			boolean value = pref.getBoolean(key, defaultValue);
			cachedValue = value;
		}
		return cachedValue;
	}
}
