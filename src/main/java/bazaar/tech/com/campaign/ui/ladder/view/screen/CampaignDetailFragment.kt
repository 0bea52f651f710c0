/*
 * Renders the campaign detail screen as a Compose view rather than an inflated layout, so the
 * inflater, container and saved state go unused.
 */
package bazaar.tech.com.campaign.ui.ladder.view.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import ladder.ui.CampaignDetailFragmentBase
import ladder.ui.CampaignDetail

class CampaignDetailFragment : CampaignDetailFragmentBase() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            setContent {
                // The qualified this is needed because inside apply the bare this is the
                // ComposeView.
                CampaignDetail { this@CampaignDetailFragment.onBackPress() }
            }
        }
    }
}
