/*
 * Lists the payment-area targets as a sealed set of singleton objects, so a `when` over a
 * PaymentDestination can be exhaustive without an else branch.
 */
package app.payment.destination

sealed class PaymentDestination {
    data object LoadCoins : PaymentDestination()
    data object PaymentMethods : PaymentDestination()
    data object Credit : PaymentDestination()
    data object History : PaymentDestination()
    data object LoginOrSignUp : PaymentDestination()
    data object ShowLendingOnboarding : PaymentDestination()
    data object BillPayment : PaymentDestination()
    data object MobileLoad : PaymentDestination()
}
