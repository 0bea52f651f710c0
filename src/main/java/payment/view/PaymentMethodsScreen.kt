/*
 * Renders the payment-method picker. PaymentMethodList merges the methods held in the UI model
 * with those passed in and draws one PaymentMethodRow per entry. Selection is decided here by
 * comparing each method's key with state.selectedPaymentMethodId, so rows hold no selection state
 * of their own. A tap only reports the chosen PaymentMethod back through onMethodSelected. When
 * the card gateway flag is on, an extra section offers adding a new card via
 * onAddNewPaymentMethod.
 */
package payment.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bazaar.tech.com.R
import app.billing.state.PaymentMethod2
import theme.AppColors
import theme.AppDimens
import app.ui.theme4.TypographyStyles
import com.tech.bazaar.shared.billing.data.model.PaymentMethod
import com.tech.bazaar.shared.billing.data.model.PaymentMethod.PaymentMethodType
import payment.viewmodel.PaymentScreenMethodsUIModel

@Composable
fun PaymentMethodList(
    state: PaymentScreenMethodsUIModel,
    paymentMethods: List<PaymentMethod>,
    onMethodSelected: (PaymentMethod) -> Unit,
    onAddNewPaymentMethod: () -> Unit
) {
    Column {
        SectionTitle("Available payment methods")

        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(AppDimens.paddingMedium),
        ) {
            // The model's methods come first, then the passed-in list. Entries that appear in both
            // lists are not merged, so both are drawn.
            buildList {
                addAll(state.availablePaymentMethods)
                addAll(paymentMethods)
            }.forEach { paymentMethod ->
                PaymentMethodRow(
                    paymentMethod = paymentMethod,
                    // Cards are matched by instrument id, other methods by their type name
                    isSelected = state.selectedPaymentMethodId == if (paymentMethod.id == PaymentMethodType.CARD_PAYMENT) {
                        // A card with a null instrumentId compares as "", so it is marked selected
                        // only while selectedPaymentMethodId is also "".
                        paymentMethod.instrumentId.orEmpty()
                    } else {
                        // A null type gives "" here, and the same empty-string match applies as
                        // for cards.
                        paymentMethod.id?.name.orEmpty()
                    },
                    index = paymentMethodImageRes(paymentMethod.imageId),
                    title = paymentMethod.label,
                    subtitle = paymentMethod.cardNumber.orEmpty(),
                    footer = paymentMethod.id?.caption.orEmpty(),
                ) {
                    // The whole PaymentMethod is passed up rather than the computed key, so the
                    // caller decides which id to store as selected.
                    onMethodSelected(paymentMethod)
                }
            }
        }

        // The divider, the heading and the add-card row are all skipped when the gateway flag is
        // off, which leaves only the list of existing methods.
        if (state.isCardPaymentGatewayEnabled) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppDimens.paddingMedium),
                color = AppColors.divider,
                thickness = AppDimens.paddingSmall
            )

            SectionTitle("Add payment methods")

            Column(
                modifier = Modifier.padding(horizontal = AppDimens.paddingLarge)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.surface, RectangleShape)
                        .padding(horizontal = AppDimens.paddingMedium, vertical = AppDimens.paddingSmall)
                        .clickable(onClick = { onAddNewPaymentMethod() }),
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.paddingSmall),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_credit_card),
                        contentDescription = "",
                        modifier = Modifier.size(AppDimens.iconSize)
                    )
                    // Stacks the card label above a row of two provider logos.
                    Column(verticalArrangement = Arrangement.Center) {
                        Text(
                            text = "Credit/Debit card",
                            style = TextStyle(
                                color = colorResource(id = R.color.text_primary),
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.app_font))
                            )
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Row(horizontalArrangement = Arrangement.Center) {
                            Image(
                                painter = painterResource(id = R.drawable.phonepe),
                                contentDescription = "",
                                modifier = Modifier.size(AppDimens.iconSize)
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            Image(
                                painter = painterResource(id = R.drawable.paypay),
                                contentDescription = "",
                                modifier = Modifier.size(AppDimens.iconSize)
                            )
                        }
                    }
                    // The weighted spacer takes up the remaining width, which pushes the last
                    // image to the row's end.
                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 4.dp)
                    )
                    // This image is sized with the large padding dimension rather than iconSize,
                    // so it can render at a different size from the other logos.
                    Image(
                        painter = painterResource(id = R.drawable.gpay),
                        contentDescription = "",
                        modifier = Modifier
                            .size(AppDimens.paddingLarge)
                            .padding(end = 4.dp)
                    )
                }
            }
        }
    }
}

/**
 * Draws one selectable method as a bordered row holding a logo, a title and, for cards only, a
 * formatted card number. When the row is selected and has a non-blank footer, an info line is
 * shown under it. index is a drawable resource id passed to painterResource, not a list position.
 * Selection arrives from the caller and affects only the border colour and whether the footer
 * shows.
 */
@Composable
fun PaymentMethodRow(
    paymentMethod: PaymentMethod,
    isSelected: Boolean,
    index: Int,
    title: String,
    subtitle: String,
    footer: String,
    onMethodSelected: () -> Unit
) {
    Column {
        // The background is drawn before the border, and the border is drawn before the padding.
        // As a result, the outline surrounds the full row, including its padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.surface, RectangleShape)
                .border(
                    1.dp,
                    if (isSelected) AppColors.accent else AppColors.outline,
                    RoundedCornerShape(AppDimens.paddingSmall)
                )
                .padding(horizontal = AppDimens.paddingMedium, vertical = AppDimens.paddingSmall)
                .clickable { onMethodSelected() },
            horizontalArrangement = Arrangement.spacedBy(AppDimens.paddingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = index),
                contentDescription = "",
                modifier = Modifier.size(AppDimens.iconSize)
            )
            Column(verticalArrangement = Arrangement.Center) {
                Text(
                    text = title,
                    style = TextStyle(
                        color = AppColors.textPrimary,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.app_font))
                    ),
                )

                // Only CARD_PAYMENT rows show the second line. subtitle is inserted into the
                // card_number_format string, so a null card number shows as that format with an
                // empty argument.
                if (paymentMethod.id == PaymentMethodType.CARD_PAYMENT) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = stringResource(R.string.card_number_format, subtitle),
                        style = TextStyle(
                            color = AppColors.textPrimary,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.app_font))
                        ),
                    )
                }
            }
        }

        // The footer comes from the method type's caption. It is therefore empty when the type is
        // null, and the info line never appears in that case.
        if (isSelected && footer.isNotBlank()) {
            Row(
                modifier = Modifier.padding(top = AppDimens.paddingMedium),
                horizontalArrangement = Arrangement.spacedBy(AppDimens.paddingXSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_info),
                    contentDescription = "Payment Option Info",
                    modifier = Modifier.size(AppDimens.paddingMedium),
                    tint = AppColors.accent
                )
                Text(
                    text = footer,
                    color = AppColors.accent,
                    style = TypographyStyles.typography.caption,
                )
            }
        }
    }
}

/** A section's heading. */
@Composable
fun SectionTitle(title: String) {
    // Padding on all sides spaces the heading from both the screen edge and the content below it.
    Text(
        text = title,
        modifier = Modifier.padding(AppDimens.paddingMedium),
        style = TypographyStyles.typography.subtitle1,
        color = AppColors.textPrimary,
    )
}

/** The method's logo. */
fun paymentMethodImageRes(imageId: PaymentMethod2): Int = when (imageId) {
    // Mastercard, Visa and cash get their own logos. Every other PaymentMethod2 value falls
    // through to the generic credit-card icon, so unmapped types still render an image.
    PaymentMethod2.CARD_MASTERCARD -> R.drawable.ic_mastercard
    PaymentMethod2.CARD_VISA -> R.drawable.ic_visa
    PaymentMethod2.CASH -> R.drawable.ic_cash
    else -> R.drawable.ic_credit_card
}
