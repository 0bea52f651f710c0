/*
 * Holds row-scoped button content lambdas, each drawing one string resource as Text in a fixed
 * colour.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

internal object ButtonLambdas {
    /**
     * Text colour comes from Color.DarkGray, unlike buttonLambda, which uses Color.White.
     */
    val outlinedButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2132017440),
            color = Color.DarkGray,
        )
    }
    /**
     * Its RowScope receiver matches the content slot type of Material3 buttons, so it can be
     * passed straight in as button content.
     */
    val buttonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2132017266),
            color = Color.White,
        )
    }
}
