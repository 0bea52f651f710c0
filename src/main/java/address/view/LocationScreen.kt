/*
 * Shows a modal bottom sheet with the user's saved addresses and a button that asks for location
 * permission, hosted in a ComposeView that is removed from its parent once the sheet closes.
 * addressEditor owns the sheet state and the view model. It collects uiState and passes it down
 * through locationContent, locationBody and locationList, sends picked locations to
 * viewModel.updateLocation, and hides the sheet before passing edit taps to the caller. The sheet
 * opens once on first composition, and wasShown makes sure removal happens only after the sheet
 * has been shown and then hidden.
 */
package address.view

import address2.AddressUiModel
import address2.UserAddressListViewModel
import address2.UserAddressesUiState
import android.location.Location
import android.util.Log
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.common.BottomSheetHandle
import components.IconTextButton
import components.LocationPermissionRequest
import kotlinx.coroutines.launch
import androidx.compose.material.CircularProgressIndicator
import org.koin.androidx.compose.koinViewModel
import theme.PrimaryColor
import theme.AppDimens as Dimens
import theme.AppFonts

/**
 * composeView is expected to be a child of parent, because closing the sheet calls
 * parent.removeView on it. viewModel is resolved from Koin unless a caller passes one in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun addressEditor(
    parent: ViewGroup,
    composeView: ComposeView,
    onAddressEditClicked: (String) -> Unit,
    viewModel: UserAddressListViewModel = koinViewModel()
) {
    val parentName = parent.javaClass.simpleName
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // becomes true once the sheet has left the hidden state
    val wasShown = remember { mutableStateOf(false) }
    // The message is read here because stringResource is composable and cannot be called inside
    // the LaunchedEffect below.
    val toastMessage = stringResource(2132018487)
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // content is empty, so this layout serves only to host the sheet. In the edit callback, hide
    // is launched without waiting, so the caller's callback runs at once while the sheet animates
    // away.
    ModalBottomSheetLayout(
        sheetContent = {
            locationContent(
                onAddressEditClicked = { addressId ->
                    scope.launch { sheetState.hide() }
                    onAddressEditClicked(addressId)
                },
                onLocationSelected = { location ->
                    viewModel.updateLocation(location)
                },
                uiState = uiState
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = Dimens.sheetCornerRadius, topEnd = Dimens.sheetCornerRadius),
        sheetBackgroundColor = Color.White,
        content = {}
    )

    // Keyed on the event, so the effect runs again whenever the event changes. The null check
    // skips runs with no event. onEventHandled is called only after the suspending hide has
    // finished.
    LaunchedEffect(uiState.event) {
        if (uiState.event != null) {
            Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
            sheetState.hide()
            viewModel.onEventHandled()
        }
    }

    // Back is intercepted for as long as this is composed, and it only hides the sheet; the view
    // is then removed by the currentValue effect below.
    BackHandler {
        scope.launch { sheetState.hide() }
    }

    // The sheet starts in Hidden, so on the first run wasShown is false and nothing happens. Once
    // the sheet reaches a visible value, wasShown becomes true, and the next Hidden removes
    // composeView from parent.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue != ModalBottomSheetValue.Hidden) {
            wasShown.value = true
        } else if (wasShown.value) {
            Log.d(parentName, "Address sheet hidden")
            parent.removeView(composeView)
        }
    }

    // The Unit key makes this run once when addressEditor enters composition, which starts the
    // show animation. Nothing needs releasing, so onDispose is empty.
    DisposableEffect(Unit) {
        scope.launch { sheetState.show() }
        onDispose { }
    }
}

@Composable
fun locationContent(
    onAddressEditClicked: (String) -> Unit,
    onLocationSelected: (Location) -> Unit,
    uiState: UserAddressesUiState
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BottomSheetHandle(Modifier.padding(top = Dimens.spacingLarge, bottom = Dimens.spacingMedium))
        locationBody(
            onAddressEditClicked,
            onLocationSelected,
            uiState
        )
    }
}

@Composable
fun locationBody(
    onAddressEditClicked: (String) -> Unit,
    onLocationSelected: (Location) -> Unit,
    uiState: UserAddressesUiState
) {
    // The fixed listHeight keeps the sheet the same height whether the spinner or the list is
    // shown. The content is centred only while loading.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.spacingMedium)
            .height(Dimens.listHeight),
        contentAlignment = if (uiState.isLoadingList) Alignment.Center else Alignment.TopStart
    ) {
        // While loading, the spinner replaces the whole list, including the location button.
        if (uiState.isLoadingList) {
            CircularProgressIndicator()
        } else {
            locationList(
                list = uiState.storeAddresses,
                onLocationSelected = onLocationSelected,
                onAddressEditClicked = onAddressEditClicked
            )
        }
    }
}

@Composable
fun locationList(
    list: List<AddressUiModel>,
    onLocationSelected: (Location) -> Unit,
    onAddressEditClicked: (String) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.spacingLarge)) {
        // LocationPermissionRequest gets onLocationSelected and hands this slot a
        // requestPermission action. The button only calls that action, and any Location comes back
        // through LocationPermissionRequest.
        LocationPermissionRequest(onLocationSelected) { requestPermission ->
            IconTextButton(
                modifier = Modifier.padding(bottom = Dimens.spacingSmall),
                backgroundColor = Color.Transparent,
                textColor = PrimaryColor,
                textStyle = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.primary
                ),
                text = stringResource(2132018694),
                iconRes = 2131231821,
                onClick = { requestPermission() }
            )
        }

        // Items have no keys, so rows are matched by position. An empty list leaves only the
        // location button.
        LazyColumn {
            // Each item builds a new LocationItemContent and invokes it at once with the item's
            // LazyItemScope.
            list.forEach { address ->
                item { LocationItemContent(address, onAddressEditClicked)(this) }
            }
        }
    }
}
