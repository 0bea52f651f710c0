/*
 * Reverse-geocodes a coordinate into one address and stores it in the view model's address state.
 * If the lookup throws or finds nothing, it stores a fixed Karachi form instead, and onComplete
 * runs after either branch.
 */
package storecreate.address

import android.location.Geocoder
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun setAddressForStoreCreation(
    geocoder: Geocoder, latlng: LatLng, viewModel: StoreCreateViewModel,
    onComplete: (() -> Unit)?,
) {
    // Blocking lookup for at most one result; an IOException falls back like an empty result.
    val addresses = try {
        geocoder.getFromLocation(latlng.latitude, latlng.longitude, 1)
    } catch (e: IOException) {
        Log.i("RegistrationScreen", "setAddress IOException")
        null
    }

    // A null result comes from the IOException path, while an empty list means the geocoder found
    // no match.
    if (addresses.isNullOrEmpty()) {
        viewModel.addressState.value = StoreFormState(
            latLng = com.tech.bazaar.topup.util.DefaultLatLng,
            address = "Karachi, Pakistan",
            locality = "Karachi"
        )


    } else {
        // The found address is written from a coroutine launched on viewModelScope while running
        // on the main dispatcher.
        withContext(Dispatchers.Main) {
            val address1 = addresses[0]

            viewModel.viewModelScope.launch {
                // getAddressLine(0) gives the first address line, and a null locality becomes an
                // empty string.
                viewModel.addressState.value = StoreFormState(
                    latLng = LatLng(address1.latitude, address1.longitude),
                    address = address1.getAddressLine(0).toString(),
                    locality = address1.locality ?: ""
                )
            }
        }
    }
    if (onComplete != null) {
        onComplete()
    }
}
