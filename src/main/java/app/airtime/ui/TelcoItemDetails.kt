/*
 * Lays out a network card's inner content inside a ConstraintLayout. It holds an optional
 * selection marker, an optional badge for ZONG, and a column that shows the network logo above a
 * styled status line. The column is pinned vertically across the parent, while the marker and the
 * badge are pinned to parent corners, so they sit over it. The status line is built as an
 * AnnotatedString and drawn through AnnotatedText.
 */
package app.airtime.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import theme.appTheme
import app.telco.model.ServiceStatus
import app.telco.model.TelcoProvider
import theme.AppColors
import theme.AppDimens
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig

@Composable
internal fun ConstraintLayoutScope.TelcoItemDetails(
    carrier: TelcoProvider,
    config: TelcoConfig,
    icon: Painter,
    showIcon: Boolean
) {
    // Creates one ref per constrained child: icon2 for the marker, modeText2 for the ZONG badge
    // and nameText2 for the column.
    val (icon2, nameText2, modeText2) = createRefs()
    val cards = appTheme().cards
    // The marker appears only when the theme enables selection icons and this card's config
    // belongs to the currently chosen carrier.
    if (cards.showSelectionIcon) {
        if (carrier == config.telcoId) {
            // ConstrainStartTop places the marker at the parent's bottom-end corner, inset by the
            // small spacing.
            Image(
                painter = icon,
                contentDescription = "down icon",
                modifier = Modifier.constrainAs(icon2, ConstrainStartTop)
            )
        }
    }
    // The badge appears only for ZONG configs, only when showIcon is true, and sits at the top-end
    // corner.
    if (config.telcoId == TelcoProvider.ZONG && showIcon) {
        Image(
            painter = painterResource(R.drawable.ic_sandbox_icon),
            contentDescription = "",
            modifier = Modifier.constrainAs(modeText2, ConstrainEndTop)
        )
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(nameText2, ConstrainVertical),
        verticalArrangement = c0.d_2.e,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TelcoLogo(config)
        // The status text depends on the service status. ACTIVE gives the active label in the
        // active colour, followed by the commission. INACTIVE gives the disabled label. Any other
        // status falls through to the pending label.
        val annotatedString = buildAnnotatedString {
            val style = appTheme().typography.statusLabel
            when (config.status) {
                ServiceStatus.ACTIVE -> {
                    withStyle(
                        SpanStyle(
                            color = AppColors.statusActive,
                            fontSize = style.fontSize,
                            fontWeight = style.fontWeight
                        )
                    ) {
                        append(stringResource(R.string.status_active))
                    }
                    // The commission span keeps the label's font size but uses the plain status
                    // colour and a weight from s1.F_2.d.
                    withStyle(
                        SpanStyle(
                            color = AppColors.statusText,
                            fontSize = style.fontSize,
                            fontWeight = s1.F_2.d
                        )
                    ) {
                        // The leading space separates the commission from the label. For example,
                        // a commission of 2.5 renders as " 2.5%".
                        append(" " + config.commission + "%")
                    }
                }

                ServiceStatus.INACTIVE -> {
                    withStyle(
                        SpanStyle(
                            color = AppColors.statusText,
                            fontSize = style.fontSize,
                            fontWeight = style.fontWeight
                        )
                    ) {
                        append(stringResource(R.string.status_disable))
                    }
                }

                else -> {
                    withStyle(
                        SpanStyle(
                            color = AppColors.statusText,
                            fontSize = style.fontSize,
                            fontWeight = style.fontWeight
                        )
                    ) {
                        append(stringResource(R.string.pending))
                    }
                }
            }
        }
        // Top padding separates the status line from the logo above it.
        AnnotatedText(
            text = annotatedString,
            modifier = Modifier.padding(top = AppDimens.statusTopPadding)
        )
    }
}
