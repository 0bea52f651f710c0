/*
 * Toggles list dividers, which are on by default, and alternating row backgrounds, which are off
 * by default.
 */
package app.ui.style

data class ListView(
    val isShowDivider: Boolean = true,
    val isShowAlternateBgColor: Boolean = false
)
