package brand.ui2

import app.bundle2.BrandClickKind
import app.network.ActionWithArgs

/**
 * Carries the brand-click action; the default tags it as a brand click.
 */
data class OnBrandClicked(
    val onClick: ActionWithArgs = ActionWithArgs(BrandClickKind.OnBrandClicked)
)
