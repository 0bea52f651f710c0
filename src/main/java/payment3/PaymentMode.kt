/*
 * Enumerates payment modes and parses one from text, ignoring case.
 */
package payment3

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PaymentMode{
    CASH,
    DIGITAL,
    TEZ_CASH;

    companion object {
        fun from(s: String?): PaymentMode {
            // For example, "tez_cash" gives TEZ_CASH, while null or unmatched text gives CASH.
            return PaymentMode.values().firstOrNull{it.name.equals(s, ignoreCase = true)}?:CASH
        }
    }
}
