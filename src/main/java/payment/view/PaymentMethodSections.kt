/*
 * Draws the payment-method section: a header row with a "Change" link, then one PaymentInfoRow for
 * each entry of the supplied list. PaymentMethodSection turns each PaymentMethodItemUiState into
 * an icon, title, optional subtitle and amount, and passes them to PaymentInfoRow. It adds a
 * divider before each entry that asks for one. The section also asks its view model to fetch card
 * details when it enters composition, but the rows it draws come only from the uiState argument.
 */
package payment.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppDimens
import kotlinx.collections.immutable.ImmutableList
import org.koin.androidx.compose.koinViewModel
import app.billing.state.PaymentMethodItemUiState
import payment.viewmodel.PaymentViewModel

// Fonts and text colours are referenced by their raw resource ids.
@Composable
fun PaymentInfoRow(
    icon: Int,
    title: String,
    subtitle: String?,
    amount: String
) {
    // Icon, text column and amount share one row, spaced by AppDimens.itemSpacing and centred
    // vertically, so parts of different heights line up.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.background)
            .padding(vertical = AppDimens.verticalPadding)
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        // painterResource loads icon as a drawable resource id.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(AppDimens.iconSize)
        )
        Column {
            Text(
                text = title,
                style = TextStyle(fontSize = 14.sp, fontFamily = FontFamily(Font(2131296264))),
                color = colorResource(2131099687),
            )
            // When subtitle is null, only the title is drawn in this column.
            subtitle?.let {
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = it,
                    style = TextStyle(fontSize = 14.sp, fontFamily = FontFamily(Font(2131296264))),
                    color = colorResource(2131099861),
                )
            }
        }
        // The weighted spacer takes all leftover width, which pushes the amount to the row's right
        // edge however long the title is.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = amount,
            style = TextStyle(fontSize = 14.sp, fontFamily = FontFamily(Font(2131296264))),
            color = colorResource(2131099861),
        )
    }
}

@Composable
fun PaymentMethodSection(  viewModel: PaymentViewModel = koinViewModel(), uiState: ImmutableList<PaymentMethodItemUiState>, onChangeClick: () -> Unit) {
    // Keyed on Unit, the effect calls fetchCardDetails once each time the section enters
    // composition and not on recomposition. Its coroutine is cancelled when the section leaves
    // composition.
    LaunchedEffect(Unit){
        viewModel.fetchCardDetails()
    }
    Column(
        modifier = Modifier
            .background(AppColors.background)
            .padding(top = AppDimens.sectionSpacing, bottom = AppDimens.mediumSpacing)
    ) {
        Row(
            modifier = Modifier.padding(bottom = AppDimens.sectionSpacing)
        ) {
            Text(
                text = "Payment method",
                color = AppColors.textPrimary,
                style = TextStyle(fontSize = 14.sp, fontFamily = FontFamily(Font(2131296265))),
            )
            Spacer(modifier = Modifier.weight(1f))
            // Only the "Change" text reacts to taps, and it forwards the tap straight to
            // onChangeClick.
            Text(
                text = "Change",
                modifier = Modifier.clickable { onChangeClick() },
                color = colorResource(2131099705),
                style = TextStyle(fontSize = 12.sp, fontFamily = FontFamily(Font(2131296265))),
            )
        }
        Column {
            uiState.forEach {
                // Dividers follow each entry's flag, not its position. With flags false, true,
                // true there are two dividers, one above the second row and one above the third.
                if (it.showDivider)
                    Divider(
                        modifier = Modifier.padding(vertical = AppDimens.verticalPadding),
                        color = AppColors.divider
                    )

                // getImageForPaymentMethod turns the entry's image value into the drawable id that
                // PaymentInfoRow loads.
                val icon = getImageForPaymentMethod(it.image)
                PaymentInfoRow(
                    icon = icon,
                    title = it.text,
                    subtitle = it.message,
                    amount = it.total
                )
            }
        }
    }
}
