/*
 * Shows the targets screen: a top bar, a two-tab row and the content of the chosen tab below it.
 * The caller owns tabIndex, so reading its value here recomposes the row and the content whenever
 * it changes. Campaign entries whose key name equals title are dropped first, and the rest feed
 * both the tab labels and the second tab's content.
 */
package app.campaign.hub

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignUIState
import campaign.hub2.HubEvents
import newtarget.NewTargetContent
import app.campaign.hub.VariantContent
import theme.TabContainerColor
import theme.TabContentColor
import toolbar.TopBar
import java.util.LinkedHashMap

@Composable
fun TargetsScreen(
    title: String,
    state: CampaignUIState.Success,
    screenEvent:  HubEvents,
    onBackPress: () -> Unit, navigateToScreenUsingName: (String, String) -> Unit, tabIndex: MutableState<Int>){
    // filterTo into a LinkedHashMap keeps the remaining entries in their original order.
    val selectedTargets = state.campaigns.filterTo(LinkedHashMap()) { (key, _) ->
        key.name != title
    }
    val listState = rememberLazyListState()
    val displayTabs = listOf("NAYA TARGET","PICHLEY TARGETS")

    Column(modifier = Modifier.fillMaxWidth()) {
        TopBar("Apke targets", { onBackPress() }, {}, Modifier.fillMaxWidth())

        TabRow(
            selectedTabIndex = tabIndex.value,
            containerColor = TabContainerColor,
            contentColor = TabContentColor,
        ) {
            displayTabs.forEachIndexed { index, tabTitle ->
                Tab(
                    selected = tabIndex.value == index,
                    onClick = remember(tabIndex, index, screenEvent) {
                        TabClickAction(tabIndex, index, screenEvent, displayTabs)
                    },
                    text = { TabItemContent(index, selectedTargets, tabTitle) },
                )
            }
        }

        // Index 0 shows the new-target content and 1 shows the filtered campaigns; any other value
        // renders nothing below the tabs.
        when(tabIndex.value){
            0 -> {NewTargetContent(Modifier, false) { onBackPress() }
            }
            1 -> {VariantContent(
                    selectedTargets,
                    listState,
                    { screenName: String -> navigateToScreenUsingName(screenName, "") },
                    screenEvent
                ) { onBackPress() }
            }
            else -> {
            }
        }
    }
}
