/*
 * Holds two prebuilt composable lambdas that resolve a title and a subtitle string resource and
 * pass them to TitleSubtitleText for a centered, bold-title layout.
 */
package app.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import bazaar.tech.com.R

object ComposeStyles {
    val styleA: @Composable () -> Unit = {
        val title = stringResource(R.string.app_name)
        val subTitle = stringResource(R.string.refund_subtitle)
        TitleSubtitleText.showTitleSubtitle(
            title = title,
            subtitle = subTitle,
        )
    }

    /**
     * Uses the same layout as styleA, with the replacement product title and the missing product
     * subtitle.
     */
    val styleB: @Composable () -> Unit = {
        val title = stringResource(R.string.replacement_product_available_title)
        val subTitle = stringResource(R.string.missing_product_subtitle)
        TitleSubtitleText.showTitleSubtitle(
            title = title,
            subtitle = subTitle,
        )
    }
}
