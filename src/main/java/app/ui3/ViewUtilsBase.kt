/*
 * Groups static helpers with two instance methods that change android.view.View through
 * reflection. The two Compose functions share one pattern: they turn changed into dirty bits, then
 * either skip or emit content, and finally register a restart object so the call can run again.
 * Three searches and a walker share one binary-search scheme over lists of k. Each search is
 * correct only when the list is sorted and its spans are disjoint and half-open. setViewFrame and
 * setViewVisibility look up their View member once and keep it in companion fields shared by every
 * instance.
 */
package app.ui3

import Ap.O_2
import Ap.T_2
import Dp.n_2
import Gp.Z_2
import Gp.f_2
import M0.e1_2
import M0.j0_2
import V.E_2
import V.Q_2
import V.o_2
import android.util.Log
import android.view.View
import androidx.compose.runtime.Composer
import app.airtime.ui.AnimatedMessageBody
import app.airtime.ui.AnimatedMessageRestart
import bp.v_2
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Collections
import app.branerio.G_2
import app.branerio.k
import kotlin.Function1 as l_2
import qp.F_2
import shimmer.ShimmerEffectRestart
import theme.AppColors
import types.C_2
import xp.p_2
import xp.q_2

open class ViewUtilsBase {

    companion object {
        /**
         * Stays null when the lookup failed. The lookup runs only while setFrameLookupDone is
         * false, so a failure is not retried.
         */
        @JvmField
        var setFrameMethod: Method? = null

        @JvmField
        var setFrameLookupDone = false

        /**
         * Same scheme as setFrameMethod, for the mViewFlags field, guarded by viewFlagsLookupDone.
         */
        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsLookupDone = false

        @JvmStatic
        fun ShimmerEffect(content: B0.a_2, composer: Composer, changed: Int) {
            val restartComposer = composer.r(806646896)
            // When bits 1 to 3 of changed are zero, dirty takes 4 or 2 from
            // restartComposer.l(content) and keeps the other bits of changed; otherwise changed is
            // used as it is.
            val dirty = if ((changed and 0xe) == 0) {
                (if (restartComposer.l(content)) 4 else 2) or changed
            } else {
                changed
            }
            // Masking with 0xb keeps bits 0, 1 and 3. Dirty 2 gives 2 and can skip through A()
            // when u() is true; dirty 4 gives 0 and always draws.
            if ((dirty and 0xb) == 2 && restartComposer.u()) {
                restartComposer.A()
            } else {
                val shimmerLoading = Q_2.a(
                    Q_2.d(null, restartComposer, 1),
                    0.0f,
                    1000.0f,
                    o_2.a(o_2.d(1200, 0, E_2.a, 2), null, 6),
                    null,
                    restartComposer,
                    4536,
                    8
                )
                val baseColor = AppColors.shimmerBase
                val shimmerColors = bp.o_2.s(
                    j0_2(j0_2.b(0.9f, baseColor)),
                    j0_2(j0_2.b(0.2f, baseColor)),
                    j0_2(j0_2.b(0.9f, baseColor))
                )
                val start = E.d_2.a(10.0f, 10.0f)
                // The gradient end follows the animated value on both axes
                val end = E.d_2.a(
                    (shimmerLoading.d.value as Number).toFloat(),
                    (shimmerLoading.d.value as Number).toFloat()
                )
                val shimmerBrush = e1_2(shimmerColors, start, end, 0)
                // Shifting by 3 moves content's bits 1 to 3 into bits 4 to 6 under mask 0x70, so
                // dirty 4 is passed on as 32.
                content.d(shimmerBrush, restartComposer, (dirty shl 3) and 0x70)
            }
            // Register how to recompose this call later
            val scope = restartComposer.Z()
            // Z() may return null, and then nothing is registered; the restart object stores the
            // caller's changed, not dirty.
            if (scope != null) {
                scope.d = ShimmerEffectRestart(content, changed)
            }
        }

        @JvmStatic
        fun AnimatedMessageContent(
            visible: Boolean,
            message: String?,
            content: B0.a_2,
            onDismiss: pp.a_2<*>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val restartComposer = composer.r(549736619)
            // Each parameter has its own slot in changed: visible uses bits 1 to 3, message 4 to
            // 6, content 7 to 9 and onDismiss 10 to 12.
            var dirty = if ((changed and 0xe) == 0) {
                (if (restartComposer.c(visible)) 4 else 2) or changed
            } else {
                changed
            }
            var resolvedMessage = message
            if ((changed and 0x70) == 0) {
                // When bit 2 of defaults is set, the message slot always gets 16, whatever message
                // holds.
                dirty = dirty or (if ((defaults and 2) == 0 && restartComposer.M(message)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (restartComposer.l(content)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (restartComposer.l(onDismiss)) 2048 else 1024)
            }
            // 1170 is 2|16|128|1024, which every slot reaches only with its lower flag. A single
            // higher flag, such as 4 for visible, drops bit 1 and gives 1168, so the body runs.
            if ((dirty and 0x16db) == 1170 && restartComposer.u()) {
                restartComposer.A()
            } else {
                restartComposer.s0()
                // When bit 0 of changed is set and e0() is false, A() is called and
                // resolvedMessage keeps the passed message, even if the default bit is set.
                if ((changed and 1) != 0 && !restartComposer.e0()) {
                    restartComposer.A()
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                } else if ((defaults and 2) != 0) {
                    // Default message comes from a string resource
                    resolvedMessage = Jb.a_2.k(restartComposer, 2132017228)
                    dirty = dirty and 0x70.inv()
                }
                restartComposer.Y()
                // Only visible's slot bits of dirty are forwarded to this call, together with the
                // fixed 0x30000.
                androidx.compose.animation.a_2.c(
                    visible,
                    null,
                    null,
                    null,
                    null,
                    B0.b_2.b(restartComposer, 1076048083, AnimatedMessageBody(resolvedMessage, onDismiss, dirty, content)),
                    restartComposer,
                    (dirty and 0xe) or 0x30000,
                    30
                )
            }
            // Register how to recompose this call later
            val scope = restartComposer.Z()
            if (scope != null) {
                // Stores resolvedMessage rather than message, so a restarted call receives the
                // text already resolved.
                scope.d = AnimatedMessageRestart(visible, resolvedMessage, content, onDismiss, changed, defaults)
            }
        }

        // Binary search for the range containing the given offset; returns -(insertion point + 1) if none
        @JvmStatic
        fun findIndexByStart(offset: Int, ranges: List<k>): Int {
            // Finds an index with b <= offset < c. With ranges [0,5) and [5,9) and offset 7, mid 0
            // moves low to 1, then mid 1 matches and returns 1. Offset 12 ends with low 2 and
            // returns -3.
            var low = 0
            var high = ranges.size - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val range = ranges[mid]
                val cmp = when {
                    (range.b > offset) -> 1
                    (range.c <= offset) -> -1
                    else -> 0
                }
                if (cmp < 0) {
                    low = mid + 1
                } else if (cmp <= 0) {
                    return mid
                } else {
                    high = mid - 1
                }
            }
            // An empty list returns -1; callers recover the insertion point as -(result) - 1.
            return -(low + 1)
        }

        @JvmStatic
        fun findIndexByOffset(ranges: ArrayList<k>, offset: Int): Int {
            // Same search as findIndexByStart, keyed on d and e instead of b and c.
            var low = 0
            var high = ranges.size - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val range = ranges[mid]
                val cmp = when {
                    (range.d > offset) -> 1
                    (range.e <= offset) -> -1
                    else -> 0
                }
                if (cmp < 0) {
                    low = mid + 1
                } else if (cmp <= 0) {
                    return mid
                } else {
                    high = mid - 1
                }
            }
            return -(low + 1)
        }

        @JvmStatic
        fun findIndexByFloatOffset(ranges: ArrayList<k>, offset: Float): Int {
            // Zero and negative offsets return 0 without searching, even when the list is empty.
            if (offset <= 0f) return 0
            // Offsets at or past g of v_2.c0(ranges) are answered by bp.o_2.r(ranges), so the
            // search below sees only smaller offsets.
            if (offset >= v_2.c0(ranges).g) return bp.o_2.r(ranges)
            var low = 0
            var high = ranges.size - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val range = ranges[mid]
                val cmp = when {
                    (range.f > offset) -> 1
                    (range.g <= offset) -> -1
                    else -> 0
                }
                if (cmp < 0) {
                    low = mid + 1
                } else if (cmp <= 0) {
                    return mid
                } else {
                    high = mid - 1
                }
            }
            return -(low + 1)
        }

        @JvmStatic
        fun forEachNonEmptyRange(ranges: ArrayList<k>, range: Long, action: l_2<k, *>) {
            // The walk starts at the index findIndexByStart gives for G_2.e(range).
            var index = findIndexByStart(G_2.e(range), ranges)
            val size = ranges.size
            while (index < size) {
                val item = ranges[index]
                // Stops at the first item whose b reaches G_2.d(range); the list must be sorted by
                // b for this to cover every item in between.
                if (item.b >= G_2.d(range)) break
                // Items with b equal to c are skipped, so action sees only non-empty ones.
                if (item.b != item.c) action(item)
                index++
            }
        }

        @JvmStatic
        fun loadEmojiConsistencySet(): Set<*> {
            try {
                // Class.forName throws when the platform lacks this class; the Throwable catch
                // turns that into an empty set.
                val emojiConsistency = Class.forName("android.text.EmojiConsistency")
                val getEmojiConsistencySet = emojiConsistency.getMethod("getEmojiConsistencySet")
                val consistencySet = getEmojiConsistencySet.invoke(null) ?: return Collections.emptySet<Any>()
                val set = consistencySet as Set<*>
                // Every entry must be a code point sequence
                for (item in set) {
                    // One element that is not an IntArray empties the whole result instead of
                    // filtering it out.
                    if (item !is IntArray) {
                        return Collections.emptySet<Any>()
                    }
                }
                return set
            } catch (e: Throwable) {
                return Collections.emptySet<Any>()
            }
        }

        @JvmStatic
        fun erasureOf(classifier: xp.e_2): xp.d_2<*> {
            // A classifier that is already xp.d_2 is its own erasure.
            if (classifier is xp.d_2<*>) return classifier
            if (classifier is q_2) {
                val upperBounds = classifier.upperBounds
                // Prefer the first bound that is a class, not an interface or annotation
                var bound = upperBounds.find { bound ->
                    val classDescriptor = (bound as O_2).a_5.Q0().b() as? Gp.e_2
                    classDescriptor != null &&
                        classDescriptor.f() != f_2.INTERFACE &&
                        classDescriptor.f() != f_2.ANNOTATION_CLASS
                } ?: v_2.V(upperBounds)
                // Recurses through typeErasure until a bound's classifier is an xp.d_2; a null
                // bound falls back to Any.
                return bound?.let { typeErasure(it) }
                    ?: F_2.a.b(Any::class.java)
            }
            // Any other classifier kind ends in T_2.
            throw T_2("Cannot calculate JVM erasure for type: $classifier")
        }

        @JvmStatic
        fun typeErasure(type: p_2): xp.d_2<*> {
            // A type whose i() is null has no classifier and throws at once.
            val classifier = type.i()
                ?: throw T_2("Cannot calculate JVM erasure for type: $type")
            return erasureOf(classifier)
        }

        @JvmStatic
        fun deleteMixpanelImages(file: File) {
            // Each call catches its own exceptions, so a failure on one child leaves its siblings
            // still processed.
            try {
                if (file.isDirectory) {
                    val files = file.listFiles()
                    if (files != null) {
                        for (child in files) {
                            // Children are handled before the file itself. File.delete returns
                            // false rather than throwing when a directory still holds entries.
                            deleteMixpanelImages(child)
                        }
                    }
                }
                // Only names containing either marker are deleted; every other file and directory
                // is left.
                if (file.name.contains("MixpanelAPI.Images.") || file.name.contains("MP_IMG_")) {
                    file.delete()
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun isInlineType(type: C_2): Boolean {
            // True when the descriptor passes iq.k.b and mq.c_2.g gives something other than
            // n_2.g. Otherwise, for a Z_2 classifier, the test repeats on the type Aq.c_2.j
            // returns for it.
            val classifierDescriptor = type.Q0().b()
            return (classifierDescriptor != null &&
                    iq.k.b(classifierDescriptor) &&
                    mq.c_2.g(classifierDescriptor as Gp.e_2) != n_2.g) ||
                    (type.Q0().b() as? Z_2)?.let { typeParameter ->
                    isInlineType(Aq.c_2.j(typeParameter))
                } == true
        }
    }

    open fun setViewFrame(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // The flag is set even when the lookup fails, so a missing method costs one logged attempt
        // and later calls return silently.
        if (!setFrameLookupDone) {
            try {
                setFrameMethod = View::class.java.getDeclaredMethod(
                    "setFrame",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).apply { isAccessible = true }
            } catch (e: NoSuchMethodException) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e)
            }
            setFrameLookupDone = true
        }
        val method = setFrameMethod ?: return
        try {
            method.invoke(view, left, top, right, bottom)
        } catch (e: IllegalAccessException) {
        } catch (e: InvocationTargetException) {
            // The cause thrown inside setFrame is rethrown wrapped in RuntimeException; access
            // failures are ignored.
            throw RuntimeException(e.cause)
        }
    }

    open fun setViewVisibility(visibility: Int, view: View) {
        if (!viewFlagsLookupDone) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags").apply {
                    isAccessible = true
                }
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsLookupDone = true
        }
        // Without the field the call does nothing, and visibility is left unchanged.
        val field = viewFlagsField ?: return
        try {
            val currentViewFlags = field.getInt(view)
            // Replace only the visibility bits of the view flags
            val newViewFlags = (currentViewFlags and -13) or visibility
            field.setInt(view, newViewFlags)
        } catch (e: IllegalAccessException) {
        }
    }
}
