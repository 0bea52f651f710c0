/*
 * Reports whether system tracing is on by calling android.os.Trace.isEnabled, which exists from
 * API level 29.
 */
package util.trace;

import android.os.Trace;

public final class TraceCompat {
    public  static boolean isTracingEnabled(){
        return Trace.isEnabled();
    }
}
