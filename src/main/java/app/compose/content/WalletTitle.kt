/*
 * Renders the wallet screen's title string, left-aligned in greyElegant; the caller must supply
 * the modifier, since there is no default.
 */
package app.compose.content

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import theme.greyElegant

import theme.AppTypography
import theme.FontWeights
import theme.TextSizes

@Composable
fun WalletTitle(
  modifier: Modifier,
) {
  // Font family and line height come from AppTypography.title, while size and weight come from
  // TextSizes and FontWeights, so changing only AppTypography.title's size or weight leaves this
  // text unchanged.
  Text(
    // Raw string resource id of the title
    text = stringResource(2132017293),
    modifier = modifier,
    color = greyElegant,
    fontSize = TextSizes.title,
    fontWeight = FontWeights.title,
    fontFamily = AppTypography.title.fontFamily,
    textAlign = TextAlign.Start,
    lineHeight = AppTypography.title.lineHeight,
  )
}
