/*
 * A callback that writes each int it receives into state.
 */
package app.campaign.ui

import androidx.compose.runtime.MutableIntState

class IntStateSetter(val state: MutableIntState) : (Int) -> Unit {
    override fun invoke(value: Int) { state.intValue = value }
}
