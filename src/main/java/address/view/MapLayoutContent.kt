/*
 * Builds the address-picking map screen inside a ConstraintLayout scope from a header, a map, a
 * marker image, a current-location button and a panel of address cards, each placed by a
 * constraint lambda. The map fills the space between the header and the cards, and the marker is
 * centred above the cards' top. Callbacks from the map, location button and cards go to the
 * constructor's functions. After composing, a change in the scope's helper hash triggers
 * onRecompose.
 */
package address.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import theme.headerBackgroundColor
import com.google.android.gms.maps.model.LatLng
import address2.ModifyAddressUiModel
import theme.AppDimens as Dimens

class MapLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onRecompose: () -> Unit,
    private val state: ModifyAddressUiModel,
    private val onLocationPicked: (LatLng) -> Unit,
    private val onRetry: () -> Unit,
    private val onSearch: (String) -> Unit,
    private val onAddressSelected: (String) -> Unit,
    private val onCameraMove: (LatLng) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Captured before reset so that the hash after composing can be compared with the previous
        // pass.
        val previousHelpersHashCode = scope.helpersHashCode
        // Clearing the scope first lets createRefs hand out references from a fresh start on every
        // composition.
        scope.reset()
        with(scope) {
            val (headerRef, mapRef, markerRef, cardsRef, locationButtonRef) = createRefs()

            q0.c(
                color = headerBackgroundColor,
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .constrainAs(headerRef, remember { ConstrainAllSidesLambda }),
                content = headerContent
            )

            // The map is centred on the state's coordinates, zoom and bearing; keying remember on
            // onLocationPicked creates a new wrapper only when that callback changes.
            MapView(
                Modifier
                    .constrainAs(mapRef, remember(headerRef, cardsRef) { ConstrainBetweenLambda(headerRef, cardsRef) }),
                LatLng(state.latitude, state.longitude),
                state.mapZoom,
                state.mapBearing,
                remember(onLocationPicked) { LatLngCallbackLambda(onLocationPicked) }
            )

            Image(
                painterResource(R.drawable.google_map_marker),
                contentDescription = "marker",
                modifier = Modifier
                    .constrainAs(markerRef, remember(cardsRef) { ConstrainMarkerLambda(cardsRef) }),
            )

            // Shares onLocationPicked with the map, so both report picked locations through the
            // same callback.
            CurrentLocationButton(
                Modifier
                    .constrainAs(locationButtonRef, remember(cardsRef) { ConstrainLocationButtonLambda(cardsRef) })
                    .padding(end = Dimens.paddingMediumSmall, bottom = Dimens.paddingMediumSmall)
                    .height(Dimens.buttonHeight),
                remember(onLocationPicked) { CurrentLocationCallbackLambda(onLocationPicked) }
            )

            AddressCards(
                Modifier
                    .constrainAs(cardsRef, remember { ConstrainCardsLambda }),
                onSearch,
                state,
                onAddressSelected,
                onCameraMove
            )
        }
        // Helpers changed during this composition, so the layout must be measured again
        if (scope.helpersHashCode != previousHelpersHashCode) {
            onRecompose()
        }
    }
}
