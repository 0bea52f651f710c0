/*
 * Defines the fixed, ordered list of five wallet service entries, each pairing a label and service
 * type with the payment destination it opens; the view model filters and copies this list and
 * never changes it in place.
 */
package app.wallet2

import app.payment.destination.PaymentDestination

object WalletMenuItems {
    /**
     * Credit starts hidden; for signed-in users the view model resets its visibility from lending
     * status, while guests keep it hidden.
     */
    val menuItems = listOf(
        ServiceItem(
            title = "Payment methods",
            type = ServiceType.PAYMENT_METHODS,
            event = PaymentDestination.PaymentMethods
        ),
        ServiceItem(
            title = "Bill payment",
            type = ServiceType.BILL_PAYMENT,
            event = PaymentDestination.BillPayment
        ),
        ServiceItem(
            title = "Mobile load",
            type = ServiceType.MOBILE_LOAD,
            event = PaymentDestination.MobileLoad
        ),
        ServiceItem(
            title = "Coins history",
            type = ServiceType.COINS_HISTORY,
            event = PaymentDestination.History
        ),
        ServiceItem(
            title = "Credit",
            type = ServiceType.CREDIT,
            event = PaymentDestination.Credit,
            isVisible = false
        )
    )
}
