/*
 * Copies a chosen Place into the view model. Its coordinates, address text and locality are
 * written into the current address state object, and latLng gets its coordinates or DefaultLatLng.
 */
package storecreate.address

import com.google.android.libraries.places.api.model.Place
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import com.tech.bazaar.topup.util.DefaultLatLng

fun setAddressFromPlace(place: Place, viewModel: StoreCreateViewModel) {
    var locality = ""

    place.addressComponents?.asList()?.forEach {
        run {
            // A component counts only if its first type is locality, and when several match, the
            // last one wins.
            if (it.types.first() == "locality") {
                locality = it.name ?: ""
            }
        }
    }

    viewModel.addressState.value.latLng = place.latLng
    viewModel.addressState.value.address = place.address ?: ""
    viewModel.addressState.value.locality = locality
    viewModel.latLng.value = place.latLng ?: DefaultLatLng
}
