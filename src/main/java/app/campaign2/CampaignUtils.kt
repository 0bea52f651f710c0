/*
 * Gathers static helpers for campaign screens and app setup: date strings are parsed into a
 * remaining-day count that isLastDay builds on, campaign status becomes a localized label, numbers
 * and words are formatted, the build variant is inferred from the package's flags and installer,
 * and location priority constants are named or validated. The companion methods keep no shared
 * state, so they can be called in any order. Each date helper builds its own SimpleDateFormat on
 * every call.
 */
package app.campaign2

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.View
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import app.build.BuildVariant
import app.types.ProgressStatus
import app.util4.Strings
import bazaar.tech.com.cms.model.CampaignModel.CampaignDetail
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.location.Priority
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class CampaignUtils {

    companion object {
        /**
         * Returns Compose's primitive long snapshot state, so reads and writes of the holder are
         * tracked by snapshots without boxing the value.
         */
        fun createSnapshotLongState(value: Long): MutableLongState {
            return mutableLongStateOf(value)
        }

        /**
         * True only when daysUntil yields "1". That happens for a gap from zero up to just under
         * one day, and also for an end time less than a day in the past, because the day
         * conversion truncates toward zero. A gap of 30 hours gives "2" and so false.
         */
        @JvmStatic
        fun isLastDay(currentDate: String, campaignEndDate: String): Boolean {
            // Calculate the difference in days between currentDate and campaignEndDate
            val dayDifference = daysUntil(currentDate, campaignEndDate)
            return dayDifference == "1"
        }

        @JvmStatic
        fun getCampaignStatusText(context: Context, model: CampaignDetail): String {
            // Branch order matters: an inactive IN_PROGRESS campaign must hit the first case, or
            // it would fall into the days-left case below. COMPLETED wins whatever isActive is,
            // and any other status yields an empty string.
            return when {
                !model.isActive && model.status == ProgressStatus.IN_PROGRESS -> {
                    // Each label is the localized string followed by one fixed code point.
                    // Character.toChars turns a value above 0xFFFF into a surrogate pair.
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

                    // NOT_STARTED and active IN_PROGRESS campaigns both show the model's
                    // remainingDays, passed as the format argument of days_left_percent.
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

        @JvmStatic
        fun daysUntil(currentDate: String, campaignEndDate: String): String {

            // Both strings must fit this pattern, which has seconds and no zone, and they are read
            // in the device's default time zone. Text that doesn't fit makes parse throw
            // ParseException.
            val campaignEndDateFormatted = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()
            ).parse(campaignEndDate)
            val currDateFormatted = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()
            ).parse(currentDate)

            val difference = campaignEndDateFormatted.time - currDateFormatted.time


            // DAYS.convert truncates toward zero, so only gaps of a full day or more in the past
            // return "0". Otherwise the result is the whole days plus one: 30 hours left gives 1 +
            // 1 = "2", and 5 hours past gives 0 + 1 = "1".
            return if (TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS) < 0){
                "0"
            }
            else{
                (TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)?.plus(1)).toString()
            }

        }

        @JvmStatic
        fun formatDecimal(value: Double): String{
            // The separators stay '.' and ',' whatever the device locale, while the grouping
            // pattern still comes from the default DecimalFormat. Up to 12 fraction digits are
            // kept without padding, so 1234.5 becomes "1,234.5" under grouping by three.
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
         * Lowercases the whole string before raising the first character, so "hELLO wORLD" becomes
         * "Hello world". An empty string is returned as it is.
         */
        fun capitalize(str: String): String {
            var input = str.lowercase()
            if (input.isNotEmpty()) {
                input = input[0].toString().uppercase() + input.substring(1)
            }
            return input
        }

        /**
         * A null context, or any exception while reading flags or the installer, falls back to
         * RELEASE. The debuggable flag is checked first, so a debuggable build from a listed
         * installer still reports ALPHA. A non-debuggable build from any other installer reports
         * BETA.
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
         * Accepts only the four Priority constants; any other value throws
         * IllegalArgumentException with no message.
         */
        fun getPriorityName(priority: Int): String {
            return when (priority) {
                Priority.PRIORITY_HIGH_ACCURACY -> "HIGH_ACCURACY"
                Priority.PRIORITY_BALANCED_POWER_ACCURACY -> "BALANCED_POWER_ACCURACY"
                Priority.PRIORITY_LOW_POWER -> "LOW_POWER"
                Priority.PRIORITY_PASSIVE -> "PASSIVE"
                else -> throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkPriority(priority: Int) {
            var priority: Int = priority
            var valid = false
            // The same four values are valid here as in getPriorityName. Anything else reaches
            // Preconditions.checkArgument with valid false.
            if (priority == Priority.PRIORITY_HIGH_ACCURACY || priority == Priority.PRIORITY_BALANCED_POWER_ACCURACY || priority == Priority.PRIORITY_LOW_POWER) {
                valid = true
            } else if (priority == Priority.PRIORITY_PASSIVE) {
                valid = true
                priority = Priority.PRIORITY_PASSIVE
            }
            // When valid is false, checkArgument throws IllegalArgumentException with %d filled in
            // from priority; otherwise it returns normally.
            Preconditions.checkArgument(
                valid,
                "priority %d must be a Priority.PRIORITY_* constant",
                priority
            )
        }

    }

    fun shutdown() {
    }

    fun a(): Boolean =  true
}
