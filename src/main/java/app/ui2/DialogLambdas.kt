/*
 * Provides fixed content for a permission dialog: two row-scoped button labels, plus title and
 * body lambdas that take no receiver.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object DialogLambdas {
    val settingsButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = "Settings")
    }
    val cancelButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = "Cancel")
    }
    val permissionTitleLambda: @Composable () -> Unit = {
        Text(text = "Permission needed")
    }
    /**
     * Only the body reads a string resource; the other three use literal text.
     */
    val permissionTextLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(2132017962),
        )
    }
}
