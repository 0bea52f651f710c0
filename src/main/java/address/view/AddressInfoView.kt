/*
 * Shows the delivery header: showAddressInfo collects the view model's address state with
 * lifecycle awareness and, only when it is an AddressInfo, passes it to showDeliveryAddress. That
 * composable stacks a styled "Delivering <date> to" line above a tappable address line ending in a
 * chevron.
 */
package address.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import theme.grayStandardColor
import org.koin.androidx.compose.koinViewModel
import address2.AddressInfoState
import address2.AddressInfoViewModel
import theme.AppTypography
import theme.AppFonts
import theme.AppDimens as Dimens
import bazaar.tech.com.R
import theme.blackDarkColor

/**
 * Composes nothing for any state other than AddressInfo, so the header is absent until address
 * data arrives; onClick becomes the address row's tap handler.
 */
@Composable
fun showAddressInfo(
    viewModel: AddressInfoViewModel = koinViewModel(),
    onClick: () -> Unit
) {
    val uiState = viewModel.addressInfoState.collectAsStateWithLifecycle()
    if (uiState.value is AddressInfoState.AddressInfo) {
        // The explicit cast is needed because uiState.value is read through a State getter, which
        // Kotlin cannot smart-cast after the is check.
        val addressInfo = uiState.value as AddressInfoState.AddressInfo
        showDeliveryAddress(addressInfo, onClick)
    }
}

@Composable
fun showDeliveryAddress(addressInfo: AddressInfoState.AddressInfo, onConfirmLocation: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1.0f),
        verticalArrangement = Arrangement.spacedBy(Dimens.paddingXXSmall)
    ) {
        Row {
            Text(
                buildAnnotatedString {
                    // Only the date span is bold in the primary font; the surrounding words keep
                    // the Text's gray colour and style.
                    append("Delivering ")
                    withStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.primary
                        )
                    ) {
                        append(addressInfo.deliveryDate)
                    }
                    append(" to")
                },
                color = grayStandardColor,
                style = AppTypography.g
            )
        }
        Row(
            modifier = Modifier
                .clickable(onClick = onConfirmLocation)
        ) {
            // As the only weighted child, the address takes all width left after the spacer and
            // icon, so a long address shrinks to one ellipsized line while the chevron stays
            // visible.
            Text(
                text = addressInfo.address.address,
                modifier = Modifier
                    .weight(0.85f),
                color = blackDarkColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.f
            )
            // The gap before the chevron is this spacer plus the icon's start padding, both
            // paddingXSmall.
            Spacer(modifier = Modifier.width(Dimens.paddingXSmall))
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_down),
                contentDescription = "",
                modifier = Modifier.padding(start = Dimens.paddingXSmall)
            )
        }
    }
}
