package app.navhost

import androidx.lifecycle.ViewModel
import app.location.analytics.LocationPermissionEvents
import app.store2.Store

/**
 * Holds the two use cases for this screen and adds no state or methods.
 */
class BasketViewModel(

    private val basketUseCase: LocationPermissionEvents,
    private val milestoneUseCase: Store

) : ViewModel()
