/*
 * Holds state for the campaign screens, with the repositories and remote config passed in:
 * one-shot loading and no-match signals, a login flag and a mutable campaign list.
 */
package bazaar.tech.com.cms.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bazaar.tech.com.cms.model.CampaignModel
import campaign.CampaignRepository
import app.cache2.RemoteConfig
import shared.lifecycle.SingleLiveEvent
import bazaar.tech.com.base.BazaarUserRepository as UserStateHolder
import java.util.ArrayList

class CampaignViewModel(
    val campaignRepository: CampaignRepository,
    val bazaarUserRepository: UserStateHolder,
    val remoteConfig: RemoteConfig
) : ViewModel() {

    val loadingState = SingleLiveEvent<Boolean>()
    val noMatchingCampaignsFound = SingleLiveEvent<Boolean>()
    // The campaign screens' login prompt; the profile's logout clears it.
    val _showLogin = MutableLiveData<Boolean>()
    /**
     * This is a plain list, not LiveData, so observers are not notified when it changes.
     */
    val campaignList = ArrayList<CampaignModel>()
}
