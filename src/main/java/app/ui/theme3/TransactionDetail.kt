package app.ui.theme3

import n1.H_2

/**
 * Holds the H_2 style used for values on transaction details.
 */
data class TransactionDetail(
    val valueStyle: H_2
)
