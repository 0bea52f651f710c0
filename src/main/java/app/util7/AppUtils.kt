/*
 * Collects unrelated static helpers behind one class whose instance side is both a Gson object
 * constructor and a value supplier chosen by kind. Stored push notifications flow from a private
 * preferences JSON string through readPushNotifications into consumePushNotifications, which
 * re-serialises them with a relative timeline and deletes the stored key, so each stored entry is
 * returned by one consume call at most. Other helpers serve Compose (effects, a skippable lazy
 * item, a dp conversion), slice text around a selection, and filter or reduce g_2 arrays through a
 * W1_2 interpreter. The companion's fragmentWrapper is the one piece of mutable shared state.
 */
package app.util7

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.internal.measurement.K4_2
import com.google.android.gms.internal.measurement.N4_2
import com.google.android.gms.internal.measurement.U4_2
import com.google.android.gms.internal.measurement.V4_2
import com.google.android.gms.internal.measurement.W1_2
import com.google.android.gms.internal.measurement.q_2
import com.google.android.gms.internal.measurement.r_2
import com.google.gson.internal.ObjectConstructor
import com.tech.bazaar.eligibility.viewmodel.CreditEligibilityViewModel
import app.eligibility.ui.CreditEligibilityActionLambda
import eligibility.CreditEligibilityComponents
import eligibility.CreditEligibilityRestartLambda
import app.eligibility.ui.TrackButtonClickAction
import fragments.FragmentWrapper
import geometry.OffsetConstants
import lambdas.ComposableLambdas
import lazylayout.ItemContentLambda
import lazylayout.ItemProvider
import lazylayout.ItemRestartLambda
import locals.CompositionLocals
import material.SheetState
import navigation.AppNavigator
import notifications.PushNotificationData
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import saveable.StateHolder
import suppliers.ValueSupplier
import text.AnnotatedText
import text.TextRanges
import textinput.TextValue
import units.Density
import java.util.ArrayDeque
import java.util.Arrays

class AppUtils(@JvmField val kind: Int) : ValueSupplier, ObjectConstructor<Any> {
    /**
     * Gson calls this for each instance it needs, and every call returns a new empty ArrayDeque
     * whatever kind holds.
     */
    override fun construct(): Any = ArrayDeque<Any>()
    override fun zza(): Any? {
        // A kind of 1 reads through V4_2 and calls zzb, and any other value reads through K4_2 and
        // calls zzd.
        return when (kind) {
            1 -> (V4_2.b.get() as U4_2).zzb()
            else -> (K4_2.b.get() as N4_2).zzd()
        }
    }

    companion object {
        /**
         * One static slot shared by every caller; it starts null and nothing here assigns it, so
         * readers must handle null.
         */
        @JvmField
        var fragmentWrapper: FragmentWrapper? = null

        @JvmStatic
        fun CreditEligibilityEffects(viewModel: CreditEligibilityViewModel, navigator: AppNavigator, sheetState: SheetState, visible: Boolean, composer: Composer, changed: Int) {
            val restartComposer = composer.r(-1401816570)
            CreditEligibilityComponents.ObserveEvents(TrackButtonClickAction(navigator, viewModel, sheetState), restartComposer, 0)
            // Compose packs three change bits per parameter, so visible sits in bits 10-12;
            // shifting right by 6 and masking with 112 moves them to bits 4-6, the slot for
            // HandleActions' second argument, which is visible.
            CreditEligibilityComponents.HandleActions(CreditEligibilityActionLambda(viewModel, 0), visible, restartComposer, changed shr 6 and 112)
            val scope = restartComposer.Z()
            if (scope != null) {
                // The stored block captures the same four arguments and the original changed
                // flags, so a later run repeats this call with identical inputs.
                scope.block = CreditEligibilityRestartLambda(viewModel, navigator, sheetState, visible, changed)
            }
        }

        @JvmStatic
        fun packIntPair(value: Int): Long {
            val zero = OffsetConstants.zero
            // The value goes into the upper 32 bits and the lower 32 bits stay zero, so 3 packs to
            // 0x0000000300000000.
            return value.toLong() shl 32 or (0L and 0xffffffffL)
        }

        @JvmStatic
        fun readPushNotifications(context: Context?): ArrayList<PushNotificationData> {
            val entries = ArrayList<PushNotificationData>()
            val preferences = context?.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
            // A null context gives an empty string and a missing key gives null, and both skip
            // parsing, so the result is then an empty list.
            val stored = if (preferences == null) "" else preferences.getString("push_notification_data", null)
            if (stored != null && stored.isNotEmpty()) try {
                val array = JSONArray(stored)
                for (index in 0 until array.length()) {
                    val item = array.getJSONObject(index)
                    // An entry whose timeStamp or uxCamData cannot be read is kept as a
                    // placeholder with time 0 and an empty object, so the list length still
                    // matches the stored array.
                    entries.add(try {
                        PushNotificationData(item.getLong("timeStamp"), JSONObject(item.getString("uxCamData")))
                    } catch (e: JSONException) {
                        PushNotificationData(0L, JSONObject())
                    }
                    )
                }
            } catch (e: JSONException) {
                e.message
            }
            return entries
        }

        // Reads the stored notifications, stamps each with its offset in seconds and clears the store
        @JvmStatic
        fun consumePushNotifications(context: Context, elapsedSeconds: Double): JSONArray {
            val stored = AppUtils.readPushNotifications(context)
            val entries = ArrayList<PushNotificationData>()
            for (entry in stored) {
                val currentTimeMillis = System.currentTimeMillis()
                // timeLine is the entry's time in seconds after the moment elapsedSeconds ago; for
                // example, with now at 100000 ms and 30 seconds elapsed, the start is 70000, so a
                // timestamp of 85000 gives 15.0, and earlier entries come out negative.
                entry.timeLine = ((entry.timeStamp - (currentTimeMillis - (elapsedSeconds * 1000))).toDouble() / 1000.0).toFloat()
                entries.add(entry)
            }
            val preferences = context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
            // The key is removed even when nothing parsed, so malformed data is dropped rather
            // than retried.
            preferences?.edit()?.remove("push_notification_data")?.apply()
            val result = JSONArray()
            try {
                for (entry in entries) {
                    val json = JSONObject()
                    json.put("timeStamp", entry.timeStamp)
                    json.put("uxCamData", entry.uxCamData)
                    json.put("timeLine", entry.timeLine.toDouble())
                    result.put(json)
                }
            } catch (e: JSONException) {
                e.message
            }
            return result
        }

        @JvmStatic
        fun SkippableItem(itemProvider: ItemProvider, stateHolder: Any?, index: Int, key: Any?, composer: Composer, changed: Int) {
            val restartComposer = composer.r(1439843069)
            // Each parameter owns a 3-bit slot (itemProvider bits 1-3, stateHolder 4-6, index 7-9,
            // key 10-12); a slot left at 0 by the caller is filled with 4 or 2 from the composer
            // check.
            var dirty = if ((changed and 6) == 0) (if (restartComposer.M(itemProvider)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (restartComposer.M(stateHolder)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (restartComposer.i(index)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (restartComposer.M(key)) 2048 else 1024
            }
            // 0x493 picks the low bit of each slot plus bit 0, and 1170 is 2+16+128+1024, so this
            // branch is taken only when every slot holds 2, bit 0 is clear and u() returns true.
            if ((dirty and 0x493) == 1170 && restartComposer.u()) {
                restartComposer.A()
            } else {
                (stateHolder as StateHolder).provide(key, ComposableLambdas.remember(980966366, ItemContentLambda(index, itemProvider, key), restartComposer), restartComposer, 48)
            }
            val scope = restartComposer.Z()
            if (scope != null) {
                scope.block = ItemRestartLambda(itemProvider, stateHolder, index, key, changed)
            }
        }

        @JvmStatic
        fun currentThreadId(): Long = Thread.currentThread().id

        @JvmStatic
        fun dimensionInDp(composer: Composer, id: Int): Float {
            val context = composer.O(AndroidCompositionLocals_androidKt.b_4) as Context
            val density = composer.O(CompositionLocals.localDensity) as Density
            // getDimension yields pixels, so dividing by density gives dp; 48 px at density 3.0
            // gives 16.0.
            return context.resources.getDimension(id) / density.density
        }

        @JvmStatic
        fun selectedText(value: TextValue): AnnotatedText {
            val text = value.annotatedText
            val selection = value.selection
            // Using min and max of the selection gives the same slice whether the selection runs
            // forward or backward.
            return text.subSequence(TextRanges.min(selection), TextRanges.max(selection))
        }

        @JvmStatic
        fun textAfterSelection(value: TextValue, maxChars: Int): AnnotatedText {
            val text = value.annotatedText
            val selection = value.selection
            // The end is clamped to the text length; with 10 characters, a selection ending at 7
            // and maxChars 5, the slice is 7 to 10.
            return text.subSequence(TextRanges.max(selection), Math.min(TextRanges.max(selection) + maxChars, value.annotatedText.text.length))
        }

        @JvmStatic
        fun textBeforeSelection(value: TextValue, maxChars: Int): AnnotatedText {
            val text = value.annotatedText
            val selection = value.selection
            // The start is clamped to 0; a selection starting at 3 with maxChars 5 gives the slice
            // 0 to 3.
            return text.subSequence(Math.max(0, TextRanges.min(selection) - maxChars), TextRanges.min(selection))
        }

        @JvmStatic
        fun invokeComposable(composer: androidx.compose.runtime.a_2, content: Function2<*, *, *>?) {
            (content as (Composer, Int) -> Unit).invoke(composer, 1)
        }

        @JvmStatic
        fun filterArray(array: com.google.android.gms.internal.measurement.g_2, interpreter: W1_2, callback: r_2, stopValue: Boolean?, keepValue: Boolean?): com.google.android.gms.internal.measurement.g_2 {
            val result = com.google.android.gms.internal.measurement.g_2()
            val iterator = array.t()
            while (iterator.hasNext()) {
                val index = iterator.next().toInt()
                if (array.r(index)) {
                    val arguments = Arrays.asList<q_2>(array.f(index), com.google.android.gms.internal.measurement.j_2(index.toDouble()), array)
                    val outcome = callback.c(interpreter, arguments)
                    // A callback result equal to stopValue ends the scan at once and returns only
                    // what was kept before it.
                    if (outcome.zzd() == stopValue) return result
                    // With keepValue null every result that did not stop is kept, and otherwise
                    // only results matching keepValue are kept.
                    if (keepValue != null && outcome.zzd() != keepValue) continue
                    // Kept results are stored at their source index, so the result keeps the
                    // original positions rather than being packed.
                    result.p(index, outcome)
                }
            }
            return result
        }

        @JvmStatic
        fun reduceArray(array: com.google.android.gms.internal.measurement.g_2, interpreter: W1_2, arguments: ArrayList<q_2>, forward: Boolean): q_2? {
            B1_2.j(1, "reduce", arguments)
            B1_2.m(2, "reduce", arguments)
            val callbackArgument = arguments[0]
            val callback = interpreter.b.c(interpreter, callbackArgument)
            // The first argument must evaluate to an m_2, and anything else throws before any
            // element is visited.
            if (callback !is com.google.android.gms.internal.measurement.m_2) {
                throw IllegalArgumentException("Callback should be a method")
            }
            var accumulator: q_2?
            if (arguments.size == 2) {
                val initialArgument = arguments[1]
                accumulator = interpreter.b.c(interpreter, initialArgument)
                if (accumulator is com.google.android.gms.internal.measurement.k) throw IllegalArgumentException("Failed to parse initial value")
            } else {
                // Without an initial value an empty array throws, because nothing could seed the
                // accumulator.
                if (array.l() == 0) throw IllegalStateException("Empty array with no initial value error")
                accumulator = null
            }
            val method = callback as com.google.android.gms.internal.measurement.m_2
            val length = array.l()
            var index = if (forward) 0 else length - 1
            // Forward walks 0 up to length-1 and backward walks length-1 down to 0; the loop test
            // (last - index) * step >= 0 holds for both, for example (0 - 2) * -1 = 2 at the
            // backward start of three elements.
            val last = if (forward) length - 1 else 0
            val step = if (forward) 1 else -1
            // Without an initial value the first visited element seeds the accumulator
            if (accumulator == null) {
                accumulator = array.f(index)
                // Seeding uses the first visited index without the r check; for three elements
                // walked forward, index 0 seeds and the callback runs for indices 1 and 2.
                index += step
            }
            while ((last - index) * step >= 0) {
                if (array.r(index)) {
                    // The callback receives the accumulator, the element, the index as a j_2 and
                    // the array, and its result becomes the next accumulator.
                    val callArguments = Arrays.asList<q_2?>(accumulator, array.f(index), com.google.android.gms.internal.measurement.j_2(index.toDouble()), array)
                    accumulator = method.c(interpreter, callArguments)
                    if (accumulator is com.google.android.gms.internal.measurement.k) throw IllegalStateException("Reduce operation failed")
                }
                index += step
            }
            return accumulator
        }
    }
}
