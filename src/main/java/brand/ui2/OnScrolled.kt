package brand.ui2

import app.network.ActionWithArgs

/**
 * Carries the grid-scroll action; the default does nothing.
 */
data class OnScrolled(
    val action: ActionWithArgs<Int> = ActionWithArgs {}
)
