/*
 * Adapts a flow of campaign banner states into hub UI states by wrapping each collection of the
 * upstream flow. Every upstream value becomes exactly one CampaignUpdatesUIState, emitted in the
 * same order, and collecting again re-collects the upstream.
 */
package campaign.hub2

import app.navhost.CampaignUpdatesUIState
import campaign.model.CampaignBannerState as CampaignProgress
import java.text.DecimalFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CampaignUpdatesFlow(private val upstream: Flow<CampaignProgress>) :
    Flow<CampaignUpdatesUIState> {
    override suspend fun collect(collector: FlowCollector<CampaignUpdatesUIState>) {
        upstream.collect(
            CampaignUpdatesCollector(collector)
        )
    }

    class CampaignUpdatesCollector(private val downstream: FlowCollector<CampaignUpdatesUIState>) :
        FlowCollector<CampaignProgress> {
        override suspend fun emit(value: CampaignProgress) {
            val isNgoContribution = value.isRewardShown
            val balanceAmount = value.amount
            // Zero is shown as "0"; other amounts get grouping and up to two decimals, so 1234.567
            // becomes "1,234.57" and 1234.5 becomes "1,234.5" in locales that use those
            // separators.
            val formattedBalance = if (balanceAmount == 0.0) {
                "0"
            } else {
                val df = DecimalFormat("#,###.##")
                df.format(balanceAmount)
            }
            val botMessage = value.isNotifiedBellShown
            downstream.emit(
                CampaignUpdatesUIState(
                    formattedBalance,
                    16,
                    isNgoContribution,
                    botMessage,
                    true
                )
            )
        }
    }
}
