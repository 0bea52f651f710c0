/*
 * Renders the telco selection screen: a heading, a grid of telco configs and a bottom-pinned next
 * button, with a no-internet screen emitted after the column. All data lives in MutableState
 * holders owned by the caller. Tapping a grid item writes the config into selectedTelco, which
 * marks it in the grid by telcoId and enables the next button. A ListResult in uiState marks telco
 * details as available, while an ErrorResult or EmptyResult shows the no-internet screen.
 */
package airtime.packages.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.airtime.ui.TelcoConfigGrid
import app.network.result.ApiResult
import theme.AppColors
import theme.AppDimens
import app.ui.connection.Button
import app.ui.connection.NoInternetScreen
import app.ui.text.AppText
import theme.AppTheme
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel

@Composable
internal fun TelcoSelectionContent(
    selectedTelco: MutableState<TelcoConfig?>,
    telcoConfigs: MutableState<List<TelcoConfig>>,
    uiState: MutableState<ApiResult<*>>,
    navigator: NavController,
    sharedViewModel: AirtimeSharedViewModel
) {
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = AppDimens.screenPadding)) {
        AppText(
            text = stringResource(2132018132).uppercase(),
            modifier = Modifier.padding(top = AppDimens.titleTopPadding),
            style = AppTheme.current.typography.label
                .copy(fontSize = 12.sp, letterSpacing = 2.14.sp)
                .copy(color = AppColors.primaryText)
        )
        // Details count as available only when uiState holds a ListResult; any other result passes
        // false.
        TelcoConfigGrid(
            areTelcoDetailsAvailable = uiState.value is ApiResult.ListResult<*>,
            telcoSelected = selectedTelco.value?.telcoId,
            telcoConfigs = telcoConfigs.value,
            onButtonClick = { config: TelcoConfig ->
                selectedTelco.value = config
            },
            enabled = true
        )

        // weight(1f) gives this box the remaining column height, so BottomCenter alignment keeps
        // the button at the bottom of the screen.
        Box(modifier = Modifier.weight(1f)) {
            Button(
                color = AppColors.nextButton,
                text = stringResource(R.string.next_button),
                onClick = {
                    onNextClick(selectedTelco, navigator, sharedViewModel)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppDimens.screenPadding)
                    .align(Alignment.BottomCenter)
                    .testTag("next_button"),
                elevation = ButtonDefaults.buttonElevation(
                    defaultElevation = AppTheme.current.elevations.none,
                    pressedElevation = AppTheme.current.elevations.none
                ),
                enabled = selectedTelco.value != null
            )
        }
    }
    // Shown only for ErrorResult or EmptyResult; a ListResult or any other state keeps it hidden.
    NoInternetScreen(
        backgroundColor = AppColors.overlayBackground,
        contentColor = AppColors.primaryText,
        showInternetScreen = uiState.value is ApiResult.ErrorResult || uiState.value is ApiResult.EmptyResult
    )
}
