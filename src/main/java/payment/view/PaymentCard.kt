/*
 * Renders a saved payment card's face and a detail screen that can remove that card. CardSummary
 * draws the card from plain strings, with no state of its own. PaymentMethodItem collects removal
 * results from the view model's card state flow and shows a scaffold with the card content. A
 * confirmation dialog calls deleteCard with the method id. The later success or error state then
 * logs analytics and either calls onSuccess or shows a toast.
 */
package payment.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import payment.viewmodel.PaymentViewModel
import payment.viewmodel.PaymentState
import com.tech.bazaar.shared.billing.data.model.PaymentMethod

/**
 * The Box stacks the text Column and the Image on top of each other, so the illustration overlaps
 * the lower-right of the card text.
 */
@Composable
fun CardSummary(
    number: String,
    displayName: String,
    type: String,
    brand: String
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(
                color = colorResource(R.color.card_bg)
            )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_card_logo),
                    contentDescription = "Card Brand",
                    tint = Color.Unspecified,
                    modifier = Modifier.size(76.dp)
                )

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = type,
                        style = TextStyle(
                            fontSize = 14.sp,
                            color = colorResource(R.color.text_light_grey),
                            fontStyle = FontStyle.Italic
                        ),
                        modifier = Modifier.padding(top = 16.dp, end = 8.dp)
                    )

                    // Only the exact string "mastercard" selects the Mastercard artwork; any other
                    // brand value, including other capitalisations, gets the Visa icon. Padding
                    // comes after size, so the 16dp gaps are taken out of the 52dp box and shrink
                    // the drawn icon.
                    Icon(
                        painter = painterResource(
                            if (brand == "mastercard") R.drawable.ic_mastercard_l else R.drawable.ic_visa
                        ),
                        contentDescription = "Card Brand",
                        tint = Color.Unspecified,
                        modifier = Modifier
                            .size(52.dp)
                            .padding(top = 16.dp, end = 16.dp)
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The shown text is the card_number resource pattern with number filled in; this code
            // does no formatting or masking of its own.
            Text(
                text = stringResource(R.string.card_number, number),
                style = TextStyle(
                    fontSize = 28.sp,
                    color = colorResource(R.color.text_white),
                    fontFamily = FontFamily(Font(R.font.manrope))
                ),
                modifier = Modifier
                    .padding(start = 20.dp, end = 16.dp, bottom = 16.dp)
                    .fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Kotlin's uppercase() ignores the device locale, so the name reads the same in every
            // locale.
            Text(
                text = displayName.uppercase(),
                style = TextStyle(
                    fontSize = 14.sp,
                    color = colorResource(R.color.text_white),
                    fontFamily = FontFamily(Font(R.font.manrope))
                ),
                modifier = Modifier.padding(start = 20.dp, bottom = 20.dp)
            )
        }

        // Declared after the Column, so it draws above the text; align(BottomEnd) comes from the
        // Box scope and pins it to the card's corner.
        Image(
            painter = painterResource(R.drawable.ic_card_illustration),
            contentDescription = "Illustration",
            modifier = Modifier
                .padding(end = 8.dp)
                .align(Alignment.BottomEnd)
                .size(52.dp)
        )
    }
}

@Composable
fun PaymentMethodItem(
    paymentViewmodel: PaymentViewModel,
    method: PaymentMethod,
    onClose: () -> Unit,
    onSuccess: () -> Unit,
) {
    // UpdateIdleState is the value until the flow emits, and the idle branch does nothing, so
    // nothing reacts until a success or error state arrives.
    val paymentState by paymentViewmodel.fetchCardStateFlow.collectAsState(
        PaymentState.UpdateIdleState
    )
    // remember keeps the flag across recompositions but not across configuration changes, so
    // recreating the activity closes an open dialog.
    var showRemoveDialog by remember { mutableStateOf(false) }

    // Reacts to each new card removal result once, through an effect keyed on it
    when (paymentState) {
        is PaymentState.UpdateIdleState -> Unit
        is PaymentState.UpdateSuccessState -> {
            // Keyed on the state, so the analytics event and onSuccess fire once per removal
            // result rather than on every recomposition.
            LaunchedEffect(paymentState) {
                paymentViewmodel.paymentAnalytics.cardRemoveSuccess()
                onSuccess()
            }
        }

        is PaymentState.UpdateErrorState -> {
            // Keyed on the state, like the success branch, so the error is logged and the toast
            // shown once per removal result.
            val context = LocalContext.current
            LaunchedEffect(paymentState) {
                paymentViewmodel.paymentAnalytics.cardRemoveError()
                // context is read in the composable body because LocalContext.current cannot be
                // read inside the effect's coroutine.
                android.widget.Toast.makeText(
                    context,
                    "Network Error!",
                    android.widget.Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    // Always enabled, so system back calls onClose just as the toolbar back button does.
    BackHandler(enabled = true, onBack = { onClose() })

    // The toolbar's right-image click and content slot are empty and the more option is hidden, so
    // back is its only action.
    Scaffold(
        topBar = {
            CustomToolbar(onBack = onClose,
                onRightImageClick = { },
                showMoreOption = false,
                content = {

                })
        },
        backgroundColor = Color.White,
        content = {
            PaymentMethodItemContent(method, onRemove = { showRemoveDialog = true })
        },
    )

    // Cancel and Continue both just close the dialog. onRemove closes it right after starting
    // deletion, without waiting; the result arrives later through fetchCardStateFlow.
    RemoveCardDialog(
        show = showRemoveDialog,
        onCancel = { showRemoveDialog = false },
        onContinue = { showRemoveDialog = false },
        onRemove = {
            paymentViewmodel.deleteCard(method.id)
            showRemoveDialog = false
        }
    )
}
