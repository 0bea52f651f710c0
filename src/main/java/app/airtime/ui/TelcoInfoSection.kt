/*
 * Renders a themed headline row with an optional leading icon, a start-aligned label and, when a
 * telco configuration is present, that telco's logo pinned to the right end. The container and row
 * styling come from the theme's headline styles, and the row height is fixed to a dimension token.
 */
package app.airtime.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import theme.AppTheme
import theme.AppColors
import theme.AppDimens

@Composable
fun TelcoInfo(
    defaultVisible: Boolean = true,
    modifier: Modifier,
    text: String,
    config: TelcoConfig?,
) {
    // The passed modifier is not applied; the theme's headline container is used instead.
    Box(
        modifier = AppTheme.styles.headline.container
    ) {
        Row(
            modifier = AppTheme.styles.headline.row.height(AppDimens.l),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // defaultVisible defaults to true, so the icon is shown unless the caller passes
            // false.
            if (defaultVisible) {
                Image(
                    painter = painterResource(id = R.drawable.ic_wind),
                    contentDescription = "Headline left image",
                    modifier = Modifier
                        .padding(end = AppDimens.m)
                        .testTag("left_icon"),
                )
            }
            Label(
                text = text, textColor = AppColors.Cinder, textAlign = TextAlign.Start
            )
            // The Column takes the width left after the icon and label, which lets the inner Box
            // align to End and push the logo to the right edge.
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                Box(
                    modifier = Modifier.align(Alignment.End)
                ) {
                    // With a null config the Box stays empty, so only the icon and label appear.
                    config?.let {
                        TelcoLogo(it)
                    }
                }
            }
        }
    }
}
