/*
 * Shared text lambdas: the dialog title, reused as the rating sheet's feedback placeholder, and
 * the confirm label shown on that sheet's submit button.
 */
package app.rating3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object DialogComposables {
    val titleComposable: @Composable () -> Unit = {
        Text(stringResource(R.string.rate_dialog_title))
    }
    val confirmButtonComposable: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.rate_dialog_confirm))
    }
}
