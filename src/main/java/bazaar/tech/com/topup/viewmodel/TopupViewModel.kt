/*
 * ViewModel for the top-up screen. It checks whether the signed-in user's city or town id is in a
 * given list, and it follows the application-wide zone and town LiveData. On construction,
 * observeForever registers two observers that set zoneLoaded and townLoaded to true on their first
 * delivery. onCleared removes both observers.
 */
package bazaar.tech.com.topup.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Observer
import bazaar.tech.com.AppApplication
import com.google.android.gms.internal.measurement.a6_2
import livedata.SingleLiveEvent
import repository.BazaarUserRepository

class TopupViewModel constructor(
   savedStateHandle: a6_2,
   private val bazaarUserRepository: BazaarUserRepository,
   application: Application
) :
        AndroidViewModel(application) {
    var zoneLoaded = false
    var townLoaded = false

    init {
        ArrayList<Any>()
        SingleLiveEvent<Any>()
    }

    /**
     * The observers are declared before the LiveData fields that register them because property
     * initializers run in declaration order. Otherwise observeForever would receive an observer
     * that is not yet initialized.
     */
    private val zoneObserver = Observer<Any?> { zone ->
        if (!zoneLoaded) {
            zoneLoaded = true
        }
    }

    private val townObserver = Observer<Any?> { town ->
        if (!townLoaded) {
            townLoaded = true
        }
    }

    //Zone
    private val appZoneLiveData =
       (application as AppApplication).zoneLiveData
            .apply {
                // observeForever is not tied to a lifecycle, so this observer is removed from
                // the application-level LiveData in onCleared.
                observeForever(zoneObserver)
            }

    //Town
    private val appTownLiveData =
       (application as AppApplication).townLiveData
            .apply {
                observeForever(townObserver)
            }

    fun isInSupportedZone(appZone: ArrayList<String>): Boolean {
        // A missing user, zone details, city or id falls back to an empty id rather than null.
        val cityId = bazaarUserRepository.user?.zoneDetails?.city?.id ?: ""
        val townId = bazaarUserRepository.user?.zoneDetails?.town?.id ?: ""
        // Returns true if either id is listed. For example, city id "A" with a list of ["A"] gives
        // true even when the town is not listed.
        return appZone.contains(cityId) || appZone.contains(townId)
    }

    override fun onCleared() {
        appZoneLiveData.removeObserver(zoneObserver)
        appTownLiveData.removeObserver(townObserver)
        super.onCleared()
    }

}
