/*
 * A layout callback that stores the measured width in pixels, from LayoutCoordinates.size, into
 * widthState.
 */
package app.campaign.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

class WidthListener(val widthState: MutableIntState) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        widthState.intValue = it.size.width
    }
}
