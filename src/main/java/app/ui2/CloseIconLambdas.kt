/*
 * Supplies an icon-slot lambda that draws icon_back1 with the content description "cancel".
 */
package app.ui2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * Icon content showing the cancel icon.
 */
internal object CloseIconLambdas {
    /**
     * It takes no receiver, so it fits plain () -> Unit slots.
     */
    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_back1),
            contentDescription = "cancel",
        )
    }
}
