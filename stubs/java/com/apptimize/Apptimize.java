// Stand-in for Apptimize's Apptimize entry point (com.apptimize:apptimize-android, vendor repository only, not served by the registry): feature flags held in memory, all off until set.
package com.apptimize;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Apptimize {
    private static final Set<String> flagsOn = ConcurrentHashMap.newKeySet();

    private Apptimize() {
    }

    public static boolean isFeatureFlagOn(String name) {
        return name != null && flagsOn.contains(name);
    }

    /** The stand-in's own setter, for tests and the backend stand-in: turns a flag on or off. */
    public static void setFeatureFlag(String name, boolean on) {
        if (on) flagsOn.add(name); else flagsOn.remove(name);
    }
}
