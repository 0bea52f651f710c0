/*
 * Wraps one MediaPlayer that is built and prepared when the object is created. Callers register
 * onPrepared and onCompletion, then pause, resume through start, and flush to release it.
 */
package bazaar.tech.library.namaz.app.mediaplayer

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri

/** The Ramadan dua's audio on Android's own `MediaPlayer`, prepared from the url as it is made. */
class AndroidPlayer(context: Context, attributes: AudioAttributes, url: String) : IMediaPlayer {
    private val player = MediaPlayer().apply {
        setAudioAttributes(attributes)
        setDataSource(context, Uri.parse(url))
        prepareAsync()
    }

    override val isPlaying get() = player.isPlaying

    override fun onCompletion(action: () -> Unit) = player.setOnCompletionListener { action() }

    override fun onPrepared(action: () -> Unit) = player.setOnPreparedListener { action() }

    override fun pause() = player.pause()

    override fun resume() = player.start()

    /**
     * After release the player cannot be used again, so a new AndroidPlayer is needed.
     */
    override fun flush() = player.release()
}
