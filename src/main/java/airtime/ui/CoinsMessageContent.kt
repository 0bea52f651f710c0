/*
 * Builds a one-line notice: a coin icon followed by a single annotated text. Only the coin count
 * is bold and highlighted, and the text before and after it is normal weight. The wording is
 * hard-coded here rather than read from string resources.
 */
package airtime.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import theme.AppColors
import theme.AppDimens

@Composable
fun CoinsMessageContent(coins:Int) {

    // coins available notice
        Row(
            modifier = Modifier
                .padding(horizontal = AppDimens.spacingLarge, vertical = AppDimens.spacingMedium)
        ) {

            // coin icon
            Image(painter = painterResource(id = app.laif.R.drawable.ic_coin_icon), "", modifier = Modifier.padding(end = AppDimens.spacingSmall))

            // Text supplies the base colour and typography. Each span overrides only what it
            // names, so the middle span changes colour and weight while the outer spans keep the
            // base colour.
            Text(
                color = AppColors.textPrimary,
                style = MaterialTheme.typography.subtitle1,
                text = buildAnnotatedString {
                    // The three withStyle blocks append in order, so the final text is prefix,
                    // count, then suffix.
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Normal,
                        )
                    ) {
                        // Trailing spaces inside the spans are the only word separators, so
                        // trimming them would run the words together.
                        append("Apke pas sirf ")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = AppColors.highlight,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        // With coins = 25 this span reads "25 coins " in bold highlight colour.
                        // Zero or negative counts are printed as given, with no singular form.
                        append("$coins coins ")
                    }
                    // for balance
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        append("hain. Abhi coins Easypaisa se load karein.")
                    }
                }
            )
        }
    }
