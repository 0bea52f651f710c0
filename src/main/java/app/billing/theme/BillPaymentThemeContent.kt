/*
 * Bundles the colors, shapes, typography and content theme that bill payment screens use together.
 */
package app.billing.theme

import billpayment.theme.BillPaymentContentTheme
import q0.Y2_2
import q0.j5_2
import q0.o0_2

data class BillPaymentThemeContent(
    val colors: o0_2,
    val shapes: Y2_2,
    val typography: j5_2,
    val theme: BillPaymentContentTheme
)
