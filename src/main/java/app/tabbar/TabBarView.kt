package app.tabbar

import androidx.compose.runtime.Composable

/**
 * The home shell's bottom Compose content (HomeNavHostFragment.composeBottom) until the first
 * milestone state arrives, when MilestoneProgressObserver replaces it with the milestone bar.
 * Before that there is nothing to draw.
 */
@Composable
fun TabBarView() {
}
