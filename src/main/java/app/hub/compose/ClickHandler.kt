/*
 * Button action: forwards the id from data to onClick.
 */
package app.hub.compose

import model.CampaignData

class ClickHandler(
    val onClick: (String) -> Unit,
    val data: CampaignData
) : () -> Unit {
    override fun invoke() {
        val id = this.data.id
        this.onClick(id)
    }
}
