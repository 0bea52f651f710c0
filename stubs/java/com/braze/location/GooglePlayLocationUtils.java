// Stand-in for Braze location's GooglePlayLocationUtils (com.braze:android-sdk-location, not served by the registry). The app calls only the short-named members below, which the vendor build uses as log-message lambdas and geofence-registration steps; here the messages name their inputs and the registered geofences are kept in memory.
package com.braze.location;

import android.content.Context;
import android.util.Log;

import com.braze.models.BrazeGeofence;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class GooglePlayLocationUtils {
    private static final String TAG = "BrazeLocation";
    private static final List<Object> registeredGeofences = new ArrayList<>();

    private GooglePlayLocationUtils() {
    }

    private static synchronized Unit register(List<?> geofences) {
        registeredGeofences.clear();
        if (geofences != null) registeredGeofences.addAll(geofences);
        return Unit.INSTANCE;
    }

    private static String message(String what, Object detail) {
        return detail == null ? "Geofences: " + what : "Geofences: " + what + " " + detail;
    }

    public static Unit z(Context context, List<?> geofences) {
        return register(geofences);
    }

    public static Unit w(Context context, List<?> geofences, Void ignored) {
        return register(geofences);
    }

    public static Unit C(Context context, List<?> geofences, Void ignored) {
        return register(geofences);
    }

    public static void c(Exception exception) {
        Log.w(TAG, message("request failed", null), exception);
    }

    public static String f(BrazeGeofence geofence) {
        return message("geofence", geofence == null ? null : geofence.getId());
    }

    public static String n(List<?> geofences) {
        return message("list", geofences);
    }

    public static String E(ArrayList<?> geofenceIds) {
        return message("ids", geofenceIds);
    }

    public static String y(ArrayList<?> geofenceIds) {
        return message("ids", geofenceIds);
    }

    public static String h(int count) {
        return message("count", count);
    }

    public static String A(int count) {
        return message("count", count);
    }

    public static String m(String detail) {
        return message("detail", detail);
    }

    public static String d() {
        return message("registered", registeredGeofences.size());
    }

    public static String q() {
        return message("registered", registeredGeofences.size());
    }

    public static String D() {
        return message("registered", registeredGeofences.size());
    }

    public static String e() {
        return message("registered", registeredGeofences.size());
    }

    public static String B() {
        return message("registered", registeredGeofences.size());
    }

    public static String s() {
        return message("registered", registeredGeofences.size());
    }

    public static String r() {
        return message("registered", registeredGeofences.size());
    }

    public static String g() {
        return message("registered", registeredGeofences.size());
    }
}
