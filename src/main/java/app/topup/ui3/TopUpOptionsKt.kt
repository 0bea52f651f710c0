/*
 * Composable bottom-sheet content that lists top-up options and routes taps on them.
 * TopUpOptionsScreen resolves a Hilt view model from the current ViewModelStoreOwner and a
 * remembered nav controller. It bundles them with the dismiss callback and prefs into a
 * TopUpOptionClickHandler and passes that to TopUpOptionsContent. The content splits the options
 * into two groups: EASY_PAISA and JAZZ_CASH cards sit in an equal-width row below a scrolling list
 * that holds every other option. Every tap goes through handleOptionClick, which shows a toast for
 * a disabled TEZ_CASH option and otherwise passes the option to the handler.
 */
package app.topup.ui3

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.topup.options.DismissCallback
import com.tech.bazaar.topup.R
import com.tech.bazaar.topup.ui.topupoptions.bottomsheet.viewmodel.TopUpOptionsViewModel
import com.tech.bazaar.topup.ui.topupoptions.model.TopUpOptionsDetail
import app.ui.connection.StatusRow
import theme.appTheme
import com.tech.bazaar.topup.ui.topupoptions.enums.OptionDetailType
import app.topup.prefs.UserPrefsStore
import theme.AppColors
import theme.AppDimens

@Composable
fun TopUpOptionsScreen(
    viewModel: TopUpOptionsViewModel,
    navController: NavHostController,
    options: List<TopUpOptionsDetail>,
    onDismiss: DismissCallback,
    prefs: UserPrefsStore
) {
    // The passed view model and controller are not used; fresh ones are obtained here.
    val vmFactory: ViewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // The view model comes from the store of the owner resolved above; if no owner is present,
    // composition stops with the error above before this line runs.
    val topUpViewModel: TopUpOptionsViewModel = hiltViewModel(vmFactory)
    // The remembered controller stays the same instance across recompositions of this composable.
    val sheetNavController = rememberNavController()

    // The context handed down comes from the nav controller, and handleOptionClick uses it only to
    // show the toast.
    TopUpOptionsContent(
        clickHandler = TopUpOptionClickHandler(onDismiss, topUpViewModel, prefs, sheetNavController),
        context = sheetNavController.context,
        options = options
    )
}

@Composable
fun TopUpOptionsContent(
    clickHandler: TopUpOptionClickHandler,
    context: Context,
    options: List<TopUpOptionsDetail>
) {
    // Wallet options go side by side in a row, all others into the list.
    val easySpecial = listOf(
        OptionDetailType.EASY_PAISA,
        OptionDetailType.JAZZ_CASH
    )
    // This filter and the next use the same test, so together they split the options: each one
    // lands in exactly one list, in its original order. For example, [TEZ_CASH, JAZZ_CASH, other]
    // gives regular [TEZ_CASH, other] and easy [JAZZ_CASH].
    val regularOptions = options.filterNot { detailOption ->
        easySpecial.any { option -> option == detailOption.optionDetail }
    }
    val easyOptions = options.filter { detailOption ->
        easySpecial.any { option -> option == detailOption.optionDetail }
    }

    // The clip rounds only the top corners, and because the background is drawn after the clip, it
    // stays inside that rounded shape.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = AppDimens.sheetPadding, topEnd = AppDimens.sheetPadding))
            .background(AppColors.sheetBackground, RectangleShape)
    ) {
        Spacer(modifier = Modifier.height(AppDimens.itemSpacing))
        StatusRow(AppDimens.statusRowWidth, colorResource(R.color.placeholder))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppDimens.sectionPadding)
        ) {
            Text(
                text = stringResource(2132018193),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppDimens.sheetPadding,
                        top = AppDimens.sectionPadding,
                        end = AppDimens.sheetPadding
                    ),
                style = appTheme().typography.headline.medium
            )
            // The remembered list state keeps the scroll position across recompositions.
            val listState = rememberLazyListState()
            LazyColumn(
                modifier = Modifier
                    .padding(
                        start = AppDimens.listPadding,
                        top = AppDimens.sectionPadding,
                        end = AppDimens.listPadding
                    )
                    .testTag("lazyColumn"),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)
            ) {
                // Taps are enabled for enabled options and also for TEZ_CASH when it is disabled,
                // matched by name. A disabled TEZ_CASH tap therefore reaches handleOptionClick and
                // shows the toast, while other disabled cards ignore taps.
                items(regularOptions) { detail ->
                    TopUpOptionCard(
                        optionDetail = detail,
                        modifier = Modifier.clickable(
                            enabled = detail.isEnabled ||
                                detail.optionDetail.name == OptionDetailType.TEZ_CASH.name
                        ) {
                            handleOptionClick(clickHandler, context, detail)
                        }
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppDimens.listPadding,
                        top = AppDimens.itemSpacing,
                        end = AppDimens.listPadding
                    ),
                horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)
            ) {
                // weight(1f) gives each card an equal share of the row width after spacing, so a
                // single card takes the full width. Disabled cards here take no taps at all, so
                // they never show the toast.
                easyOptions.forEach { detail ->
                    TopUpOptionCard(
                        optionDetail = detail,
                        modifier = Modifier
                            .height(AppDimens.optionCardHeight)
                            .weight(1f, fill = true)
                            .clickable(enabled = detail.isEnabled) {
                                handleOptionClick(clickHandler, context, detail)
                            }
                    )
                }
            }
        }
    }
}

fun handleOptionClick(
    clickHandler: TopUpOptionClickHandler,
    context: Context,
    detail: TopUpOptionsDetail
) {
    // The match is by enum name, and the toast appears only for a disabled TEZ_CASH option; only
    // the list path lets such a tap through.
    if (detail.optionDetail.name == OptionDetailType.TEZ_CASH.name && !detail.isEnabled) {
        Toast.makeText(context, context.getString(R.string.called_by_proxy), Toast.LENGTH_SHORT)
            .show()
    } else {
        // Every other tap, including one on an enabled TEZ_CASH option, is forwarded to the
        // handler.
        clickHandler.invoke(detail)
    }
}
