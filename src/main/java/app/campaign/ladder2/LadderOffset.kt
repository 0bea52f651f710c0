/*
 * Holds an x and y distance in Dp, compared by value.
 */
package app.campaign.ladder2

import androidx.compose.ui.unit.Dp

data class LadderOffset(val x: Dp, val y: Dp) {
    override fun toString(): String {
        return "LadderOffsetUtil(x=$x, y=$y)"
    }
}
