// Stand-in for Performance Monitoring's Timer (com.google.firebase:firebase-perf, not served by the registry): wall-clock start plus elapsed time since start, in microseconds.
package com.google.firebase.perf.util;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class Timer {
    private long wallClockMicros;
    private long elapsedRealtimeMicros;

    public Timer() {
        reset();
    }

    public void reset() {
        wallClockMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        elapsedRealtimeMicros = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    /** Wall-clock time at the start, in microseconds since the epoch. */
    public long getMicros() {
        return wallClockMicros;
    }

    /** Time passed since the start, in microseconds. */
    public long getDurationMicros() {
        return TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos()) - elapsedRealtimeMicros;
    }
}
