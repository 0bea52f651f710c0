/*
 * Renders the detail view of one top-up request in Compose. showRequestDetail picks an image, a
 * title and a validity line from the request's type string. It then shows the recharged amount, a
 * PIN view for every type except DIGITAL, and finally the header block built by showRequestHeader.
 * The header block holds the transaction number, the purchase month and the requested amount. For
 * CASH requests the validity line carries a delivery date worked out from the creation time.
 */
package requestdetail

import amountrecharged.AmountRechargedView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tech.bazaar.topup.R
import com.tech.bazaar.topup.data.remote.topup.response.RequestListResponseModel
import components.DividerView
import designsystem.ThemeExtra
import extensions.extractCommas
import pincode.ShowRechargePinCodeView
import theme.DimGray
import theme.AppDimens as Dimens
import theme.SteelGray
import utils.formatDate
import wallet.WalletStatus
import walletname.WalletNameTextView
import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Emits three texts without a container of its own, so they stack inside the caller's Column. The
 * passed modifier reaches only the first Text; the other two build fresh modifiers.
 */
@Composable
fun showRequestHeader(
    modifier: Modifier,
    requestDetail: RequestListResponseModel.RequestModel,
) {
    Text(
        text = String.format(
            stringResource(
                id = R.string.transaction_id,
            ),
            requestDetail.topupNumber,
        ),
        style = ThemeExtra.typography.body.small.copy(
            color = DimGray,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 2.14.sp,
        ),
        modifier = modifier
            .padding(top = Dimens.headerTopPadding)
            .fillMaxWidth(),
    )

    // text is used to show date to user
    WalletNameTextView(
        modifier = Modifier.padding(top = Dimens.itemSpacing),
        title = stringResource(R.string.purchased_on),
        value = formatDate(requestDetail.createdAt, "MMMM yyyy"),
    )
    // The amount is cut to an Int before extractCommas, so a fractional part is dropped, e.g.
    // 1500.75 is shown from 1500.
    WalletNameTextView(
        modifier = Modifier.padding(top = Dimens.itemSpacing, bottom = Dimens.spacing),
        title = stringResource(R.string.requested_amount),
        value = "Rs. ".plus(requestDetail.requestedAmount.toInt().extractCommas()),
    )
}

@Composable
fun showRequestDetail(requestDetail: RequestListResponseModel.RequestModel) {
    Column {
        DividerView(thickness = Dimens.spacing)
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(start = Dimens.screenPadding, top = Dimens.screenPadding, end = Dimens.screenPadding)
                .fillMaxWidth(),
        ) {

            // These defaults stand for CASH and for any type string the when does not match. An
            // unmatched type keeps the cash image with an empty name and validity.
            var resId = R.drawable.ic_tle_cash_topup
            var name = ""
            var validity = ""
            // Passed to the PIN view further down so it can tell Tez Cash requests apart.
            val isTezCash = requestDetail.type == "TEZ_CASH"
            when (requestDetail.type) {
                "DIGITAL" -> {
                    // Kotlin's enum valueOf throws IllegalArgumentException when walletId is not
                    // exactly the name of a WalletStatus constant.
                    resId = WalletStatus.valueOf(requestDetail.walletId).fullImageRes
                    name = stringResource(id = R.string.digital_voucher)
                    validity = stringResource(id = R.string.digital_voucher_validity_msg)
                }

                "TEZ_CASH" -> {
                    resId = R.drawable.ic_tle_tez_cash
                    name = stringResource(id = R.string.topup_result_tez_cash_title)
                    validity = stringResource(id = R.string.topup_result_tez_cash_validity_msg)
                }

                "CASH" -> {
                    name = stringResource(id = R.string.topup_pin_cash)
                    // The theme's title format string gets the delivery date filled in below.
                    val format = ThemeExtra.typography.title.format
                    var deliveryDate = ""
                    try {
                        // The creation time is parsed with the device's default locale, while the
                        // day-name check and the output use English.
                        val createdDate = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.getDefault())
                            .parse(requestDetail.createdAt)
                        // Adds a fixed 24 hours in milliseconds rather than a calendar day.
                        val oneDay = 86400000L
                        val nextDay = Date(createdDate.time + oneDay)
                        // the next day, moved on by one more day when it is a Sunday
                        val date = if (SimpleDateFormat("EEEE", Locale.ENGLISH).format(nextDay) == "Sunday") {
                            // A request created on a Saturday gets a next day of Sunday, so it
                            // moves on to Monday.
                            Date(nextDay.time + oneDay)
                        } else {
                            nextDay
                        }
                        // Prints the day number and the full English month name, e.g. a date of
                        // the 5th of March becomes "05 March".
                        deliveryDate = SimpleDateFormat(
                            "dd MMMM",
                            Locale.ENGLISH
                        ).format(Timestamp(date.time))
                    } catch (e: ParseException) {
                        // an unparseable date leaves the delivery date empty
                    }
                    // If the parse fails, the format is filled with an empty delivery date, but
                    // the CASH title still shows.
                    validity = String.format(format, deliveryDate)
                }
            }

            Image(
                painter = painterResource(id = resId),
                contentDescription = "",
                modifier = Modifier
                    .height(110.dp)
                    .padding(vertical = Dimens.imagePadding),
            )

            Text(
                text = name,
                style = ThemeExtra.typography.title.style.copy(
                    fontSize = 24.sp,
                    fontFamily = FontFamily(Font(R.font.title_font, FontWeight.SemiBold)),
                ),
            )

            Text(
                text = validity,
                style = ThemeExtra.typography.body.medium.copy(
                    color = SteelGray,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Light,
                ),
                modifier = Modifier
                    .padding(horizontal = Dimens.horizontalPadding)
                    .padding(top = Dimens.itemSpacing),
                textAlign = TextAlign.Center,
            )

            AmountRechargedView(
                modifier = Modifier.padding(top = Dimens.itemSpacing),
                requestDetail = requestDetail,
            )
            // Digital vouchers show no PIN; CASH, TEZ_CASH and any other type do.
            if (requestDetail.type != "DIGITAL") {
                ShowRechargePinCodeView(
                    rechargePin = requestDetail.pinCode,
                    isTezCash = isTezCash,
                    modifier = Modifier.padding(top = Dimens.spacing),
                )
            }
            // The header is drawn last, under the amount and PIN. Modifier.align(Start)
            // left-aligns its first line inside a column that otherwise centres its children.
            showRequestHeader(Modifier.align(Alignment.Start), requestDetail)
        }
    }
}
