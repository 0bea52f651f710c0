/*
 * Player listener: ENDED sets isPlaying to false, BUFFERING invokes the handler, and other states
 * do nothing. When i() fires, it passes videoId and 0.0f to the player's e() and makes playerView
 * visible.
 */
package app.campaign.ladder

import bazaar.tech.com.campaign.ui.ladder.viewmodel.CampaignLadderGameViewModel

class VideoStateListener(
    val onBuffering: CampaignLadderGameViewModel.OnBoardingVideoPlayedHandler,
    val videoId: String,
    val playerView: me.l_2,
    val isPlaying: t0.n0_2<Boolean>
) : je.a_2() {
    override fun e(youTubePlayer: ie.e_2, state: ie.d_2) {
        super.e(youTubePlayer, state)
        when (state) {
            ie.d_2.ENDED -> isPlaying.value = false
            ie.d_2.BUFFERING -> onBuffering.invoke()
            else -> {}
        }
    }

    override fun i(youTubePlayer: ie.e_2) {
        youTubePlayer.e(videoId, 0.0f)
        // setVisibility(0) is View.VISIBLE, so the view is shown once the video id has been handed
        // over.
        playerView.setVisibility(0)
    }
}
