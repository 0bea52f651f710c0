/*
 * Composes the screen shown while a top-up waits for the user's PIN. It centres an instruction and
 * a subtitle, a pulsing surface showing the amount, and a NoInternetScreen. The option title comes
 * from model.selection.optionDetail.titleRes, and the amount comes from model.amountInput.value.
 * The masked number is the one passed in. All of these are read during composition.
 */
package topup.pin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.tech.bazaar.topup.R
import app.ui.connection.NoInternetScreen
import app.ui.connection.StyledText
import theme.AppDimens as Dimens
import theme.OnPrimaryColor
import theme.PrimaryColor
import com.tech.bazaar.topup.ui.easypaisa.load.viewmodel.LoadCoinSharedViewModel
import app.network.ApiResult
import util.MaskUtils

/**
 * Reading errorState.value during composition makes this screen recompose whenever the result is
 * replaced, which updates the NoInternetScreen flag. The brand is the chosen option's.
 */
@Composable
fun PinWaitingContent(
    model: LoadCoinSharedViewModel,
    maskedNumber: String,
    errorState: State<ApiResult<*>?>,
) {

    // Children stack vertically and are centred both ways on the full screen. The test tag lets UI
    // tests find this screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("PinWaitingScreen"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        }

        Box(modifier = Modifier.padding(Dimens.large)) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The instruction resource is used as a format string, and its one argument is the
                // selected option's resolved title.
                TitleText(
                    title = stringResource(R.string.enter_topup_pin_instruction).format(
                        stringResource(
                            model.selection.optionDetail.titleRes
                        )
                    )
                )

                // Three format arguments go in this order: the number passed through
                // MaskUtils.mask, the option title, and the amount formatted by MaskUtils.format.
                // The subtitle resource's placeholders must follow that order.
                StyledText(
                    text = stringResource(R.string.enter_topup_pin_subtitle).format(
                        MaskUtils.mask(maskedNumber),
                        stringResource(
                            model.selection.optionDetail.titleRes
                        ),
                        MaskUtils.format(model.amountInput.value)
                    ),
                    modifier = Modifier,
                    style = MaterialTheme.typography.headlineSmall
                )
            }
        }

        Box(modifier = Modifier.padding(bottom = Dimens.bottomPadding)) {
            // Shows the same formatted amount as the subtitle, padded at the bottom by
            // Dimens.bottomPadding.
            PulsingSurface(Modifier, MaskUtils.format(model.amountInput.value))
        }

        // The fourth argument is true once the PIN request has failed: the top-up was not
        // successful.
        NoInternetScreen(
            stringResource(R.string.error_topup_not_successful),
            PrimaryColor,
            OnPrimaryColor,
            errorState.value is ApiResult.Error
        )
    }
}
