/*
 * One method receives a fetch's type, success count, failure flag and availability flag.
 */
package callbacks

/**
 * Told the outcome of an eligibility progress fetch (GetEligibilityProgressUseCase): the months
 * completed, whether one failed and whether credit can be availed.
 */
interface EligibilityCallback {
    fun onProgress(type: String, successCount: Int, hasFailed: Boolean, isAvailable: Boolean)
}
