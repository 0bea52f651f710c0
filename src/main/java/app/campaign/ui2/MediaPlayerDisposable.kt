/*
 * Cleanup returned to a DisposableEffect. When the effect leaves composition, any held media
 * player is stopped, released and cleared from the holder.
 */
package app.campaign.ui2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import media.PlayerHolder

class MediaPlayerDisposable(
        val state: State<PlayerHolder>
) : DisposableEffectResult {
    override fun dispose() {
        state.value.mediaPlayer?.let { mediaPlayer ->
                mediaPlayer.stop()
                mediaPlayer.release()
                // Setting the field to null means a later dispose skips the already released
                // player.
                state.value.mediaPlayer = null
        }
    }
}
