// Stand-in for Singular's Singular entry point (com.singular.sdk:singular_sdk, not served by the registry): keeps state in memory, sends nothing.
package com.singular.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Singular {
    private static SingularConfig config;
    private static String customUserId;
    private static String fcmDeviceToken;
    private static final Map<String, String> globalProperties = new LinkedHashMap<>();
    private static final List<String> events = new ArrayList<>();

    private Singular() {
    }

    public static synchronized boolean init(Context context, SingularConfig singularConfig) {
        if (context == null || singularConfig == null) return false;
        config = singularConfig;
        resolveLinkIfInitialized(singularConfig);
        return true;
    }

    public static synchronized boolean eventJSON(String name, JSONObject args) {
        if (config == null || name == null) return false;
        events.add(args == null ? name : name + " " + args);
        return true;
    }

    public static synchronized void setCustomUserId(String id) {
        customUserId = id;
    }

    public static synchronized void unsetCustomUserId() {
        customUserId = null;
    }

    /** Stored as text; with overrideExisting false an existing key keeps its value. */
    public static synchronized boolean setGlobalProperty(String key, Object value, boolean overrideExisting) {
        if (key == null) return false;
        if (!overrideExisting && globalProperties.containsKey(key)) return false;
        globalProperties.put(key, value == null ? null : String.valueOf(value));
        return true;
    }

    public static synchronized void setFCMDeviceToken(String token) {
        fcmDeviceToken = token;
    }

    /** Resolves the config's link locally (no link service here): the link itself, or its _dl parameter, is the deeplink. */
    static synchronized void resolveLinkIfInitialized(SingularConfig singularConfig) {
        if (config != singularConfig || singularConfig.linkCallback == null || singularConfig.singularLinkIntent == null) return;
        Intent intent = singularConfig.singularLinkIntent;
        Uri data = intent.getData();
        singularConfig.singularLinkIntent = null;
        if (data == null) return;
        Map<String, String> params = new LinkedHashMap<>();
        if (data.isHierarchical()) {
            for (String name : data.getQueryParameterNames()) {
                params.put(name, data.getQueryParameter(name));
            }
        }
        String deeplink = params.containsKey("_dl") ? params.get("_dl") : data.toString();
        // Always reports a non-deferred link; Singular also delivers deferred links, from install
        // attribution, with isDeferred true.
        singularConfig.linkCallback.onResolved(new SingularLinkParams(deeplink, params.get("_p"), false, params));
    }
}
