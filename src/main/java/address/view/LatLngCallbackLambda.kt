/*
 * Wraps a LatLng callback in a class instance that forwards each location unchanged.
 */
package address.view

import com.google.android.gms.maps.model.LatLng

class LatLngCallbackLambda(
    private val onLocationSelected: (LatLng) -> Unit,
) : (LatLng) -> Unit {
    override fun invoke(latLng: LatLng) {
        onLocationSelected(latLng)
    }
}
