/*
 * Exposes the platform network-time clock as a j$.time Clock through
 * Clock$VivifiedWrapper.convert.
 */
package app.braze.calls;

import android.os.SystemClock;

import j$.time.Clock;
import j$.time.Clock$VivifiedWrapper;

public final class ClockProvider {
    public static Clock currentClock() {
        return Clock$VivifiedWrapper.convert(SystemClock.currentNetworkTimeClock());
    }
}
