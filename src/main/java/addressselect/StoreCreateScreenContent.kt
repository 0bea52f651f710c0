/*
 * Lays out the store creation screen in a ConstraintLayout with three parts: the store form, a
 * back button at the top start, and the address section. The form reads the view model's form
 * state and sends edits through FormChangeHandler. The address section shows the selected address
 * and wires up the picker and confirm actions.
 */
package addressselect

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import navigation.ScreenNavigator
import storeform.StoreFormConfig

@Composable
internal fun StoreCreateScreenContent(
    formConfig: StoreFormConfig,
    viewModel: StoreCreateViewModel,
    navigator: ScreenNavigator,
    context: Context,
    launcher: ActivityResultLauncher<Intent>,
    address: String?
) {
    ConstraintLayout {
        val (formRef, addressRef, backRef) = createRefs()
        // The form constraint is remembered per addressRef, so it is rebuilt only when that
        // reference changes.
        Column(Modifier.constrainAs(formRef, remember(addressRef) { FormConstraint(addressRef) })) {
            StoreForm(
                formConfig,
                viewModel.formState.value,
                FormChangeHandler(viewModel),
                FormFocusCallback,
                FormClearCallback,
                FormDoneCallback
            )
        }
        Column(Modifier.padding(start = 16.dp, top = 24.dp).constrainAs(backRef, BackButtonConstraint)) {
            IconButton(onClick = NavigationAction(navigator, 0), content = StoreCreateComposables.backIcon)
        }
        Column(Modifier.constrainAs(addressRef, ConstrainAsLambda)) {
            AddressSection(
                viewModel.addressUiState.value.selectedAddress,
                AddressPickerAction(viewModel, context, launcher),
                ConfirmAddressAction(viewModel, address, 0)
            )
        }
    }
}
