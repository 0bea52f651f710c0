/*
 * Snackbar content that shows the snackbar's message through ShowBackInStockNotice. It passes 0 as
 * the changed flags and makes no skip check of its own.
 */
package app.compose.lambda

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import app.search.view.ShowBackInStockNotice

internal object SnackbarMessageContent : Function3<SnackbarData, Composer, Int, Unit> {
    override fun invoke(
        snackBarData: SnackbarData,
        composer: Composer,
        changed: Int,
    ) {
        ShowBackInStockNotice(
            message = snackBarData.message,
            composer,
            0,
        )
    }
}
