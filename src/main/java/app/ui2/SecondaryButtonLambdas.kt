/*
 * Holds one row-scoped button content lambda that renders a string resource in white text.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

/**
 * As an object val, the lambda is built once and the same instance is reused by every caller.
 */
internal object SecondaryButtonLambdas {
    /**
     * Shares the Color.White text colour with buttonLambda.
     */
    val secondaryButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2132018549),
            color = Color.White,
        )
    }
}
