/*
 * Groups unrelated static helpers in a companion object with an instance whose zza result depends
 * on mId. The helpers cover list trimming, null-skipping adds, copying parameters to new types,
 * cubic easing, walking supertypes, ASCII digit tests, pruning a set and running a coroutine
 * block. They share no state with each other or with mId.
 */
package app.onboarding

import com.google.android.gms.internal.measurement.A4_2
import com.google.android.gms.internal.measurement.e6_2
import com.google.android.gms.internal.measurement.f6_2
import com.google.android.gms.internal.measurement.x4_2
import Dp.j_2
import Gp.d0_2
import Gp.e_2
import Gp.f_2
import Gp.v_2
import Jp.Y_2
import Kq.s0_2
import Kq.t_2
import Pq.s_2
import Tp.w_2
import Wo.a_2
import Wo.d_2
import iq.i_2
import mq.c_2
import wq.C_2
import java.util.AbstractCollection
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ObjectUtils(val mId: Int): La.M_2, Nc.f_2 {

    fun currentTimeMillis(): Long = System.currentTimeMillis()

    override fun zza():Any?{
        // An mId of 4 reads through x4_2.b and every other value through f6_2.b; the result is
        // returned unchanged.
        val dataFromLD = when(mId){
            4->(x4_2.b.get() as A4_2).zza()
            else->(f6_2.b.get() as e6_2).zzc()
        }
        return dataFromLD
    }

    companion object {

        // Empty -> shared empty list, one element -> singleton list, otherwise trimmed in place and returned
        @JvmStatic
        fun <T> ArrayList<T>.toReadOnlyList(): List<T> = when (size) {
            0 -> emptyList()
            1 -> listOf(first())
            else -> {
                // Shrinks capacity to the size and returns the same list, so later changes through
                // the original reference are visible to the caller.
                trimToSize()
                this
            }
        }

        @JvmStatic
        fun <T> addIfNotNull(collection: AbstractCollection<T>, element: T?) {
            // Null elements are skipped; duplicates follow the collection's own add rules.
            if (element != null) {
                collection.add(element)
            }
        }

        @JvmStatic
        fun copyValueParameters(
            newValueParameterTypes: List<C_2>,
            oldValueParameters: Collection<d0_2>,
            newOwner: v_2
        ): List<Y_2> {
            // assert runs only with JVM assertions enabled; otherwise zip stops at the shorter
            // input and drops the extra entries.
            assert(newValueParameterTypes.size == oldValueParameters.size)
            // Each new parameter keeps the old index, annotations and name but takes newType; the
            // tenth argument is rebuilt from newOwner and newType only when oldParameter.l0() is
            // non-null.
            return newValueParameterTypes.zip(oldValueParameters).map { (newType, oldParameter) ->
                Y_2(
                    newOwner, null, oldParameter.index, oldParameter.annotations, oldParameter.name,
                    newType,
                    oldParameter.v0(),
                    oldParameter.d0(), oldParameter.b0(),
                    if (oldParameter.l0() != null) c_2.j(newOwner).q().f(newType) else null,
                    oldParameter.i()
                )
            }
        }

        @JvmStatic
        fun easeInOutCubic(time: Float, change: Float, duration: Float): Float {
            // Example with change 10 and duration 2: time 0.5 gives 5 * 0.5^3 = 0.625, time 1.5
            // gives (-0.125 + 2) * 5 = 9.375, and time 2 gives 10.
            var progress = time / (duration / 2.0f)
            val halfChange = change / 2.0f
            return if (progress < 1.0f) {
                halfChange * progress * progress * progress + 0.0f
            } else {
                progress -= 2.0f
                (progress * progress * progress + 2.0f) * halfChange + 0.0f
            }
        }

        // Finds the first class or enum class supertype (skipping Any) and returns its static
        // scope when it is a w_2, otherwise continues with that supertype
        @JvmStatic
        fun e_2.getNearestSourceClass(): w_2? {
            var foundSourceClass: e_2? = null
            for (superType in u().Q0().a()) {
                if (j_2.x(superType)) continue
                val klass = superType.Q0().b()
                if (i_2.n(klass, f_2.CLASS) || i_2.n(klass, f_2.ENUM_CLASS)) {
                    foundSourceClass = klass as e_2
                    break
                }
            }

            if (foundSourceClass == null) {
                return null
            }

            val sourceElement = foundSourceClass.V()
            // Each recursive call moves up one class level, ending at a w_2 source element or a
            // class with no class supertype.
            return sourceElement as? w_2 ?: foundSourceClass.getNearestSourceClass()
        }

        @JvmStatic
        fun Char.isDigit(): Boolean = '0' <= this && this < ':'

        @JvmStatic
        fun removeMatching(kotlinTypes: MutableSet<a_2>?, elementToRemove: a_2?) {
            if (kotlinTypes != null) {
                for (kotlinType in kotlinTypes) {
                    if (kotlinType == elementToRemove) {
                        kotlinTypes.remove(kotlinType)
                        continue
                    }
                    // An element that is neither equal to elementToRemove nor a d_2 stays in the
                    // set.
                    if (kotlinType is d_2) {
                        var kt: a_2? = kotlinType

                        // Follows a() through nested d_2 wrappers until a non-d_2 value or null is
                        // reached.
                        while (kt is d_2) {
                            kt = kt.a()
                        }

                        // Remove when the innermost wrapped value is missing or equals elementToRemove
                        if (kt != null && kt != elementToRemove) {
                            continue
                        }
                        kotlinTypes.remove(kotlinType)
                    }
                }
            }
        }

        // Runs the block right away; returns its unboxed result, or COROUTINE_SUSPENDED
        // when the block suspended or the scope still waits for children
        @JvmStatic
        fun collectSafely(
            scope: s_2,
            receiver: s_2,
            block: (s_2, s_2) -> Any?
        ): Any? {
            // An exception from the block is wrapped in t_2 and goes through scope.k0 like any
            // result; a t_2 returned by k0 has its field a thrown.
            val result: Any? = try {
                block.invoke(receiver, scope)
            } catch (throwable: Throwable) {
                t_2(throwable, false)
            }
            var outcome: Any? = COROUTINE_SUSPENDED
            if (result !== COROUTINE_SUSPENDED) {
                val state = scope.k0(result)
                if (state !== s0_2.b) {
                    if (state is t_2) {
                        throw state.a
                    }
                    outcome = s0_2.a(state)
                }
            }
            return outcome
        }
    }
}
