/*
 * Lays out a tab title centred across its ConstraintLayout and, for index 1 only, an indicator
 * centred under the title's start edge.
 */
package app.campaign.hub

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import indicator.Indicator

@Composable
public fun TitleBar(index: Int, selected: Boolean, title: String) {
    ConstraintLayout {
        // The indicator's constraint is remembered per titleRef, so one ConstrainToAnchorCentered
        // is kept across recompositions.
        val (titleRef, indicatorRef) = createRefs()
        // Only the second tab shows an indicator below its title
        if (index == 1) Indicator(
            Modifier.constrainAs(indicatorRef, remember(titleRef) { ConstrainToAnchorCentered(titleRef) }),
            selected
        )
        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef, ConstrainEndToStart.INSTANCE)
        )
    }
}
