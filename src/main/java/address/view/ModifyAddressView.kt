/*
 * Renders the address editor from the view model's state, seeding that state from the given
 * address. Typing writes a new AddressUIState. A map move hands the new point to
 * UpdateAddressCoroutine along with the view model. Markup in the text sets a local error that
 * disables Confirm. Confirm reads the address from the current state, not from storeAddress.
 */
package address.view

import address2.LocationSource
import address2.ModifyAddressState
import address2.ModifyAddressUiModel
import address2.ModifyAddressViewModel
import address2.UpdateAddressCoroutine
import androidx.compose.foundation.layout.height
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import location.Coordinates
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.text.markup.tagPattern
import app.ui.connection.AppBar
import bazaar.tech.com.R
import buttons.PrimaryButton
import com.tech.bazaar.shared.address.data.model.StoreAddressInfoDto
import location.AddressInfo
import theme.AppColors
import theme.AppDimens as Dimens
import theme.AppTypography

/** The longest additional info the field takes; longer input is dropped (app/ui2/AddressValidator). */
private const val ADDITIONAL_INFO_MAX_LENGTH = 250

/**
 * The address edit screen: the map, the address and its city, the additional info to edit, and Confirm, which
 * hands the edited address to [onSelect]. The edit lives in the view model's state (ModifyAddressState),
 * which starts from [storeAddress].
 */
@Composable
fun ModifyAddressScreen(
    viewModel: ModifyAddressViewModel,
    storeAddress: StoreAddressInfoDto,
    onSelect: (AddressInfo) -> Unit,
    onBack: () -> Unit,
) {
    // Keyed on storeAddress, the effect seeds the state once per distinct address. A different
    // address passed later overwrites any edits; the same address on recomposition changes
    // nothing.
    LaunchedEffect(storeAddress) {
        viewModel.mutableState.value = ModifyAddressState.AddressUIState(
            ModifyAddressUiModel(
                storeAddress.latitude, storeAddress.longitude, storeAddress.address, storeAddress.additionalInfo,
                storeAddress.cityName, storeAddress.id, 16f, LocationSource.PIN
            )
        )
    }
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Until the state is an AddressUIState the screen draws nothing, which can happen on the frame
    // before the effect above has seeded it.
    val address = (state as? ModifyAddressState.AddressUIState)?.address ?: return
    // The validator's message: text holding markup (tagPattern) is refused, as UpdateAddressViewModel refuses it.
    val error = remember { mutableStateOf("") }

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(Dimens.screenPadding), verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium)) {
        AppBar(title = stringResource(R.string.full_address_label), onNavigationClick = onBack,
            textStyle = AppTypography.title, modifier = Modifier)
        // The map: the camera stands on the address; where a move of it ends is the new place, whose
        // address the geocoder looks up (UpdateAddressCoroutine).
        AndroidView(
            factory = { context ->
                MapView(context).apply {
                    // MapView needs onCreate before it can hand out a map; null means no saved
                    // state is restored.
                    onCreate(null)
                    // The factory runs once, so the camera is placed on storeAddress only when the
                    // view is first made, not when the state changes later.
                    getMapAsync { map ->
                        map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(storeAddress.latitude, storeAddress.longitude)))
                        map.setOnCameraIdleListener {
                            val target = map.cameraPosition.target
                            // The state is read fresh here because this listener is made once and
                            // the address captured by the composable would be stale. If the state
                            // is not an AddressUIState, the move is ignored.
                            val current = (viewModel.state.value as? ModifyAddressState.AddressUIState)?.address ?: return@setOnCameraIdleListener
                            // Launched on viewModelScope, so the lookup continues across
                            // recompositions and ends with the view model.
                            viewModel.viewModelScope.launch {
                                UpdateAddressCoroutine(current, Coordinates(target.latitude, target.longitude), viewModel)()
                            }
                        }
                    }
                }
            },
            modifier = Modifier.fillMaxWidth().height(Dimens.listHeight),
        )
        AddressCityHeader(address.city, address.address)
        OutlinedTextField(
            value = address.additionalInfo,
            onValueChange = {
                if (it.length < ADDITIONAL_INFO_MAX_LENGTH) {
                    // The edit is kept even when markup is found; only Confirm is blocked, through
                    // enabled below.
                    error.value = if (tagPattern.containsMatchIn(it)) "Invalid characters in address" else ""
                    // Replacing the whole state with a copy is what makes the field show the new
                    // text; without it the typed character would vanish on recomposition.
                    viewModel.mutableState.value = ModifyAddressState.AddressUIState(address.copy(additionalInfo = it))
                }
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Additional info") },
            isError = error.value.isNotEmpty(),
        )
        if (error.value.isNotEmpty()) {
            Text(error.value, color = AppColors.error, style = AppTypography.body)
        }
        // The AddressInfo is built from the state's address at tap time, so it carries the latest
        // additional info and coordinates held in state.
        PrimaryButton(
            text = stringResource(R.string.confirm),
            onClick = {
                onSelect(AddressInfo(address.id, address.latitude, address.longitude, address.address, address.additionalInfo, address.city))
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = error.value.isEmpty(),
        )
    }
}

/** The city above the address text. */
@Composable
fun AddressCityHeader(city: String, address: String) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.paddingXXSmall)) {
        Text(city, style = AppTypography.title)
        Text(address, style = AppTypography.body, color = AppColors.gray)
    }
}
