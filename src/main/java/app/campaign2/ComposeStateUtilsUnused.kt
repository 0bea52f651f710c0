/*
 * Implements three interfaces and adds two companion helpers. emitAndAbort emits one value and
 * then stops the collection by throwing AbortFlowException. emptyValueArray hands out one lazily
 * created empty v0.a_2. a compares two values of a request against 100. b reports, from a
 * periodically refreshed directory count, whether fewer than 800 entries exist. The zza and zzb
 * members give fixed answers or read through C4_2.b. The only shared mutable state lives in
 * c7.o_2, and b reads and writes it only while holding the lock on c7.o_2.a.
 */
package app.campaign2

// Moved out of ComposeStateUtils.kt verbatim (the kinds the program does not create or run: the
// abort-after-emit helper, the shared empty value array and the M_2/c7.p_2/I3_2 location-request,
// file-count and measurement members); they need renamed library internals (t0.*, v0.a_2, Y6.*,
// c7.*, La.M_2, measurement *_2), which are not in the tree. Stays excluded.

import La.M_2
import android.os.SystemClock
import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.C4_2
import com.google.android.gms.internal.measurement.I3_2
import com.google.android.gms.internal.measurement.J3_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class ComposeStateUtilsUnused: M_2, c7.p_2, I3_2 {

    companion object {
        /**
         * Emits the value and then always aborts the collection with j, so the return type is
         * Nothing.
         */
        suspend fun emitAndAbort(g: FlowCollector<Any?>, o1: Any?, j: Any) : Nothing {
            // Suspends until the collector has handled the value; the abort is thrown only after
            // emit returns, and an exception from emit propagates instead.
            g.emit(o1);
            throw AbortFlowException(j);
        }

        /**
         * Returns a single shared empty v0.a_2, created on the first call and stored in t0.X0_2.b.
         */
        fun emptyValueArray(): v0.a_2<t0.I_2> {
            val b2: t0.d1_2<v0.a_2<t0.I_2>> = t0.X0_2.b;

            // A stored value is returned as is; only a null read creates the empty array and
            // stores it for later calls.
            var h = b2.a()
            if (h == null) {
                h = v0.a_2<t0.I_2>(arrayOf())
                b2.b(h)
            }
            return h;
        }
    }

    /**
     * True only when both values exceed 100. A value that is not Y6.a_2.a_3 counts as
     * Int.MAX_VALUE and passes.
     */
    override fun a(locationRequest: Y6.g_2): Boolean {
        val fastest = locationRequest.b
        val registrar = locationRequest.a
        // For example, a registrar of type Y6.a_2.a_3 holding 150 and a fastest of any other type
        // give 150 and Int.MAX_VALUE, so a returns true; a held 100 gives false because the test
        // is strictly greater.
        val fastestRequest = if (registrar is Y6.a_2.a_3) registrar.a else Int.MAX_VALUE
        val registrationKey = if (fastest is Y6.a_2.a_3) fastest.a else Int.MAX_VALUE
        return fastestRequest > 100 && registrationKey > 100
    }

    override fun b(): Boolean {
        var count_30sec: Boolean
        // The post-increment compares the old count, so a recount runs on the call that finds c at
        // 30 or more, or once more than 30000 ms have passed since d; both are then reset.
        synchronized(c7.o_2.a) {
            // Recounts the files at most once per 30 calls or 30 seconds
            if (c7.o_2.c++ >= 30 || SystemClock.uptimeMillis() > c7.o_2.d + 30 * 1000) {
                c7.o_2.c = 0;
                c7.o_2.d = SystemClock.uptimeMillis();
                var messageCount = c7.o_2.b.list();
                // A null listing, for example from an unreadable directory, counts as zero files.
                if (messageCount == null) {
                    val fileCount = arrayOf<String>()
                    messageCount = fileCount
                }
                // Reports true while the directory holds fewer than 800 entries.
                c7.o_2.e = messageCount.size < 800;
            }
            // Read under the same lock, so between recounts every caller gets the last computed
            // answer.
            count_30sec = c7.o_2.e;
        };
        return count_30sec
    }

    override fun zza(c: Class<*>?): J3_2 {
        // Always throws, so zza with a class argument never returns normally.
        throw IllegalStateException("This should never be called.");
    }

    override fun zzb(c: Class<*>?): Boolean = false;

    override fun zza(): Any? {
        // Reads C4_2.b on every call and returns v() of the B4_2 it holds.
        return (C4_2.b.get() as B4_2).v()
    }

}
