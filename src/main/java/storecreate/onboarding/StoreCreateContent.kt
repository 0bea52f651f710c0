/*
 * Lays out the store-creation introduction: an image, text, a description and a button whose click
 * goes through OptionClickAction. Alongside the column, it opens address selection when the dialog
 * flag is set and shows an error overlay for one specific error code. The flag is cleared in the
 * same pass that reads it, so the address content appears only in a composition where the flag was
 * true.
 */
package storecreate.onboarding

import actions.AddressAction
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.tech.bazaar.topup.R
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateState
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import components.Description
import location.AddressSelectContent
import theme.AppColors
import theme.AppDimens as Dimens
import widgets.ErrorOverlay
import widgets.PrimaryButton

@Composable
internal fun StoreCreateComposable(
    showAddressDialog: MutableState<Boolean>,
    context: Context,
    storeCreateViewModel: StoreCreateViewModel,
    fromBazaar: Boolean,
    sharedViewModel: TopUpSharedViewModel,
    navController: NavHostController,
    state: ParcelableSnapshotMutableState<StoreCreateState>
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_top_up_content),
            contentDescription = "content description",
            modifier = Modifier.size(240.dp, 170.dp)
        )

        Text()
        Description(
            Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding)
                .fillMaxWidth(),
            listOf(2132018557, 2132018558, 2132018559)
        )
        PrimaryButton(
            AppColors.buttonBackground,
            stringResource(R.string.create_store_active_button_text),
            OptionClickAction(storeCreateViewModel, fromBazaar, sharedViewModel, navController)
        )
    }


    if (showAddressDialog.value) {
        // The flag is reset in the same pass that reads it, so a later pass skips this block
        // unless something sets the flag to true again.
        showAddressDialog.value = false
        // Errors from address selection go through AddressSelectErrorHandler, which also navigates
        // to the address selection route.
        AddressSelectContent(context, AddressSelectErrorHandler(storeCreateViewModel, navController), AddressAction(1, context, storeCreateViewModel))
    }

    val addressSelectScreenState = state.value
    // The overlay is shown only for the error code -100
    val showErrorOverlay = addressSelectScreenState is StoreCreateState.Error && addressSelectScreenState.code == -100
    ErrorOverlay(
        backgroundColor = AppColors.overlayBackground,
        contentColor = AppColors.overlayContent,
        isVisible = showErrorOverlay
    )
}
