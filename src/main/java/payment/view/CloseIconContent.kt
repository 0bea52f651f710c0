/*
 * Draws the circular close vector icon; DetailsHolder.closeIconLambda wraps it as a lambda.
 */
package payment.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

/**
 * Close icon.
 */
internal object CloseIconContent {
    @Composable
    fun Content() {
           // The contentDescription makes screen readers announce this icon as Close.
           Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_circle_close),
                contentDescription = "Close"
            )
    }
}
