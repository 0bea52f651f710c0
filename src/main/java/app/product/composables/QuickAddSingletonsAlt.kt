/*
 * Supplies composable lambdas for toolbar slots: one draws the back-arrow drawable labelled "Back"
 * at Dimens.navigationIconSize, the other a ToolbarAction whose isVisible flag is false.
 */
package app.product.composables

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import dimens.Dimens
import app.checkout.ToolbarAction

internal val backIconAlt: @Composable () -> Unit = {
  Icon(
    painter = painterResource(id = R.drawable.arrow_back_24px),
    contentDescription = "Back",
    modifier = Modifier.size(Dimens.navigationIconSize),
  )
}

internal val placeholderAlt: @Composable () -> Unit = {
  ToolbarAction(isVisible = false)
}
