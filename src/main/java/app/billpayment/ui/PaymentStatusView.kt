/*
 * Renders the colored status panel of a bill: a status label, the bill amount and, unless the user
 * is not eligible, a coin-cost line. The label and background come from mapping the detail's
 * status string to a StatusUi, and then a coins-not-enough eligibility overrides the background.
 * The coin count shown comes from the amount argument, not from the bill.
 */
package app.billpayment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.bill.PaymentStatus
import app.bill.StatusUi
import billpayment.EligibilityStatus
import billpayment.PaymentDetail
import app.coins.toCoinAmount
import app.coins.ui.AmountView
import app.coins.ui.Coin
import app.coins.ui.ErrorIcon
import theme.AppColors
import theme.AppDimens
import app.theme.LocalStyleSheet
import com.tech.bazaar.billpayment.R

@Composable
internal fun PaymentStatusView(
    paymentDetail: PaymentDetail,
    amount: Double
) {
    // Enum valueOf throws IllegalArgumentException unless content.status exactly matches a
    // constant name, so a lowercase "paid" fails.
    val status = PaymentStatus.valueOf(paymentDetail.content.status)
    val eligibilityStatus = paymentDetail.eligibility

    // PAID and BLOCKED pass no bgColor, so they keep the default that StatusUi declares.
    val statusUi = when (status) {
        PaymentStatus.UNPAID, PaymentStatus.PARTIAL ->
            StatusUi(textColor = AppColors.White, text = R.string.status_pay, bgColor = AppColors.Primary)

        PaymentStatus.PAID ->
            StatusUi(textColor = AppColors.White, text = R.string.status_paid)

        // Overdue keeps the same pay label as unpaid and partial but switches to the banner
        // background.
        PaymentStatus.OVERDUE ->
            StatusUi(
                textColor = AppColors.Status2,
                text = R.string.status_pay,
                bgColor = AppColors.Banner
            )

        PaymentStatus.BLOCKED ->
            StatusUi(textColor = AppColors.White, text = R.string.status_blocked)
    }

    // Runs after the when, so it overrides every status's background; an OVERDUE bill the user
    // cannot afford shows Status3, not Banner.
    if (eligibilityStatus == EligibilityStatus.COINS_NOT_ENOUGH) {
        statusUi.bgColor = AppColors.Status3
    }


    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppDimens.sideMargin)
            .background(statusUi.bgColor, RoundedCornerShape(AppDimens.cornerRadius))
    ) {

        Column(modifier = Modifier.padding(AppDimens.horizontalPadding)) {
            Text(
                text = stringResource(statusUi.text as Int),
                style = MaterialTheme.typography.h6.copy(color = AppColors.TextLight).copy(fontSize = 12.sp),
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )


            // Shows the bill's own amount; the coin count further down uses the separate amount
            // parameter.
            AmountView(paymentDetail.bill.amount)

            // Hidden only for NOT_ELIGIBLE; every other eligibility value, including
            // COINS_NOT_ENOUGH, shows the coin line.
            if (eligibilityStatus != EligibilityStatus.NOT_ELIGIBLE) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(top = AppDimens.verticalPadding),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // Coins-not-enough tints both texts Status2 and adds an error icon in front;
                    // any other shown case uses white.
                    val color =
                        if (eligibilityStatus == EligibilityStatus.COINS_NOT_ENOUGH) AppColors.Status2 else AppColors.White


                    if (eligibilityStatus == EligibilityStatus.COINS_NOT_ENOUGH) {
                        ErrorIcon()
                    }

                    Text(
                        stringResource(R.string.coins_cost),
                        color = color,
                        style = LocalStyleSheet.current.textStyles.label.copy(fontSize = 12.sp)
                    )

                    Coin()

                    // toInt truncates toward zero, so 12.9 becomes 12 before formatting; the test
                    // tag lets UI tests find this count.
                    Text(
                        text = amount.toInt().toCoinAmount(),
                        modifier = Modifier.testTag("NO_OF_COINS"),
                        color = color,
                        style = LocalStyleSheet.current.textStyles.amount.copy(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W500
                        )
                    )
                }
            }
        }
    }
}
