package app.ui.theme3

import n1.H_2

/**
 * Groups the Inter weights as H_2 values, one field per weight.
 */
data class FontStyle(
    val interBold: H_2,
    val interExtraBold: H_2,
    val interMedium: H_2,
    val interRegular: H_2,
    val interSemiBold: H_2

)
