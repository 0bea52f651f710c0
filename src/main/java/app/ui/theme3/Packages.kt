package app.ui.theme3

import n1.H_2

/**
 * Holds the H_2 style used for commission text on packages.
 */
data class Packages(
    val commissionTextStyle: H_2
)
