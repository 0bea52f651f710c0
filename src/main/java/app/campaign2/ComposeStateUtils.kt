package app.campaign2

import La.M_2
import android.os.SystemClock
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.C4_2
import com.google.android.gms.internal.measurement.I3_2
import com.google.android.gms.internal.measurement.J3_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.experimental.or
import kotlin.experimental.xor
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.serialization.descriptors.SerialDescriptor

class ComposeStateUtils: M_2, c7.p_2, I3_2 {

    companion object {
        /**
         * Emits the value and then always aborts the collection with j, so the return type is
         * Nothing.
         */
        suspend fun emitAndAbort(g: FlowCollector<Any?>, o1: Any?, j: Any) : Nothing {
            g.emit(o1);
            throw AbortFlowException(j);
        }

        fun rememberStateValue(state: StateFlow<Any?>, composer: Composer, i: Int): MutableState<Any?> {

            return rememberCollectedState(
                state,
                state.value,
                EmptyCoroutineContext,
                composer,
                i and 14,
                0
            )
        }

        // Shifts the 16-byte block left by one bit and folds the lost top bit back in with 0x87
        fun shiftLeftBlock(bs: ByteArray): ByteArray {
            if (bs.size != 16) {
                throw IllegalArgumentException("value must be a block.")
            }
            val bs1 = ByteArray(16)
            for (i in 0..15) {
                bs1[i] = ((bs[i].toInt() shl 1 and 0xFE).toByte());
                if (i < 15) {
                    bs1[i] = (bs1[i] or ((bs[i + 1].toInt() shr 7) and 0x01).toByte());
                }
            }
            // The constant is applied only when the top bit of the first byte was set. Otherwise
            // the xor adds 0.
            bs1[15] = (bs1[15] xor ((bs[0].toInt() shr 7) and 0x87).toByte());

            return bs1;
        }

        /**
         * Returns a single shared empty v0.a_2, created on the first call and stored in t0.X0_2.b.
         */
        fun emptyValueArray(): v0.a_2<t0.I_2> {
            val b2: t0.d1_2<v0.a_2<t0.I_2>> = t0.X0_2.b;

            var h = b2.a()
            if (h == null) {
                h = v0.a_2<t0.I_2>(arrayOf())
                b2.b(h)
            }
            return h;
        }

        fun createFlowScope(block: () -> Any?): t0.G_2<Any?> {
            t0.X0_2.a;
            return t0.G_2(block, null)
        }

        fun createFlowScopeWithPolicy(block: () -> Any?, policy: SnapshotMutationPolicy<Any?>): t0.G_2<Any?> {
            t0.X0_2.a;
            return t0.G_2(block, policy);
        }

        /**
         * Each cached slot is rebuilt only when its inputs change or the slot is empty. The
         * producer is rebuilt when the context or the flow changes. The collector is rebuilt when
         * the producer changes. The state is created once and then kept.
         */
        fun rememberCollectedState(
            f: Flow<Any?>,
            o1: Any?,
            f1: CoroutineContext,
            composer: Composer,
            changed: Int,
            defaults: Int
        ): MutableState<Any?> {
            var context = f1
            // Bit 2 of defaults means the context was not supplied, so EmptyCoroutineContext is
            // used instead.
            if ((defaults and 2) != 0) {
                context = EmptyCoroutineContext
            }
            var p = composer.f();

            val p12 = Composer.a_2.a;
            if ((composer.l(context) or composer.l(f)) || p === p12) {
                val b1 = t0.b1(context, f, null);
                p = b1;

                composer.G(b1);
            }
            val p1 = p as Function2<*, *, *>

            var p2 = composer.f();
            if (p2 === p12) {
                val n = createMutableState(o1, t0.j1_2.a);
                p2 = n;

                composer.G(n);
            }
            @Suppress("UNCHECKED_CAST")
            val n2 = p2 as MutableState<Any?>

            val l = composer.l(p1)

            var p3 = composer.f()
            if (l || p3 === p12) {
                val b1 = t0.Z0_2(p1, n2, null)
                p3 = b1
                composer.G(b1)
            }
            val p13 = p3 as Function2<*, *, *>

            t0.O_2.f(f, context, p13, composer)

            return n2;
        }

        fun createDefaultState(o1: Any?): ParcelableSnapshotMutableState<Any?> {
            return createMutableState(o1, t0.j1_2.a);
        }

        fun findRootDelegate(descriptor: SerialDescriptor): KClass<*>? {
            return if (descriptor is ir.b_2) {
                descriptor.b;
            } else if (descriptor is kr.B0_2) {
                findRootDelegate(descriptor.a);
            } else {
                null;
            }
        }

        fun createFlow(block: () -> Any?): Nq.k0_2<Any?> {
            return Nq.k0_2(t0.c1_2(block, null))
        }

        fun createMutableState(o1: Any?, policy: SnapshotMutationPolicy<Any?>): ParcelableSnapshotMutableState<Any?> {
            val b = t0.b_2.b;

            return ParcelableSnapshotMutableState(o1, policy)
        }

        fun isSuccessful(response: zo.w_2): Boolean {
            // Any HTTP 2xx code counts as success.
            return response.a in 200..299
        }

        /**
         * Unlike rememberCollectedState, this writes o1 into the remembered state on every call.
         */
        fun rememberState(o1: Any?, composer: Composer): MutableState<Any?>{
            var result = composer.f()
            if (result === Composer.a_2.a) {
                result = createMutableState(o1, t0.j1_2.a)
                composer.G(result)
            }

            @Suppress("UNCHECKED_CAST")
            val state = result as MutableState<Any?>
            state.value = o1
            return state
        }

        fun getGranularityName(i: Int): String {
            return when (i) {
                0 -> "GRANULARITY_PERMISSION_LEVEL"
                1 -> "GRANULARITY_COARSE"
                2 -> "GRANULARITY_FINE"
                else -> throw IllegalArgumentException()
            }
        }
    }

    /**
     * True only when both values exceed 100. A value that is not Y6.a_2.a_3 counts as
     * Int.MAX_VALUE and passes.
     */
    override fun a(locationRequest: Y6.g_2): Boolean {
        val fastest = locationRequest.b
        val registrar = locationRequest.a
        val fastestRequest = if (registrar is Y6.a_2.a_3) registrar.a else Int.MAX_VALUE
        val registrationKey = if (fastest is Y6.a_2.a_3) fastest.a else Int.MAX_VALUE
        return fastestRequest > 100 && registrationKey > 100
    }

    override fun b(): Boolean {
        var count_30sec: Boolean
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
            count_30sec = c7.o_2.e;
        };
        return count_30sec
    }

    override fun zza(c: Class<*>?): J3_2 {
        throw IllegalStateException("This should never be called.");
    }

    override fun zzb(c: Class<*>?): Boolean = false;

    override fun zza(): Any? {
        return (C4_2.b.get() as B4_2).v()
    }

}
