/*
 * Converts a credit eligibility progress response into the UI model. It maps each month's raw
 * status string to a progress state and each month's metric targets to typed entries.
 */
package app.eligibility

import com.tech.bazaar.eligibility.model.CreditEligibilityModel
import com.tech.bazaar.eligibility.model.CreditEligibilityProgressResponseModel
import credit.CreditEligibilityState
import java.text.SimpleDateFormat
import ui.status.ItemCategory
import ui.status.ProgressStatus

object CreditEligibilityMapper {

    // "WILL_START" is shown as not started and "NOT_STARTED" as in progress; unknown values fall back to not started
    @JvmStatic
    fun parseStatus(value: String?): ProgressStatus {
        return when (value) {
            "WILL_START" -> ProgressStatus.NOT_STARTED
            "NOT_STARTED" -> ProgressStatus.IN_PROGRESS
            else -> try {
                // A null value makes the !! throw, and the catch turns that into NOT_STARTED, just
                // as it does for any name that matches no constant.
                ProgressStatus.valueOf(value!!)
            } catch (e: Exception) {
                ProgressStatus.NOT_STARTED
            }
        }
    }

    @JvmStatic
    fun toCreditEligibilityModel(
        model: CreditEligibilityProgressResponseModel
    ): CreditEligibilityModel {
        // Each monthYear is parsed as year-month-day and reformatted as the full month name in the
        // default locale; a parse failure or an unknown target type throws out of this method.
        val stringDate = "yyyy-MM-dd"
        val re = SimpleDateFormat("MMMM")
        // The id is the month's list index, and a month is expanded only when its status maps to
        // IN_PROGRESS, meaning a raw "NOT_STARTED" or "IN_PROGRESS"; a null metric list stays
        // null.
        val monthlyProgress = model.monthlyProgress.mapIndexed { index, progress ->
            CreditEligibilityModel.CreditEligibilityDetail(
                id = index,
                isExpended = parseStatus(progress.status) == ProgressStatus.IN_PROGRESS,
                month = re.format(SimpleDateFormat(stringDate).parse(progress.monthYear)),
                status = parseStatus(progress.status),
                targetList = progress.customerMetricProgress?.mapTo(ArrayList()) { metricProgress ->
                    CreditEligibilityModel.CreditEligibilityDetail.TargetList(
                        targetType = ItemCategory.valueOf(metricProgress.targetType),
                        targetValue = metricProgress.targetValue,
                        achievedValue = metricProgress.achievedValue
                    )
                }
            )
        }
        // Availability counts raw "COMPLETED" strings, not parsed statuses, and needs exactly
        // three, so four completed months give false; eligibilityStatus is always SUCCESS.
        return CreditEligibilityModel(
            isEligible = model.isEligibilityAvailableInZone,
            isAvailable = model.monthlyProgress.count { it.status == "COMPLETED" } == 3,
            details = monthlyProgress,
            eligibilityStatus = CreditEligibilityState.SUCCESS
        )
    }
}
