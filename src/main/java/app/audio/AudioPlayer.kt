/*
 * Holds at most one MediaPlayer; play releases the previous one first, and release frees the
 * current one and clears the field.
 */
package app.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import campaign.hub2.HubEvents

/**
 * Plays the hub's audio guide from its URL (one player at a time; a new play replaces the last)
 * and reports the play through the hub's events.
 */
class AudioPlayer {
    private var player: MediaPlayer? = null

    fun play(context: Context, url: String, events: HubEvents) {
        release()
        player = MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
            setDataSource(context, android.net.Uri.parse(url))
            setOnPreparedListener { it.start() }
            // Prepares without blocking the caller; the listener above starts playback once ready,
            // so the played event below fires before any sound begins.
            prepareAsync()
        }
        events.campaignHubAudioPlayed()
    }

    fun release() {
        player?.release()
        player = null
    }
}
