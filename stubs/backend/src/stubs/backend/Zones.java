/*
 * Stand-in for the app's backend (stubs/backend): the delivery zones as the backend keeps them, in
 * memory. A zone is an area (a polygon of latitude/longitude corners) with its levels: the zone
 * itself, its city, town and union council (uc), each {id, name, status}, and the partner channels
 * that serve it. Tests seed them (add, or POST /_stub/zones); ZoneEndpoints answers from them.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Zones {

    private final Map<String, Map<String, Object>> byId = new LinkedHashMap<>();

    /**
     * Adds (or replaces) a zone given as {"id", "name", "status"?, "city", "town", "uc" (each
     * {"id", "name", "status"?}), "polygon": [[lat, lon], ...], "partnerChannels"?: [{"partnerId",
     * "customerChannel"}]}.
     */
    @SuppressWarnings("unchecked")
    public synchronized void add(Map<String, Object> zone) {
        Map<String, Object> copy = new LinkedHashMap<>(zone);
        String id = require(copy, "id");
        require(copy, "name");
        for (String level : List.of("city", "town", "uc")) {
            if (!(copy.get(level) instanceof Map)) throw new IllegalArgumentException("Zone level '" + level + "' is required");
        }
        if (!(copy.get("polygon") instanceof List) || ((List<Object>) copy.get("polygon")).size() < 3) {
            throw new IllegalArgumentException("A zone polygon needs at least three corners");
        }
        byId.put(id, copy);
    }

    /** The zone whose area holds the point, or null. */
    synchronized Map<String, Object> at(double latitude, double longitude) {
        for (Map<String, Object> zone : byId.values()) {
            if (contains(zone, latitude, longitude)) return zone;
        }
        return null;
    }

    synchronized Map<String, Object> get(String id) {
        return byId.get(id);
    }

    /** ZoneResponseModel {zone: {id, name} or null, partnerChannels: [{partnerId, customerChannel, zoneId}]}. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> serviceZone(Map<String, Object> zone) {
        List<Object> channels = new ArrayList<>();
        if (zone == null) return Json.obj("zone", null, "partnerChannels", channels);
        for (Object channel : (List<Object>) zone.getOrDefault("partnerChannels", List.of())) {
            Map<String, Object> c = (Map<String, Object>) channel;
            channels.add(Json.obj("partnerId", c.get("partnerId"), "customerChannel", c.get("customerChannel"), "zoneId", zone.get("id")));
        }
        return Json.obj("zone", Json.obj("id", zone.get("id"), "name", zone.get("name")), "partnerChannels", channels);
    }

    /** ZoneDetailsModel {city, zone, town, uc}, each {id, name, status}. */
    static Map<String, Object> details(Map<String, Object> zone) {
        return Json.obj("city", level(zone.get("city")), "zone", level(zone), "town", level(zone.get("town")), "uc", level(zone.get("uc")));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> level(Object value) {
        Map<String, Object> level = (Map<String, Object>) value;
        return Json.obj("id", level.get("id"), "name", level.get("name"), "status", level.getOrDefault("status", "ACTIVE"));
    }

    /** Ray casting over the polygon's corners ([lat, lon] each). */
    @SuppressWarnings("unchecked")
    private static boolean contains(Map<String, Object> zone, double latitude, double longitude) {
        List<Object> corners = (List<Object>) zone.get("polygon");
        boolean inside = false;
        for (int i = 0, j = corners.size() - 1; i < corners.size(); j = i++) {
            double[] a = corner(corners.get(i));
            double[] b = corner(corners.get(j));
            if ((a[1] > longitude) != (b[1] > longitude)
                    && latitude < (b[0] - a[0]) * (longitude - a[1]) / (b[1] - a[1]) + a[0]) {
                inside = !inside;
            }
        }
        return inside;
    }

    @SuppressWarnings("unchecked")
    private static double[] corner(Object value) {
        List<Object> pair = (List<Object>) value;
        return new double[]{((Number) pair.get(0)).doubleValue(), ((Number) pair.get(1)).doubleValue()};
    }

    private static String require(Map<String, Object> zone, String key) {
        Object value = zone.get(key);
        if (value == null || String.valueOf(value).isBlank()) throw new IllegalArgumentException("Field '" + key + "' is required");
        return String.valueOf(value);
    }
}
