/*
 * Reports the picked map location once the camera has stopped moving: a search-driven update
 * reports the stored latLng, while any other source reports the camera's current target.
 */
package address.view

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import address2.LocationSource

class CameraUpdateEffect(
    private val controller: CameraPositionState,
    private val source: LocationSource,
    private val onLocationPicked: (LatLng) -> Unit,
    private val latLng: LatLng,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // While the camera is still moving, nothing is reported.
        if (controller.isMoving.not()) {
            when (source) {
                LocationSource.SEARCH -> onLocationPicked(latLng)
                else -> onLocationPicked(controller.position.target)
            }
        }
    }
}
