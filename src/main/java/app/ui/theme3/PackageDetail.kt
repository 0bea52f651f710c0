package app.ui.theme3

import M0.j0_2
import n1.H_2

/**
 * Styles for a package detail view: one j0_2 background plus seven H_2 text styles.
 */
data class PackageDetail(
    val backgroundColor: j0_2,
    val titleStyle: H_2,
    val packageChargesStyle: H_2,
    val coinsTextStyle: H_2,
    val itemStyle: H_2,
    val itemValueStyle: H_2,
    val noteStyle: H_2,
    val packageDescriptionStyle: H_2
)
