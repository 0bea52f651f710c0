// Stand-in for TrueTime's TrueTime entry point (com.github.instacart:truetime-android, JitPack only, not served by the registry): asks no NTP server; initialize() takes the device clock as the synced time.
package com.instacart.library.truetime;

import android.os.SystemClock;

import java.io.IOException;
import java.util.Date;

public class TrueTime {
    private static final TrueTime INSTANCE = new TrueTime();
    private static volatile boolean initialized;
    private static long syncedTime;
    private static long syncedUptime;
    private String ntpHost = "1.us.pool.ntp.org";

    public static TrueTime build() {
        return INSTANCE;
    }

    public synchronized TrueTime withNtpHost(String host) {
        ntpHost = host;
        return INSTANCE;
    }

    /** Records the sync; later now() calls add the uptime passed since. */
    public void initialize() throws IOException {
        synchronized (TrueTime.class) {
            syncedTime = System.currentTimeMillis();
            syncedUptime = SystemClock.elapsedRealtime();
            initialized = true;
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static Date now() {
        if (!initialized) {
            throw new IllegalStateException("You need to call init() on TrueTime at least once.");
        }
        synchronized (TrueTime.class) {
            return new Date(syncedTime + SystemClock.elapsedRealtime() - syncedUptime);
        }
    }
}
