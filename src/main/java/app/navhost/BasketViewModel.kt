package app.navhost

import androidx.lifecycle.ViewModel
import app.location.analytics.LocationPermissionEvents
import app.store2.Store

/**
 * The map pick's (UserLocationMapFragment) view model: holds the two use cases for this screen and
 * adds no state or methods.
 */
class BasketViewModel(

    val basketUseCase: LocationPermissionEvents,
    val milestoneUseCase: Store

) : ViewModel()
