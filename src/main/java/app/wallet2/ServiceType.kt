/*
 * Lists the kinds of wallet service an entry can represent.
 */
package app.wallet2

enum class ServiceType {
    PAYMENT_METHODS,
    BILL_PAYMENT,
    MOBILE_LOAD,
    COINS_HISTORY,
    CREDIT
}
