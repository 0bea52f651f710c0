/*
 * Shows a full-screen map with a fixed pin over its centre and reports the camera's centre and
 * zoom to the caller. MapContentView owns the map settings and the last zoom it has seen, and
 * feeds that zoom into GetAddressFromCameraState. That function reacts only while the camera is
 * idle. It compares the camera's zoom against the stored value to pick the zoom-in or zoom-out
 * callback, which writes the new zoom back. It also hands the centre coordinates and a Geocoder up
 * through onMyLocationClick.
 */
package addressselect

import android.location.Geocoder
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import app.lifecycle.MapProperties
import app.lifecycle.MapType
import com.google.maps.android.compose.MapUiSettings
import java.util.Locale

@Composable
fun MapContentView(
    cameraPositionState: CameraPositionState,
    mapProperties: MapProperties,
    onMyLocationClick: (LatLng, Geocoder) -> Unit,
    onMyLocationButtonClick: () -> Boolean,
    onZoomIn: (Float) -> Unit,
    onZoomOut: (Float) -> Unit,
) {
    val uiSettings = remember { mutableStateOf(MapUiSettings(myLocationButtonEnabled = true)) }
    // Starts with location disabled and terrain tiles until the effect below copies in the
    // caller's mapProperties.
    val mapProps = remember {
        mutableStateOf(
            MapProperties(
                isMyLocationEnabled = false,
                mapType = MapType.TERRAIN
            )
        )
    }
    // Baseline for zoom comparison, starting at 18f, so a first idle camera at zoom 15 is reported
    // through onZoomOut.
    val cameraZoom = remember { mutableStateOf(18f) }

    // React to map property changes
    LaunchedEffect(mapProperties) {
        // mapProperties is a plain parameter, so this flow emits once per launch, and the effect
        // relaunches whenever the key changes.
        snapshotFlow { mapProperties }.collect { mapProps.value = mapProperties }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        GoogleMap(
            modifier = Modifier.matchParentSize(),
            cameraPositionState = cameraPositionState,
            properties = mapProps.value,
            uiSettings = uiSettings.value,
            onMyLocationButtonClick = { onMyLocationButtonClick() },
            contentPadding = PaddingValues(bottom = 16.dp),
        ) {}

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Marker at the center of the map
            IconButton(onClick = {}) {
                // The pin sits in a centred column over the map, marking the camera target whose
                // coordinates are geocoded.
                Icon(imageVector = Icons.Filled.LocationOn, contentDescription = null)
            }

            // Update address based on camera position
            GetAddressFromCameraState(
                cameraState = cameraPositionState,
                onAddressChanged = { latLng, geoCoder -> onMyLocationClick(latLng, geoCoder) },
                onZoomChanged = { zoom ->
                    onZoomIn(zoom)
                    cameraZoom.value = zoom
                },
                onMoved = { zoom ->
                    onZoomOut(zoom)
                    cameraZoom.value = zoom
                },
                zoom = cameraZoom.value
            )
        }
    }
}

@Composable
fun GetAddressFromCameraState(
    cameraState: CameraPositionState,
    onAddressChanged: (LatLng, Geocoder) -> Unit,
    onZoomChanged: (Float) -> Unit,
    onMoved: (Float) -> Unit,
    zoom: Float
) {
    val context = LocalContext.current

    // Only react once the camera has stopped moving
    if (!cameraState.isMoving) {
        // Example: with a stored zoom of 18 and a camera at 19, onZoomChanged(19) runs and sets
        // the stored zoom to 19, so the next recomposition sees equal values and calls neither
        // callback.
        if (cameraState.position.zoom > zoom) {
            // Zoomed in
            onZoomChanged(cameraState.position.zoom)
        } else if (cameraState.position.zoom < zoom) {
            // Zoomed out
            onMoved(cameraState.position.zoom)
        }

        // The effect leaves composition while the camera moves, so it runs again on every stop,
        // and also when the target changes during idle.
        LaunchedEffect(cameraState.position.target.longitude, cameraState.position.target.latitude) {
            // A new Geocoder with the device's default locale is built on each run.
            val geocoder = Geocoder(context, Locale.getDefault())
            val location = LatLng(
                cameraState.position.target.latitude,
                cameraState.position.target.longitude
            )
            onAddressChanged(location, geocoder)
        }
    }
}
