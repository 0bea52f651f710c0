// Stand-in for Remote Config's FirebaseRemoteConfig (com.google.firebase:firebase-config, not served by the registry): answers from the app's defaults and from values put on the stand-in, which fetch() takes and activate() makes current; no network.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0d;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private final Map<String, String> defaults = new HashMap<>();
    /** What the (absent) server holds: set by tests or the backend stand-in through putRemoteValue. */
    private final Map<String, String> remote = new HashMap<>();
    private Map<String, String> fetched;
    private final Map<String, String> active = new HashMap<>();

    FirebaseRemoteConfig() {
    }

    /** The stand-in's own setter, for tests and the backend stand-in: a value the next fetch() receives. */
    public synchronized void putRemoteValue(String key, String value) {
        if (value == null) remote.remove(key); else remote.put(key, value);
    }

    /** Values are kept as strings, as Remote Config does; a null value removes the key's default. */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                defaults.put(entry.getKey(), new String((byte[]) value, java.nio.charset.StandardCharsets.UTF_8));
            } else if (value != null) {
                defaults.put(entry.getKey(), value.toString());
            }
        }
        return Tasks.forResult(null);
    }

    /**
     * Takes the remote values on every call and never fails; Remote Config by default reuses a
     * fetch less than twelve hours old and fails when throttled.
     */
    public Task<Void> fetch() {
        synchronized (this) {
            fetched = new HashMap<>(remote);
        }
        return Tasks.forResult(null);
    }

    /** The interval only limits how often a real client reaches the server; with no server every fetch takes the current values. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return fetch();
    }

    /** True when a fetched config became the active one; false when there was nothing new to activate. */
    public Task<Boolean> activate() {
        synchronized (this) {
            if (fetched == null) return Tasks.forResult(false);
            boolean changed = !fetched.equals(active);
            active.clear();
            active.putAll(fetched);
            fetched = null;
            return Tasks.forResult(changed);
        }
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        if (active.containsKey(key)) return new ConfigValue(active.get(key), VALUE_SOURCE_REMOTE);
        if (defaults.containsKey(key)) return new ConfigValue(defaults.get(key), VALUE_SOURCE_DEFAULT);
        return new ConfigValue(DEFAULT_VALUE_FOR_STRING, VALUE_SOURCE_STATIC);
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public double getDouble(String key) {
        return getValue(key).asDouble();
    }
}
