/*
 * Shows one campaign's detail screen: onCreateView inflates the binding and reads the campaign
 * from the fragment arguments, then onViewCreated logs a page-view event, binds the campaign to
 * the layout and attaches the toolbar and action-button listeners.
 */
package bazaar.tech.com.cms.view

import analytics.AppEvents
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bazaar.tech.com.cms.model.CampaignModel.CampaignDetail
import base.BaseFragment
import campaignui.DetailClickListener
import databinding.ChallengeWebViewClient
import analytics6.AppEvent
import app.identity.FragmentClickListener
import java.util.HashMap

class CampaignDetailsFragment : BaseFragment() {

    lateinit var binding: ChallengeWebViewClient
    /**
     * This is never assigned here, so it must be set before onViewCreated runs with a campaign, or
     * reading it throws.
     */
    lateinit var appEvents: AppEvents
    var campaignDetails: bazaar.tech.com.cms.model.CampaignModel.CampaignDetail? =
        null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChallengeWebViewClient.inflate(inflater)
        arguments?.let {
            // A missing key or a value of another type leaves campaignDetails null.
            campaignDetails = it.getParcelable<Parcelable>("CAMPAIGN_DETAILS") as? CampaignDetail
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no campaign, no event is tracked, nothing is bound and no listeners are set.
        campaignDetails?.let {
            val eventProperties = HashMap<String, Any>()
            appEvents.putCampaignProperties(eventProperties,it)
            appEvents.dispatcher.track(AppEvent("campaign_detail_page",eventProperties))
            binding.setCampaignDetail(it)
            binding.toolbar.setNavigationOnClickListener(FragmentClickListener(this, 1))
            binding.actionButton.setOnClickListener(DetailClickListener(this, it))
        }
    }
}
