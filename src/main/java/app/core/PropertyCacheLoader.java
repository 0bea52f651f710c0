/*
 * Computes cache values for string keys on behalf of a MeasurementHost. It acts only on a
 * non-empty key whose stored v1_2 entry reports a nonzero w(). For such a key it re-stores the
 * entry in the host, or evicts it if it has vanished. It then copies the host cache's contents
 * under the cache lock and returns the A_2 value found for the key. Every other key yields null.
 */
package app.core;

import android.text.TextUtils;

import com.google.android.gms.internal.measurement.A_2;
import com.google.android.gms.internal.measurement.v1_2;

import S.t_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PropertyCacheLoader extends t_2 {
    public final MeasurementHost host;

    public PropertyCacheLoader(MeasurementHost host) {
        super(20);
        this.host = host;
    }

    @Override
    public final Object a(Object o) {
        String key = (String) o;
        ka.h_2.f(key);
        MeasurementHost measurementHost = this.host;
        measurementHost.ensureLoaded();
        ka.h_2.f(key);
        if (!TextUtils.isEmpty(key)) {
            v1_2 stored = (v1_2) measurementHost.entries.get(key);
            if (stored != null && stored.w() != 0) {
                // Re-checks the map: an entry that is absent or null here is evicted, otherwise it
                // is written back through store.
                if (!measurementHost.entries.containsKey(key) || measurementHost.entries.get(key) == null) {
                    measurementHost.evict(key);
                } else {
                    measurementHost.store(key, (v1_2) measurementHost.entries.get(key));
                }
                t_2 cache = measurementHost.cache;
                // Forces a null check on the cache before its lock object is read.
                cache.getClass();
                // Copy of the cache contents, taken under the cache's lock.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Object lock = cache.c;
                synchronized (lock) {
                    Set entrySet = cache.b.a.entrySet();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(entrySet, "map.entries");
                    for (Map.Entry entry : (Set<Map.Entry>) entrySet) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                    ap.C_2 unit = kotlin.Unit.INSTANCE;
                }
                // Returns null when the copied cache holds no value for the key.
                return (A_2) linkedHashMap.get(key);
            }
        }
        return null;
    }
}
