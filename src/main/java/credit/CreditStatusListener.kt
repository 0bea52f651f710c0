/*
 * Callback contract for pushing a credit status string.
 */
package credit

/** Told the user's credit status; implemented by the hosting activity. */
interface CreditStatusListener {
    fun setCreditStatus(status: String)
}
