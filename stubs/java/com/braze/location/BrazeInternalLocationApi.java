// Stand-in for Braze location's BrazeInternalLocationApi (com.braze:android-sdk-location, not served by the registry): Braze loads this class by name; it answers single location requests from the platform's last known location. The short-named static members are the log-message lambdas the app's dispatchers call.
package com.braze.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.enums.LocationProviderName;
import com.braze.models.IBrazeLocation;
import com.braze.models.outgoing.BrazeLocation;

import java.util.EnumSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrazeInternalLocationApi implements IBrazeLocationApi {
    private Context context;
    private EnumSet<LocationProviderName> allowedProviders = EnumSet.noneOf(LocationProviderName.class);

    @Override
    public void initWithContext(Context context, EnumSet<LocationProviderName> allowedProviders, BrazeConfigurationProvider configurationProvider) {
        this.context = context.getApplicationContext();
        this.allowedProviders = allowedProviders == null ? EnumSet.noneOf(LocationProviderName.class) : allowedProviders;
    }

    /** Answers with the newest last-known location of the allowed providers; false when there is none. */
    @Override
    public boolean requestSingleLocationUpdate(Function1<? super IBrazeLocation, Unit> callback) {
        if (context == null) return false;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return false;
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            if (!allowed(provider)) continue;
            Location location;
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                continue;
            }
            if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
        }
        if (best == null) return false;
        callback.invoke(new BrazeLocation(best));
        return true;
    }

    private boolean allowed(String provider) {
        if (allowedProviders.isEmpty()) return true;
        for (LocationProviderName name : allowedProviders) {
            if (name.name().equalsIgnoreCase(provider)) return true;
        }
        return false;
    }

    private static String message(String what, Object detail) {
        return detail == null ? "Location: " + what : "Location: " + what + " " + detail;
    }

    public static String l(long time) {
        return message("time", time);
    }

    public static String a(String provider) {
        return message("provider", provider);
    }

    public static String g(Location location) {
        return message("location", location);
    }

    public static String m(Location location) {
        return message("location", location);
    }

    public static String c(Location location) {
        return message("location", location);
    }

    public static String b() {
        return message("request", null);
    }

    public static String j() {
        return message("request", null);
    }

    public static String k() {
        return message("request", null);
    }

    public static String e() {
        return message("request", null);
    }

    public static String i() {
        return message("request", null);
    }

    public static String h() {
        return message("request", null);
    }

    public static String f() {
        return message("request", null);
    }
}
