/*
 * Click callback with no arguments that passes the bound campaign's id to onSelect.
 */
package app.campaign.ui2

import app.campaign.model.CampaignData

class SelectedItemCallback(
    val onSelect: (String) -> Unit,
    val campaign: CampaignData
) : () -> Unit {
    override fun invoke() {
        onSelect(campaign.id)
    }
}
