/*
 * Groups two Int icon ids, two colors, a priority flag and a nullable avatar offset.
 */
package app.campaign.ladder2

import androidx.compose.ui.graphics.Color

data class MilestonePalette(
    val milestoneIcon: Int,
    val showPriority: Boolean,
    val avatarIcon: Int,
    val priorityIconColor: Color,
    val color: Color,
    val avatarOffset: LadderOffset?
)
