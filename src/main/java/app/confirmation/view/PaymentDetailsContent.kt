/*
 * Draws the payment details block of the order confirmation screen from a PaymentDetailsState and
 * a list of payment instruments. PaymentDetailsSection places a title, then the rounded summary
 * box from PaymentInstrumentList, then whatever content the caller supplies. The box always starts
 * with the total amount row. It then chooses its body by how many payment methods the state holds:
 * a label/value row per method when there are several, one "Paid with" row when there is exactly
 * one, and nothing more when there are none. Nothing is remembered between calls, so every
 * recomposition rebuilds the rows from the current inputs.
 */
package app.confirmation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.order.ui.OrderPaymentMethod
import app.order.ui.PaymentDetailsState
import app.order.ui.PaymentMethod
import app.ui.colors.TextColors
import theme.AppDimens
import app.ui.typography.TextStyleDefaults
import com.tech.bazaar.shared.payment.data.model.InstrumentDetailsResponse

/**
 * Section with the "Payment details" title, the payment instrument list and
 * the given content below it.
 */
@Composable
fun PaymentDetailsSection(
    cardsList: List<InstrumentDetailsResponse>,
    state: PaymentDetailsState,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // The caller's modifier is extended with fillMaxWidth, and spacedBy puts an xLarge gap between
    // the title, the box and the trailing content.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppDimens.xLarge)
    ) {
        Text(
            text = "Payment details",
            style = TextStyleDefaults.f.copy(fontWeight = FontWeight.e),
            color = TextColors.mainMedium
        )
        // The parameter order differs from this function's own: the state comes first and the card
        // list second.
        PaymentInstrumentList(state, cardsList)
        // Caller content is drawn inside the same column, so it gets the same xLarge spacing below
        // the box.
        content()
    }
}

/**
 * Rounded box with the total amount and either one label/value row per payment
 * method (with a divider before the last one) or the single "Paid with" row.
 */
@Composable
fun PaymentInstrumentList(
    state: PaymentDetailsState,
    instrumentList: List<InstrumentDetailsResponse>
) {
    // The clip comes before the background so the fill takes the rounded shape, and the padding
    // comes after the background so the fill also covers the padded area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AppDimens.small))
            .background(TextColors.veryGraySoft)
            .padding(horizontal = AppDimens.xLarge, vertical = AppDimens.medium),
        verticalArrangement = Arrangement.spacedBy(AppDimens.medium)
    ) {
        TotalAmountRow(state)
        val methods = state.paymentMethods
        // Example: with three methods, rows are drawn for index 0 and index 1, then a divider,
        // then index 2. With two methods the divider sits between them, because it is only emitted
        // when index equals size - 1.
        if (methods.size > 1) {
            methods.forEachIndexed { index, method ->
                if (index == methods.size - 1) {
                    Divider(color = TextColors.divider, thickness = 1.dp)
                }
                val instrument = instrumentList.find { it.instrumentId == method.cardInstrumentId }
                val cardNetwork = instrument?.cardNetwork ?: ""
                val isMastercard = cardNetwork.equals("mastercard")
                // The value is method.amount, shown exactly as the given string with no formatting
                // here.
                LabelValueRow(label = method.paymentMethod.label, value = method.amount)
            }
        } else if (methods.size == 1) {
            // For a single method the box shows an icon and paid-with text instead of the method's
            // amount.
            SelectedInstrumentRow(method = methods[0], instrumentList = instrumentList)
        }
    }
}

/**
 * Row with the payment method icon and "Paid with" on one side and the
 * method's paid-with text on the other.
 */
@Composable
private fun SelectedInstrumentRow(
    method: OrderPaymentMethod,
    instrumentList: List<InstrumentDetailsResponse>
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.g
    ) {
        Row(
            Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // This when is used as an expression with no else branch, so it compiles only while
            // every PaymentMethod case is listed; a new case needs an icon here. CREDIT_CARD and
            // CARD_PAYMENT share ic_payment.
            val iconRes =
            when (method.paymentMethod) {
                PaymentMethod.CASH_ON_DELIVERY -> R.drawable.ic_cod
                PaymentMethod.BAZAAR_COINS -> R.drawable.ic_coin
                PaymentMethod.CREDIT_CARD -> R.drawable.ic_payment
                PaymentMethod.CREDIT -> R.drawable.ic_batch
                PaymentMethod.CARD_PAYMENT -> R.drawable.ic_payment
            }
            // A null contentDescription makes accessibility services skip the icon, leaving the
            // "Paid with" text beside it to be read.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(AppDimens.xLarge),
                tint = TextColors.secondaryDarkishPurple
            )

            Spacer(Modifier.width(AppDimens.small))

            Text(
                text = "Paid with",
                style = TextStyleDefaults.j.copy(fontWeight = FontWeight.c),
                color = TextColors.mainDark
            )
        }
        Row(
            Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            val instrument = instrumentList.find { it.instrumentId == method.cardInstrumentId }
            val card_ending =
                method.paymentMethod.paidWithText
            // The shown text comes from paidWithText on the payment method type, so it is the same
            // for every instrument of that type.
            Text(
                text = card_ending,
                style = TextStyleDefaults.j.copy(fontWeight = FontWeight.c),
                color = TextColors.mainDark
            )
        }
    }
}

@Composable
private fun TotalAmountRow(
    state: PaymentDetailsState
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.g
    ) {
        Text(
            text = "Total amount",
            style = TextStyleDefaults.f.copy(fontWeight = FontWeight.e),
            color = TextColors.mainMedium
        )
        // totalAmount is shown as given; any currency formatting must already be in the state.
        Text(
            text = state.totalAmount,
            style = TextStyleDefaults.e.copy(fontWeight = FontWeight.e),
            color = TextColors.mainMedium
        )
    }
}

@Composable
fun LabelValueRow(
    label: String,
    value: String
) {
    // Label on one side, value on the other; the value uses a different weight and colour from the
    // label.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.g
    ) {
        Text(
            text = label,
            style = TextStyleDefaults.j.copy(fontWeight = FontWeight.c),
            color = TextColors.mainDark
        )
        Text(
            text = value,
            style = TextStyleDefaults.j.copy(fontWeight = FontWeight.e),
            color = TextColors.mainMedium
        )
    }
}
