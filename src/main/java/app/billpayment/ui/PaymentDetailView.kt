/*
 * Renders a bill's summary card with the biller name and account number stacked on the left and
 * the provider's icon pinned to the right. Styling comes from the style sheet in the composition
 * local and from fixed theme dimensions and colors.
 */
package app.billpayment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import billpayment.PaymentDetail
import theme.AppColors
import theme.AppDimens
import app.theme.LocalStyleSheet
import coil.compose.AsyncImage

/**
 * Reads only content.biller, content.accountNumber and provider.icon from the detail and holds no
 * state of its own; Coil fetches the icon asynchronously.
 */
@Composable
internal fun PaymentDetailView(paymentDetail: PaymentDetail) {
    val sst = LocalStyleSheet.current
    val cardStyle = sst.cardStyle

    // Only elevation is taken from the card style here; the background is drawn on the inner Box
    // with rounded corners instead.
    Card(
        modifier = Modifier
            .padding(horizontal = AppDimens.sideMargin),
        elevation = cardStyle.elevation
    ) {
        // Same card style as sst.cardStyle above, read again from the same composition local.
        val bg = LocalStyleSheet.current.cardStyle.backgroundColor

        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(bg, RoundedCornerShape(AppDimens.cornerRadius))
                .padding(
                    vertical = AppDimens.verticalPadding,
                    horizontal = AppDimens.horizontalPadding,
                ),
        ) {
            // Weights split the width 2:1, so the text column gets two thirds and the icon box one
            // third of the space left after padding.
            Row(modifier = Modifier.wrapContentHeight()) {
                Column(
                    modifier = Modifier
                        .weight(2f)
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically),
                ) {
                    Text(
                        text = paymentDetail.content.biller,
                        style = MaterialTheme.typography.h3.copy(
                            color = AppColors.Text,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W600
                        ),
                    )

                    // Sits below the biller name, separated by the text spacing top padding.
                    Text(
                        text = paymentDetail.content.accountNumber,
                        modifier = Modifier.padding(top = AppDimens.textSpacing),
                        style = MaterialTheme.typography.subtitle1.copy(
                            color = AppColors.TextLight,
                            letterSpacing = 0.sp
                        ),
                    )
                }

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight(),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    // CenterEnd on both the Box and the image keeps the icon flush right within
                    // its third of the row.
                    AsyncImage(
                        model = paymentDetail.provider.icon,
                        contentDescription = "icon",
                        modifier = Modifier
                            .size(AppDimens.sideMenuAvatar)
                            .height(AppDimens.imagePadding),
                        alignment = Alignment.CenterEnd
                    )
                }
            }
        }
    }
}
