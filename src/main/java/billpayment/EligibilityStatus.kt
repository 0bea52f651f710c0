/*
 * Lists the three eligibility outcomes that PaymentDetail carries.
 */
package billpayment

enum class EligibilityStatus {
    ELIGIBLE,
    NOT_ELIGIBLE,
    COINS_NOT_ENOUGH
}
