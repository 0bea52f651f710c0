package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object SecondaryButtonLambdas {
    /**
     * Shares the M0.j0_2.e text colour with buttonLambda.
     */
    val secondaryButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2132018549),
            color = M0.j0_2.e,
        )
    }
}
