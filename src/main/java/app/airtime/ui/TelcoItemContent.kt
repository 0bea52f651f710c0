/*
 * Chooses what a network card's body shows. When not loading, it shows the carrier details inside
 * a full-size ConstraintLayout. While loading, it shows two placeholder bars stacked in a padded,
 * horizontally centred column. TelcoItem passes its isActive flag as isLoading, so an active card
 * always shows the placeholders.
 */
package app.airtime.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.constraintlayout.compose.ConstraintLayout
import app.compose.billers.BillerSpacer
import app.compose.billers.BillerSpacerAlt
import app.telco.model.TelcoProvider
import theme.AppDimens
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig

@Composable
internal fun TelcoItemContent(
    isLoading: Boolean,
    carrier: TelcoProvider,
    config: TelcoConfig,
    painter: Painter,
    showLabel: Boolean
) {
    // TelcoItemDetails is an extension on ConstraintLayoutScope, so it can only be called inside
    // this ConstraintLayout, where createRefs and constrainAs are available.
    if (!isLoading) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // showLabel arrives as showIcon, which in TelcoItemDetails controls the extra badge on
            // ZONG configs.
            TelcoItemDetails(
                carrier = carrier,
                config = config,
                icon = painter,
                showIcon = showLabel
            )
        }
    } else {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = AppDimens.placeholderHorizontalPadding,
                    vertical = AppDimens.placeholderVerticalPadding
                )
                .fillMaxWidth(),
            verticalArrangement = c0.d_2.d,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BillerSpacer()
            // A small fixed gap keeps the two placeholder bars apart.
            Spacer(modifier = Modifier.size(AppDimens.spacingSmall))
            BillerSpacerAlt()
        }
    }
}
