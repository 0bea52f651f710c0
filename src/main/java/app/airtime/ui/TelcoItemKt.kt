/*
 * Draws one clickable network card, half the screen width wide, with a border that marks the
 * selected carrier, and hands its body to TelcoItemContent. Taps go through ConfigClickAction,
 * which forwards the config to onItemClickListener. The isActive flag drives both the click guard
 * and the placeholder state of the body.
 */
package app.airtime.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import theme.appTheme
import app.telco.model.TelcoProvider
import theme.AppDimens
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TelcoItem(
    isActive: Boolean,
    carrier: TelcoProvider,
    telcoConfig: TelcoConfig,
    onItemClickListener: (TelcoConfig) -> Unit,
    showLabel: Boolean
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    // Fits two cards per row. For example, a 360dp screen with a 32dp inset gives (360 - 32) / 2 =
    // 164dp per card.
    val offerCardWidth = (screenWidth - AppDimens.cardsHorizontalInset) / 2
    // This drawable becomes the selection marker image in TelcoItemDetails.
    val painter = painterResource(R.drawable.logo_zong)
    val gradientPositive = appTheme().cards
    // The card of the currently selected carrier gets the highlighted border
    val borderBrush = when (carrier) {
        telcoConfig.telcoId ->
            appTheme().cards.selectedBorder
        else ->
            appTheme().cards.border
    }
    val cardStyle = appTheme().cards
    // Background, border and elevation all come from the theme's card style.
    Card(
        onClick = ConfigClickAction(
            telcoConfig,
            isActive,
            onItemClickListener,
        ),
        modifier = Modifier
            .semantics(
                mergeDescendants = false,
                properties = NetworkCardSemantics
            )
            .size(offerCardWidth, AppDimens.networkCardHeight)
            .padding(top = 1.dp, bottom = AppDimens.spacingSmall),
        backgroundColor = cardStyle.background,
        border = borderBrush,
        elevation = gradientPositive.elevation,
    ) {
        // isActive is passed as isLoading, so the same flag that blocks taps also swaps the body
        // for placeholders.
        TelcoItemContent(
            isLoading = isActive,
            carrier = carrier,
            config = telcoConfig,
            painter = painter,
            showLabel = showLabel,
        )
    }
}
