package bazaar.tech.com.topup.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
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
    /**
     * These flags flip to true on the first emission from the application's zone and town
     * LiveData, and they never reset.
     */
    var zoneLoaded = false
    var townLoaded = false

    init {
        ArrayList<Any>()
        SingleLiveEvent<Any>()
    }

    //Zone
    private val appZoneLiveData =
       (application as AppApplication).zoneLiveData
            .apply {
                // observeForever is not tied to a lifecycle, so this observer stays registered on
                // the application-level LiveData after the view model is cleared.
                observeForever { zone ->
                    if (!zoneLoaded) {
                        zoneLoaded = true
                    }
                }
            }

    //Town
    private val appTownLiveData =
       (application as AppApplication).townLiveData
            .apply {
                observeForever { town ->
                    if (!townLoaded) {
                        townLoaded = true
                    }
                }
            }

    /**
     * Returns true if either the user's city id or town id is in appZone. A missing user or zone
     * id falls back to "", so the check matches only if appZone contains an empty string.
     */
    fun isInSupportedZone(appZone: ArrayList<String>): Boolean {
        val cityId = bazaarUserRepository.user?.zoneDetails?.city?.id ?: ""
        val townId = bazaarUserRepository.user?.zoneDetails?.town?.id ?: ""
        return appZone.contains(cityId) || appZone.contains(townId)
    }

}
