/*
 * Moves an edited address to new coordinates and publishes the result into
 * ModifyAddressViewModel's state. A searched address whose position is unchanged is only re-marked
 * as pinned, with no lookup. Otherwise the coordinates are reverse-geocoded, and the address text,
 * city and position are replaced while id, extra info and zoom are kept.
 */
package address2

import location.Coordinates

class UpdateAddressCoroutine(
    private val address: ModifyAddressUiModel,
    private val coordinates: Coordinates,
    private val viewModel: ModifyAddressViewModel
) {
  suspend operator fun invoke() {

    val _state = viewModel.mutableState

    // A searched address whose position was not moved keeps its data and is only marked as pinned.
    if (address.locationSource == LocationSource.SEARCH) {
      // The comparison is exact on doubles: a search result at (10.0, 20.0) with coordinates
      // (10.0, 20.0) skips geocoding, while (10.0, 20.0001) triggers it.
      if (coordinates.latitude != address.latitude || coordinates.longitude != address.longitude) {} else {
        _state.value = ModifyAddressState.AddressUIState(
            address.copy(locationSource = LocationSource.PIN)
        )
        return
      }
    }

    // Reached for any PIN address, even an unmoved one, and for moved searched ones.
    val newStoreAddressState = viewModel.reverseGeocoder.getAddressByLatLng(
        coordinates.latitude, coordinates.longitude
    )

    val newAddress = (address.copy(
        latitude = coordinates.latitude,
        longitude = coordinates.longitude,
        address = newStoreAddressState.address,
        city = newStoreAddressState.city,
        locationSource = LocationSource.PIN
    ))

    _state.value = ModifyAddressState.AddressUIState(newAddress)
  }
}
