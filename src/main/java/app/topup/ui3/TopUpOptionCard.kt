/*
 * Renders one top-up option as a flat bordered card: an optional fee badge, the option's title,
 * and its image below. The enabled flag changes only opacity, and the card attaches no click
 * handling of its own. Any size, position or interaction comes from the modifier the caller passes
 * in.
 */
package app.topup.ui3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tech.bazaar.topup.ui.topupoptions.enums.FeeType
import com.tech.bazaar.topup.ui.topupoptions.model.TopUpOptionsDetail
import theme.AppColors
import theme.AppDimens
import theme.AppTypography

/**
 * The modifier has no default, so every caller must supply one.
 */
@Composable
fun TopUpOptionCard(
    optionDetail: TopUpOptionsDetail,
    modifier: Modifier
) {
    // Zero elevation plus a 1dp onSurface border keeps the card flat. The corner radius comes from
    // AppDimens.CardRadius.
    Card(
        modifier = modifier,
        border = BorderStroke(1.dp, AppColors.onSurface),
        backgroundColor = AppColors.background,
        shape = RoundedCornerShape(AppDimens.CardRadius),
        elevation = 0.dp
    ) {
        // Alpha is applied to the row, so the badge, title and image fade together to 0.4 when the
        // option is disabled. The card's border and background stay fully opaque.
        Row(
            modifier = Modifier
                .alpha(if (optionDetail.isEnabled)1f else 0.4f),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.ItemSpacing)
        ) {
            // Bottom arrangement pushes the children down when the card offers more height than
            // they need.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = AppDimens.StartPadding, bottom = AppDimens.ItemSpacing),
                verticalArrangement = Arrangement.Bottom
            ) {
            // The badge appears only when the fee is nonzero and its type is known. For example, a
            // fee of 0.0 hides it whatever the type, and a fee of 2.5 with FeeType.UNKNOWN hides
            // it too. The double comparison is exact, so any nonzero fee shows the badge.
            if (optionDetail.fee!=0.0&&optionDetail.feeType!= FeeType.UNKNOWN){
                TopUpFeeLabel(fee = optionDetail.describeFee())
            }

                // The title and image come from the nested optionDetail. Their resource ids must
                // exist, or stringResource and painterResource throw.
                Text(
                    text = stringResource(optionDetail.optionDetail.titleRes),
                    fontSize = 14.sp,
                    style = AppTypography.bodyMedium,
                    modifier = Modifier.padding(top = AppDimens.Small)
                )
                // Adds 4dp on top of the inner column's own Small top padding.
                Spacer(modifier = Modifier.height(4.dp))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AppDimens.Small)
                ) {
                    // The option's imageModifier comes first in the chain, so its settings apply
                    // before fillMaxWidth and end alignment.
                    Image(
                        painter = painterResource(optionDetail.optionDetail.imageRes),
                        contentDescription = "content description",
                        modifier = optionDetail.optionDetail.imageModifier
                            .fillMaxWidth()
                            .align(Alignment.End)
                    )
                }

            }
        }
    }
}
