/*
 * Mutable holder for one event's name, bundle, timestamp and parameters.
 */
package app.core;

import com.google.android.gms.internal.measurement.O1_2;

import java.util.HashMap;

public final class EventRecord {
    public String name;
    public O1_2 bundle;
    public long timestamp;
    public HashMap params;
}
