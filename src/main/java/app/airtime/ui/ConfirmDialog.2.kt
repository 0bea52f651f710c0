package app.airtime.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import dialog.ActionDialog
import product.ProductType

@Composable
fun ConfirmDialog(
    isConfirmEnabled: Boolean,
    type: ProductType = ProductType.LOAD,
    visible: Boolean,
    content: @Composable () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Animates in and out with visible; when hidden, none of the dialog content is composed.
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.testTag("confirm_dialog"),
    ) {
        // The title follows the product type; any new ProductType must be added here, since the
        // exhaustive when will not compile without it.
        val titleRes = when (type) {
            ProductType.LOAD -> R.string.confirm_load
            ProductType.PACKAGE -> R.string.confirm_package
        }
        val title = stringResource(id = titleRes)
        val confirmText = stringResource(id = R.string.confirm)
        ActionDialog(
            title,
            R.drawable.ic_confirm,
            { content() },
            isConfirmEnabled,
            confirmText,
            { onConfirm() },
            { onDismiss() },
        )
    }
}
