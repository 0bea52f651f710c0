/*
 * Enumerates the four states that a credit eligibility result can take.
 */
package credit

enum class CreditEligibilityState {
    IN_PROGRESS,
    FAILURE,
    EMPTY,
    SUCCESS
}
