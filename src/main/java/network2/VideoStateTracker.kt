/*
 * YouTube player listener that keeps the latest playback position, video id, playing flag and one
 * kind of player error in plain fields for other code to read.
 */
package network2

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

internal class VideoStateTracker : AbstractYouTubePlayerListener() {
    var ready = false
    var playing = false
    var videoId: String? = null
    var currentSecond = 0f
    var error: PlayerError? = null

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentSecond = second
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
        // Only HTML5 player errors are kept; other error kinds leave the stored error unchanged.
        if (error == PlayerError.HTML_5_PLAYER) this.error = error
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        this.videoId = videoId
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        // Buffering, cued and other states keep the previous flag, so playing turns false only on
        // pause or end.
        playing = when (state) {
            PlayerState.PLAYING -> true
            PlayerState.PAUSED, PlayerState.ENDED -> false
            else -> playing
        }
    }
}
