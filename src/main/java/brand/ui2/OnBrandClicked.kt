package brand.ui2

import app.network.ActionWithArgs

/**
 * Carries the brand-click action; the default does nothing.
 */
data class OnBrandClicked(
    val onClick: ActionWithArgs<OnBrandClickedParams> = ActionWithArgs {}
)
