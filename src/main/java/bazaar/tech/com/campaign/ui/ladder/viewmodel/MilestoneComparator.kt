/*
 * Sorts milestone entries for the ladder view model.
 */
package bazaar.tech.com.campaign.ui.ladder.viewmodel

import bazaar.tech.com.campaign.domain.entity.CampaignMilestone
import app.campaign.ladder2.MilestonePalette

// Orders milestone entries by descending milestone order
class MilestoneComparator : Comparator<Map.Entry<CampaignMilestone, MilestonePalette>> {
    override fun compare(
        o1: Map.Entry<CampaignMilestone, MilestonePalette>,
        o2: Map.Entry<CampaignMilestone, MilestonePalette>
    ): Int {
        // Swapping the arguments reverses the natural order. Palettes are ignored, and equal
        // orders keep their input order because sortedWith is stable.
        return compareValues(o2.key.order, o1.key.order)
    }
}
