package brand.ui2

import app.bundle2.ScrollKind
import app.network.ActionWithArgs

/**
 * Carries the grid-scroll action; the default tags it as a grid scroll.
 */
data class OnScrolled(
    val action: ActionWithArgs = ActionWithArgs(ScrollKind.OnGridScrolled)
)
