/*
 * Draws a price card in a padded ConstraintLayout: an icon in the top-end corner, the label at the
 * start, and the price text below the label. Text2 switches the variant: when true, the currency
 * prefix is empty, a different corner icon is used, and a head image sits before the price on the
 * same row; when false, the price starts at the parent's start.
 */
package app.coinprice

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.R
import theme.AppDimens
import theme.appTheme

@Composable
fun CoinPrice(Text2: Boolean = false, text: String?, label: String, modifier: Modifier) {
    Box(modifier = modifier) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.contentPadding, vertical = AppDimens.contentPadding)
        ) {
            var (refA, refB, refC, refD) = createRefs()

            // With Text2 false the price gets the "Rs. " prefix; the other variant shows the text
            // unprefixed.
            var currency= if(!Text2)"Rs. " else ""

            val headPainter = painterResource(id = R.drawable.headv2)
            var coinP: Painter =  if ( Text2 ) painterResource(id = R.drawable.coin_explain_new) else painterResource(id = R.drawable.logo_coinerr)

            // Status icon in the top-end corner
            Image(
                painter = coinP, contentDescription ="coin-icon",
                modifier = Modifier.constrainAs(refD, IconConstraint).size(24.dp)
            )

            DisplayText(
                modifier = Modifier.constrainAs(refC, TextConstraint),
                style =  appTheme().textStyles.body,
                text = label

            )

            // refA gets constraints only here, and SpacingConstraint below anchors the price to
            // refA, so both places must test the same Text2.
            if ( Text2 )
            {
                Image(painter = headPainter, contentDescription ="coin-icon",
                    Modifier.constrainAs(refA, IconRowConstraint(refB)).size(AppDimens.coinIconSize))
            }


            // The price row starts after the coin icon when it is shown
            TitleText(currency, text, if (Text2) Modifier.constrainAs(refB, SpacingConstraint(refA, refC)) else Modifier.constrainAs(refB, SuffixConstraint(refC)))

        }
    }
}
