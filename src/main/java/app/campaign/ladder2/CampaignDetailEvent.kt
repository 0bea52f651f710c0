/*
 * Groups three handler objects into one value, so they travel together and gain data-class
 * equality and copy.
 */
package app.campaign.ladder2

import bazaar.tech.com.campaign.ui.ladder.viewmodel.AwarenessBannerClickHandler
import bazaar.tech.com.campaign.ui.ladder.viewmodel.OnBoardingVideoPlayedHandler
import bazaar.tech.com.campaign.ui.ladder.viewmodel.ScrollHandler

data class CampaignDetailEvent(
    val onCampaignDetailShown: AwarenessBannerClickHandler,
    val onCampaignOnBoardingVideoPlayed: OnBoardingVideoPlayedHandler,
    val onScrollCampaignLadder: ScrollHandler,
)
