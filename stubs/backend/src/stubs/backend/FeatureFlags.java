/*
 * Stand-in for the app's backend (stubs/backend): feature flags as the backend keeps them.
 * Each flag has a value for everyone, and a customer (or guest) id may have its own value.
 * The one flag the app reads from /v1/feature/allowed, IS_CAMPAIGN_FEATURE_ENABLED
 * (app.navigation2.DefaultGetFeatureFlagUseCase), starts enabled.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FeatureFlags {

    private final Map<String, Boolean> global = new LinkedHashMap<>();
    private final Map<String, Map<String, Boolean>> perSubject = new HashMap<>();

    FeatureFlags() {
        global.put("IS_CAMPAIGN_FEATURE_ENABLED", true);
    }

    /** Sets a flag for everyone (subjectId null) or for one customer/guest id. */
    public synchronized void set(String name, boolean enabled, String subjectId) {
        if (subjectId == null) {
            global.put(name, enabled);
        } else {
            perSubject.computeIfAbsent(subjectId, s -> new LinkedHashMap<>()).put(name, enabled);
        }
    }

    /** The flags as one subject sees them, in the app's NetworkFeatureFlag shape {name, isEnabled}. */
    public synchronized List<Object> forSubject(String subjectId) {
        Map<String, Boolean> merged = new LinkedHashMap<>(global);
        merged.putAll(perSubject.getOrDefault(subjectId, Map.of()));
        List<Object> list = new ArrayList<>();
        merged.forEach((name, enabled) -> list.add(Json.obj("name", name, "isEnabled", enabled)));
        return list;
    }
}
