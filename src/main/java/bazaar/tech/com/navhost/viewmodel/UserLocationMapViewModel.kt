/*
 * Holds map and location services that Koin supplies lazily, through inject(), to a ViewModel that
 * keeps them across configuration changes.
 */
package bazaar.tech.com.navhost.viewmodel

import androidx.lifecycle.ViewModel
import locationservice.LocationService
import mapservice.MapService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UserLocationMapViewModel: ViewModel(), KoinComponent {

    val mapService: MapService by inject()
    val locationService: LocationService by inject()

}
