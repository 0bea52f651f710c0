package app.campaign2

import La.M_2
import W6.e_2
import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.View
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import app.build.BuildVariant
import app.collection.PaymentMethodUiState
import app.nodes.BranchNode
import app.nodes.EmptyNode
import app.nodes.GroupNode
import app.nodes.LeafNode
import app.nodes.NestedGroupNode
import app.nodes.Node
import app.nodes.WrapperNode
import app.types.ProgressStatus
import app.util4.Strings
import bazaar.tech.com.cms.model.CampaignModel.CampaignDetail
import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.C4_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.s3_2
import kotlin.coroutines.Continuation
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class CampaignUtils: M_2, e_2 {

    companion object {
        fun createSnapshotLongState(l: Long): ParcelableSnapshotMutableLongState {
            val b2 = t0.b_2.b

            return ParcelableSnapshotMutableLongState(l);
        }

        /**
         * True only when daysUntil returns "1", so the end falls less than a full day after
         * currentDate. An end up to 24 hours earlier also counts.
         */
        fun isLastDay(currentDate: String, campaignEndDate: String): Boolean {
            // Calculate the difference in days between currentDate and campaignEndDate
            val dayDifference = daysUntil(currentDate, campaignEndDate)
            return dayDifference == "1"
        }

        /**
         * Picks an emoji-suffixed label from the campaign state. An inactive in-progress campaign
         * is checked first, so it never shows the days-left text. Any status not matched below
         * yields an empty string.
         */
        fun getCampaignStatusText(context: Context, model: CampaignDetail): String {
            return when {
                !model.isActive && model.status == ProgressStatus.IN_PROGRESS -> {
                    val status = Strings.concat(
                        context.resources.getString(R.string.status_inactive),
                        String(Character.toChars(0x1F91D))
                    )
                    status
                }

                model.status == ProgressStatus.COMPLETED -> {
                    val status = Strings.concat(
                        context.resources.getString(R.string.status_completed),
                        String(Character.toChars(0x1F389))
                    )
                    status
                }

                model.status == ProgressStatus.IN_PROGRESS || model.status == ProgressStatus.NOT_STARTED -> {

                    val remainingDays = model.remainingDays
                    val remainingDaysText = remainingDays.toString()
                    val status = Strings.concat(
                        context.resources.getString(R.string.days_left_percent, remainingDaysText),
                        String(Character.toChars(0x1F389))
                    )
                    status
                }

                else -> {
                    ""
                }
            }
        }

        /**
         * Returns whole days from currentDate to campaignEndDate plus one, counting the end day
         * itself, as a string. Both dates must match yyyy-MM-dd'T'HH:mm:ss, or parse throws.
         * Example: 10:00 today to 09:00 two days later is 47 hours, which truncates to 1 day, so
         * "2" is returned.
         */
        fun daysUntil(currentDate: String, campaignEndDate: String): String {

            val campaignEndDateFormatted = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()
            ).parse(campaignEndDate)
            val currDateFormatted = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()
            ).parse(currentDate)

            val difference = campaignEndDateFormatted.time - currDateFormatted.time


            // A past end date gives "0". An end less than 24 hours before the current time also
            // converts to 0 days and returns "1", because the conversion truncates toward zero.
            return if (TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS) < 0){
                "0"
            }
            else{
                (TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)?.plus(1)).toString()
            }

        }

        /**
         * Always formats with US symbols, whatever the device locale. Example: 1234567.5 becomes
         * "1,234,567.5". Up to 12 fraction digits are kept, and trailing zeros are dropped.
         */
        fun formatDecimal(value: Double): String{
            val dfs = DecimalFormatSymbols(Locale.US)
            dfs.decimalSeparator = '.'
            dfs.groupingSeparator = ','

            val formatter = DecimalFormat()
            formatter.maximumFractionDigits = 12
            formatter.decimalFormatSymbols = dfs
            formatter.isGroupingUsed = true

            return formatter.format(value)
        }

        /**
         * Lowercases the whole string and then uppercases only the first character. Example:
         * "hELLO wORLD" becomes "Hello world". An empty input is returned unchanged.
         */
        fun capitalize(str: String): String {
            var input = str.lowercase()
            if (input.isNotEmpty()) {
                input = input[0].toString().uppercase() + input.substring(1)
            }
            return input
        }

        // Collects the values of all leaf nodes of the tree
        fun collectLeaves(
            list: PaymentMethodUiState,
            node: Node
        ) {
            // Appends leaf values depth-first in child order. A BranchNode's first child is
            // visited before its rest. The recursion depth grows with the depth of the tree.
            when (node) {
                is LeafNode -> list.add(node.value)
                is GroupNode  -> {
                    node.children.forEach { child -> collectLeaves(list, child) }
                }
                is WrapperNode   -> collectLeaves(list, node.inner)
                is NestedGroupNode   -> collectLeaves(list, node.group)
                is BranchNode   -> {
                    collectLeaves(list, node.first)
                    node.rest.forEach { child ->  collectLeaves(list, child) }
                }
                is EmptyNode   -> { /* no leaves */ }
            }
        }

        /**
         * Debuggable builds always report ALPHA. Otherwise the result is RELEASE when the
         * installer is one of the listed packages, and BETA when it is not. A null context, or any
         * exception during lookup, falls back to RELEASE.
         */
        fun getBuildVariant(context: Context?): BuildVariant {
            return if (context != null) {
                try {
                    val isWorkaround = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    val installerPackageNamesWithFeedback = arrayListOf("com.android.vending", "com.google.android.feedback")
                    val isRelease = installerPackageNamesWithFeedback.contains(
                        context.packageManager.getInstallerPackageName(context.packageName)
                    )
                    when {
                        isWorkaround -> BuildVariant.ALPHA
                        isRelease -> BuildVariant.RELEASE
                        else -> BuildVariant.BETA
                    }
                } catch (e: Exception) {
                    BuildVariant.RELEASE
                }
            } else {
                BuildVariant.RELEASE
            }
        }

        /**
         * Returns a Kq.j_2 for d. When d is a Pq.e_2 that already holds a reusable Kq.j_2, that
         * instance is claimed and reset instead of allocating a new one.
         */
        fun <T> detachWaiter(d: Continuation<T>): Kq.j_2<T> {
            if (d !is Pq.e_2<*>) {
                return Kq.j_2(1, d)
            }
            var claimed: Kq.j_2<T>? = null
            // Spins until the reusable continuation is either absent or taken over
            loop@ while (true) {
                val h = Pq.e_2.h
                val state = h.get(d)
                val reusable = Pq.f_2.b
                if (state == null) {
                    h.set(d, reusable)
                    break
                }
                // The CAS is retried while the field still holds the same instance. Once it
                // changes, the outer loop re-reads the state.
                if (state is Kq.j_2<*>) {
                    do {
                        if (h.compareAndSet(d, state, reusable)) {
                            @Suppress("UNCHECKED_CAST")
                            claimed = state as Kq.j_2<T>
                            break@loop
                        }
                    } while (h.get(d) === state)
                    continue
                }
                // A stored Throwable or the reusable marker keeps the loop spinning until the
                // state becomes null or a Kq.j_2. Any other value is an error.
                if (state !== reusable && state !is Throwable) {
                    throw IllegalStateException("Inconsistent state $state")
                }
            }
            var result: Kq.j_2<T>? = null
            if (claimed != null) {
                val stateUpdater = Kq.j_2.g
                val current = stateUpdater.get(claimed)
                // A claimed instance whose Kq.s_2 state has a non-null d is not reused. Control
                // then falls through, and a new Kq.j_2 is created.
                if (current is Kq.s_2 && current.d != null) {
                    claimed.l()
                } else {
                    // Reset the claimed continuation so it can be reused
                    Kq.j_2.f.set(claimed, 536870911)
                    stateUpdater.set(claimed, Kq.b_2.a)
                    result = claimed
                }
                if (result != null) {
                    return result
                }
            }
            return Kq.j_2(2, d)
        }

        fun writeLongField(o: Any?, l: Long) {
            (f4_2.o(l, o) as s3_2).zzb()
        }

        /**
         * Only 100, 102, 104 and 105 are accepted. Any other value throws
         * IllegalArgumentException.
         */
        fun getPriorityName(i: Int): String {
            return when (i) {
                100 -> "HIGH_ACCURACY"
                102 -> "BALANCED_POWER_ACCURACY"
                104 -> "LOW_POWER"
                105 -> "PASSIVE"
                else -> throw IllegalArgumentException()
            }
        }

        fun checkPriority(priority: Int) {
            var priority: Int = priority
            var b = false
            // The same four values are valid here as in getPriorityName. Anything else reaches
            // ka.h_2.c with b false.
            if (priority == 100 || priority == 102 || priority == 104) {
                b = true
            } else if (priority == 105) {
                b = true
                priority = 105
            }
            ka.h_2.c(
                b,
                "priority %d must be a Priority.PRIORITY_* constant",
                priority
            )
        }

        /**
         * Lazily attaches one o2.a_2 per view under a fixed tag id. Later calls return that same
         * instance.
         */
        fun getOrCreateViewTag(view: View): o2.a_2 {
            var viewTag = view.getTag(R.id.bloks_view_state_tag_id) as o2.a_2?
            if (viewTag == null) {
                viewTag = o2.a_2()
                view.setTag(R.id.bloks_view_state_tag_id, viewTag)
            }

            return viewTag
        }
    }

    override fun shutdown() {
    }

    override fun zza(): Any? {
        return (C4_2.b.get() as B4_2).zzg()
    }

    override fun a(): Boolean =  true
}
