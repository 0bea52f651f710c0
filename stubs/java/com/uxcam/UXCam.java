// Stand-in for UXCam's UXCam entry point (com.uxcam:uxcam, vendor repository only, not served by the registry): records nothing off the device, keeps state in memory.
package com.uxcam;

import com.uxcam.datamodel.UXConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UXCam {
    private static UXConfig config;
    private static String userIdentity;
    private static final Map<String, Object> userProperties = new LinkedHashMap<>();
    private static final List<String> events = new ArrayList<>();

    private UXCam() {
    }

    public static synchronized void startWithConfiguration(UXConfig uxConfig) {
        config = uxConfig;
    }

    /** Events are kept only while a session was started. */
    public static synchronized void logEvent(String eventName, Map<String, ?> properties) {
        if (config == null || eventName == null) return;
        events.add(properties == null || properties.isEmpty() ? eventName : eventName + " " + properties);
    }

    public static synchronized void setUserIdentity(String identity) {
        userIdentity = identity;
    }

    public static synchronized void setUserProperty(String key, Object value) {
        userProperties.put(key, value);
    }

    /** Nothing is recorded here, so no session is ever waiting for upload. */
    public static int pendingUploads() {
        return 0;
    }
}
