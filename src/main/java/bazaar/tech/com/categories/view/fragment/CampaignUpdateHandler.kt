/*
 * Reacts to campaign UI state for the ItemFragment held as the handler's receiver. It logs the
 * flag, and when campaigns are enabled and the fragment still has an activity, it shows the
 * campaign tab layout on the home nav host. It also sets the notification bell's visibility from
 * isNotifiedBellShown. Nothing happens when the nav host fragment is null.
 */
package bazaar.tech.com.categories.view.fragment

import android.util.Log

import app.navhost.CampaignUpdatesUIState

import app.util.show
import app.views.setVisible

import bazaar.tech.com.categories.view.activity.HomeActivity

import kotlin.jvm.internal.FunctionReference

class CampaignUpdateHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags), (CampaignUpdatesUIState) -> Unit {
    override fun invoke(state: CampaignUpdatesUIState) {
        val isCampaignEnabled = state.isCampaignEnabled
        Log.d("ItemFragment", "CampaignUpdateReceived: $isCampaignEnabled")
        // A disabled campaign leaves the tab and bell as they are, because no branch here hides
        // them.
        if (isCampaignEnabled && (receiver as ItemFragment).activity != null) {
            (receiver as ItemFragment).activity.let { activity ->
                (activity as HomeActivity).getHomeNavHostFragment().also { fragment ->
                    if (fragment != null) {
                        fragment.binding.contentHome.campaignTabLayout.show()
                        fragment.binding.contentHome.campaignNotificationBell.setVisible(state.isNotifiedBellShown)
                    }
                }
            }
        }
    }
}
