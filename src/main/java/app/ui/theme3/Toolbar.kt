package app.ui.theme3

import n1.H_2

/**
 * Holds the single H_2 text style the toolbar uses.
 */
data class Toolbar(
    val textStyle: H_2
)
