/*
 * Shows one row of status text for a points amount, chosen by coinStatus. The invalid-coins,
 * minimum and maximum cases each lead with an error icon, while every other status shows the
 * prompt, coin icon and amount in muted text. The caller's modifier styles the inner Row, while
 * the outer Box always adds its own top padding.
 */
package app.airtime.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import app.airtime.model.CoinStatusType
import theme.AppColors
import theme.AppDimens
import app.ui.res.localizedString
import app.util.format.formatNumber
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig

@Composable
@Suppress("MagicNumber")
fun CoinStatus(
    text: String,
    config: TelcoConfig?=null,
    coinStatus: CoinStatusType,
    modifier: Modifier =
        Modifier
            .fillMaxWidth()
            .padding(start = AppDimens.coinStatusStartPadding)
            .testTag("coin_status"),
    textStyle: TextStyle,
) {
    // The modifier parameter goes to the Row, not this Box, so passing a custom modifier drops the
    // default full width, start padding and test tag but keeps this top gap.
    Box(modifier = Modifier.padding(top = AppDimens.sectionTopPadding)) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            when (coinStatus) {
                CoinStatusType.INVALID_COINS -> {
                    ErrorIcon()
                    Text(text = localizedString(R.string.points_section_enter_quantity_prefix_text), style = textStyle)
                    CoinIcon()
                    Text(text = text, style = textStyle)
                }

                // The limit is read from config.minValue, and the maximum case below reads
                // maxValue; since config defaults to null, formatNumber may be called on a null
                // value here.
                CoinStatusType.MIN_AMOUNT -> {
                    ErrorIcon()
                    Text(
                        text = "Rs ${config?.minValue.formatNumber()} se kam ka load nahin kar sakte!",
                        style = textStyle,
                    )
                }

                CoinStatusType.MAX_AMOUNT -> {
                    ErrorIcon()
                    Text(
                        text = "Rs ${config?.maxValue.formatNumber()} se zyada ka load nahin kar sakte!",
                        style = textStyle,
                    )
                }

                else -> {
                    // Reached for any status other than the three above; here the text is muted
                    // and only here is the coin icon given explicit padding and size.
                    Text(
                        text =  localizedString(R.string.points_section_enter_quantity_prefix_text),
                        color = AppColors.textMuted,
                        style = textStyle,
                    )
                    CoinIcon(
                        modifier = Modifier
                            .padding(horizontal = AppDimens.iconHorizontalPadding)
                            .size(AppDimens.sectionSpacing),
                    )
                    Text(
                        text = text,
                        color = AppColors.textMuted,
                        style = textStyle,
                    )
                }
            }
        }
    }
}
