/*
 * Defines two composable lambdas for toolbar slots: a back-arrow icon with content description
 * "Back" sized by Dimens.navigationIconSize, and a ToolbarAction rendered with isVisible set to
 * false.
 */
package app.product.composables

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import dimens.Dimens
import app.checkout.ToolbarAction

internal val backIcon: @Composable () -> Unit = {
  Icon(
    painter = painterResource(id = R.drawable.arrow_back_24px),
    contentDescription = "Back",
    modifier = Modifier.size(Dimens.navigationIconSize),
  )
}

internal val placeholder: @Composable () -> Unit = {
  ToolbarAction(isVisible = false)
}
