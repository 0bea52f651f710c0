/*
 * Shows the details of a top-up request: a title, a header, an optional store name, a package
 * code, a PIN code, the request date and amount, and a bottom button, with a success animation
 * laid over them. On first composition it logs a screen event and asks the view model to load the
 * request details. The loaded state feeds only the store title. Every other value shown comes from
 * the passed model, and each one falls back to an empty string or zero when the model or field is
 * null. Navigation on the button is left to the view model.
 */
package requestdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import buttons.ButtonCashOut
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.tech.bazaar.topup.R
import com.tech.bazaar.topup.data.remote.topup.response.TopUpTezCashResponseModel
import com.tech.bazaar.topup.ui.cash.requestdetail.viewmodel.RequestDetailViewModel
import vm.CodeSection
import components.RequestDetailHeader
import vm.TitleBar
import composition.LocalFlags
import dates.formatDate
import formatting.numberFormat
import options.TopUpOptionType
import result.ApiResult
import keyvalue.KeyValueRow
import theme.AppTheme
import theme.AppColors
import theme.AppDimens

/**
 * The model may be null. The view model supplies the load state, the analytics events and the done
 * action.
 */
@Composable
fun RequestDetailScreen(
    navController: NavController,
    model: TopUpTezCashResponseModel?,
    viewModel: RequestDetailViewModel
) {
    // The Unit key runs this block once when the screen enters composition, not on each
    // recomposition. The event is tracked before the load starts.
    LaunchedEffect(Unit) {
        viewModel.topUpEvents.trackTopUpOrderDetailScreenEvent()
        viewModel.loadRequestDetails()
    }
    // Because this is a Box, the animation declared after the column overlaps it instead of being
    // placed below it.
    Box {
        Column(modifier = Modifier.fillMaxSize()) {
            Text(
                text = stringResource(R.string.txt_request_detail_title),
                style = AppTheme.typography.heading.large,
                modifier = Modifier.padding(start = AppDimens.horizontalPadding, top = AppDimens.horizontalPadding, end = AppDimens.horizontalPadding)
            )
            RequestDetailHeader.show(
                modifier = Modifier.padding(start = AppDimens.horizontalPadding, top = AppDimens.sectionSpacing, end = AppDimens.horizontalPadding)
            )
            // The store title is only shown behind the flag, once the request has loaded
            if (LocalFlags.current.debugMode) {
                // Only the Success case composes the title, so any other state shows nothing here.
                // A null data, record or name still yields an empty store name.
                if (viewModel.state.value is ApiResult.Success<*>) {
                    TitleBar.showTitle(
                        modifier = Modifier.padding(top = AppDimens.titleSpacing),
                        storeName = viewModel.state.value.data?.record?.name.orEmpty()
                    )
                }
            }
            // The package code string resource is used as a format pattern, and the top-up number
            // is inserted into it. A null model inserts an empty string.
            Text(
                text = String.format(stringResource(R.string.str_package_code), model?.topupNumber.orEmpty()),
                style = AppTheme.typography.body.medium.copy(
                    color = AppColors.accent,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 2.14.sp
                ),
                modifier = Modifier.padding(start = AppDimens.horizontalPadding, top = AppDimens.sectionSpacing, end = AppDimens.horizontalPadding)
            )
            // Digit animation is on only when the current option's status is TEZ_CASH, so a null
            // current option turns it off.
            CodeSection.showCode(
                code = model?.pinCode.orEmpty(),
                animateDigits = LocalFlags.current.currentOption?.status == TopUpOptionType.TEZ_CASH,
                modifier = Modifier.padding(start = AppDimens.horizontalPadding, top = AppDimens.horizontalPadding, end = AppDimens.horizontalPadding)
            )
            // The pattern passed here asks for the full month name and the year, so the day of the
            // request is not shown.
            KeyValueRow.render(
                modifier = Modifier.padding(start = AppDimens.horizontalPadding, top = AppDimens.horizontalPadding, end = AppDimens.horizontalPadding),
                label = stringResource(R.string.txt_request_date),
                value = formatDate(model?.requestDate.orEmpty(), "MMMM yyyy")
            )
            // The amount goes through toInt before grouping by numberFormat. A null model or
            // amount falls back to 0, which renders as "Rs. 0".
            KeyValueRow.render(
                modifier = Modifier.padding(start = AppDimens.horizontalPadding, top = AppDimens.itemSpacing, end = AppDimens.horizontalPadding),
                label = stringResource(R.string.txt_request_amount),
                value = "Rs. ${numberFormat(model?.requestedAmount?.toInt() ?: 0)}"
            )
            // Fills the remaining height so the button sits at the bottom of the screen
            Row(modifier = Modifier.fillMaxSize()) {
                // The click passes the NavController to the view model, which decides where to go
                // next.
                ButtonCashOut(
                    textColor = AppColors.accent,
                    text = stringResource(R.string.txt_request_detail_button),
                    onClick = { viewModel.onDoneClick(navController) },
                    modifier = Modifier.align(Alignment.Bottom)
                        .padding(start = AppDimens.horizontalPadding, top = AppDimens.buttonTopPadding, end = AppDimens.horizontalPadding, bottom = AppDimens.horizontalPadding)
                        .fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppTheme.typography.colors.primary,
                        contentColor = AppTheme.typography.colors.primary
                    )
                )
            }
        }
        // Drawn over the column
        LottieAnimation(
            composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.success)).value,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
