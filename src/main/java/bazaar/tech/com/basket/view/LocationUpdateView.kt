/*
 * Renders a store-address screen in Compose: a heading, a rounded map centred on the stored
 * coordinates with a custom marker, and a card with the address text, an edit action and an
 * additional-info button. LocationUpdateView collects two flows from AddressUpdateViewModel, one
 * for the address and one for the save status. It passes the address down through AddressMapCard
 * to MapSection and AddressCard. Edit clicks leave the screen through the onAddressEditClicked
 * callback with the address string, while info clicks go back to the view model through
 * onSelectAddress. Save-status changes appear only as toasts from ShowAddressToast.
 */
package bazaar.tech.com.basket.view

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.core.graphics.createBitmap
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import bazaar.tech.com.basket.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.tech.bazaar.shared.address.data.model.StoreAddressInfoDto
import components.LabelButton
import icons.AdditionalInfoIcon
import org.koin.androidx.compose.koinViewModel
import palette.CardBackground
import palette.GreenPrimary
import palette.HeadingColor
import palette.LabelTextColor
import theme.AddressTextColor
import theme.AppDimens as Dimens
import theme.AppTypography as TextStyles
import viewmodel.AddressUpdateState
import viewmodel.AddressUpdateViewModel

/**
 * Shows one address as text plus two actions; it holds no state and only reports clicks to its
 * callbacks.
 */
@Composable
fun AddressCard(
    storeAddressInfoDto: StoreAddressInfoDto,
    onClickEdit: (String) -> Unit,
    onClickExtraInfo: (StoreAddressInfoDto) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingExtraLarge),
            verticalAlignment = Alignment.Top,
        ) {
            // Address and city are joined with " , " and cut to two lines with an ellipsis; the
            // 0.9 weight lets this text take the row space left over after the edit label.
            Text(
                text = "${storeAddressInfoDto.address} , ${storeAddressInfoDto.cityName}",
                color = AddressTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyles.body,
                modifier = Modifier
                    .weight(0.9f)
                    .padding(Dimens.spacingSmall),
            )

            // edit button
            Text(
                text = "Edit",
                color = colorResource(2131099705),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(2131296265)),
                ),
                modifier = Modifier
                    .align(Alignment.Top)
                    .padding(top = Dimens.spacingSmall)
                    .clickable {
                        // Only the address string is passed back, not the whole dto, so the city
                        // and coordinates never reach the edit callback.
                        onClickEdit(
                            storeAddressInfoDto.address,
                        )
                    },
            )
        }
        Text(
            text = stringResource(2132017750),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily(Font(2131296264)),
            modifier = Modifier.padding(start = Dimens.spacingSmall, top = Dimens.spacingMedium),
        )
        // Tapping this button hands the whole dto to onClickExtraInfo, unlike the edit action,
        // which sends only the address string.
        LabelButton(
            onClickEdit = {
                onClickExtraInfo(storeAddressInfoDto)
            },
            label = storeAddressInfoDto.additionalInfo,
            labelColor = if (storeAddressInfoDto.additionalInfo.isEmpty()) {
                // Empty additional info is coloured GreenPrimary; any non-empty value uses
                // LabelTextColor.
                GreenPrimary
            } else {
                LabelTextColor
            },
            buttonIcon = AdditionalInfoIcon,
        )
    }
}

/**
 * Draws the map at a fixed height with rounded corners; the camera state belongs to the caller, so
 * this composable never moves the camera itself.
 */
@Composable
fun MapSection(
    cameraPositionState: CameraPositionState,
    location: LatLng,
) {
    // Clipping this box while the map fills it with matchParentSize is what gives the map its
    // rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(Dimens.mapHeight)
            .clip(RoundedCornerShape(Dimens.spacingLarge)),
    ) {
        // The my-location and zoom buttons are turned off, so the map shows no on-screen controls
        // for these.
        GoogleMap(
            modifier = Modifier.matchParentSize(),
            cameraPositionState = cameraPositionState,
            uiSettings = MapUiSettings(
                myLocationButtonEnabled = false,
                zoomControlsEnabled = false,
            ),
        ) {
            // LocalContext is read here and passed in so LocationMarker can load its drawable.
            LocationMarker(
                context = LocalContext.current,
                location = location,
            )
        }
    }
}

/**
 * Turns the save state into a short toast and draws nothing on screen.
 */
@Composable
fun ShowAddressToast(
    currentState: AddressUpdateState,
) {
    val context = LocalContext.current

    // Keying the effect on the state shows a toast only when the state value changes, not on every
    // recomposition; a state equal to the previous one shows no new toast.
    LaunchedEffect(currentState) {
        when (currentState) {
            is AddressUpdateState.Error -> {
                // Error carries its own message, which is shown as-is; the other states use fixed
                // English text.
                val errorMessage = currentState.message
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            }

            AddressUpdateState.Idle -> {
            }

            AddressUpdateState.Updating -> Toast.makeText(context, "Updating your address", Toast.LENGTH_SHORT).show()
            is AddressUpdateState.Updated -> Toast.makeText(context, "Address Info Updated.", Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Stacks the map above the address card; the parameter named googleMap is the camera state, not a
 * map object.
 */
@Composable
fun AddressMapCard(
    googleMap: CameraPositionState,
    location: LatLng,
    currentAddress: StoreAddressInfoDto,
    onClickEdit: (String) -> Unit,
    onInfoClicked: (StoreAddressInfoDto) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingLarge),
    ) {
        MapSection(
            cameraPositionState = googleMap,
            location = location,
        )
        AddressCard(currentAddress, onClickEdit, onInfoClicked)
    }
}

/**
 * The view model defaults to one resolved by Koin, so callers normally supply only the edit
 * callback.
 */
@Composable
fun LocationUpdateView(
    state: AddressUpdateViewModel = koinViewModel(),
    onAddressEditClicked: (String) -> Unit,
) {
    // While the address flow holds null, nothing except the toast effect is composed.
    val currentAddress: StoreAddressInfoDto? =
        state.addressInfoDtoStateFlow.collectAsStateWithLifecycle().value
    val currentAddrSave = state.saveAddress.collectAsStateWithLifecycle().value

    // A toast is shown once each time the save state changes to Updating, Updated or Error;
    // Idle shows nothing.
    ShowAddressToast(
        currentState = currentAddrSave,
    )

    currentAddress?.let { addr ->
        val location = LatLng(addr.latitude, addr.longitude)
        // The camera starts on the location at zoom 15; this block runs only on first composition,
        // so later location changes rely on the effect below.
        val googleMap = rememberCameraPositionState {
            position = CameraPosition.fromLatLngZoom(location, 15f)
        }

        // Move the camera whenever the location changes
        LaunchedEffect(location) {
            // newLatLng changes only the target and keeps the current zoom: if the user has zoomed
            // to 12, the camera pans to the new point and stays at 12. On first composition the
            // camera is already on the location, so nothing moves.
            googleMap.animate(CameraUpdateFactory.newLatLng(location))
        }

        Column(
            modifier = Modifier
                .padding(Dimens.spacingExtraLarge)
                .background(CardBackground),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingExtraLarge),
        ) {
            Text(
                text = stringResource(2132017645),
                color = HeadingColor,
                style = TextStyles.body.copy(fontWeight = FontWeight.Bold),
            )

            // Info clicks call onSelectAddress with the tapped dto; edit clicks go straight out
            // through onAddressEditClicked.
            AddressMapCard(
                googleMap = googleMap,
                location = location,
                currentAddress = addr,
                onClickEdit = onAddressEditClicked,
                onInfoClicked = {
                    state.onSelectAddress(it)
                },
            )
        }
    }
}

@Composable
fun LocationMarker(
    context: Context,
    location: LatLng,
) {
    // The marker API takes a BitmapDescriptor, not a Drawable, so the drawable is painted into a
    // bitmap of its intrinsic size; if getDrawable returns null, marker stays null.
    val marker = context.getDrawable(R.drawable.location_marker)?.run {
        // Set the bounds of the drawable
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)

        // Create a Bitmap from the Drawable
        val bitmap = createBitmap(intrinsicWidth, intrinsicHeight)

        // Create a Canvas and draw the Drawable on it
        val canvas = android.graphics.Canvas(bitmap)
        draw(canvas)

        // Convert Bitmap to BitmapDescriptor
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    // With a null icon the map library falls back to its default marker; the title shows in the
    // info window when the marker is tapped.
    Marker(
        state = MarkerState(position = location),
        title = "Location",
        icon = marker,
    )
}
