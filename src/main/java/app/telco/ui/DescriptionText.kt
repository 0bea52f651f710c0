/*
 * Shows a description string in the secondary text color using the theme's medium body style.
 * Recomposition is skipped when both the description and the modifier are unchanged.
 */
package app.telco.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import theme.AppColors
import theme.AppTheme

fun DescriptionText(
    `$changed`: Int,
    `$composer`: Composer,
    modifier: Modifier,
    description: String,
) {
    val restart = `$composer`.startRestartGroup(-1862116971)
    var `$dirty` = `$changed`
    if (`$changed`.and(14) == 0) {
        `$dirty` = `$dirty`.or(if (restart.changed(description)) 4 else 2)
    }
    if (`$changed`.and(112) == 0) {
        `$dirty` = `$dirty`.or(if (restart.changed(modifier)) 32 else 16)
    }
    // The mask 91 covers the force bit and both parameter slots. The value 18 is 2 plus 16,
    // meaning description and modifier are both unchanged. The expression $dirty and 126 passes
    // those two slots on to Text as its text and modifier flags.
    if (`$dirty`.and(91) != 18 || !restart.skipping) {
        Text(description, modifier, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(restart).body.medium, restart, `$dirty` and 126, 0, 65528)
    } else {
        restart.skipToGroupEnd()
    }
    restart.endRestartGroup()?.updateScope(DescriptionTextLambda(`$changed`, modifier, description))
}
