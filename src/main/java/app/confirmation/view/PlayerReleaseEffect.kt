package app.confirmation.view

import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult
import java.util.concurrent.atomic.AtomicReference

/**
 * Stops the media player if it is playing and releases it when this effect
 * leaves composition, then clears the shared reference.
 */
internal class PlayerReleaseEffect(private val player: AtomicReference<MediaPlayer?>) : DisposableEffectResult {
    override fun dispose() {
        player.get()?.apply {
            // stop is called only while playing, since the player is not stopped in other states
            // here.
            if (isPlaying) stop()
            release()
        }

        // The reference is cleared even when it already held null, so a later dispose finds
        // nothing and does not release the same player twice.
        player.set(null)
    }
}
