/*
 * Lets the dua audio be driven through callbacks, pause, resume and release.
 */
package bazaar.tech.library.namaz.app.mediaplayer

interface IMediaPlayer {
    val isPlaying: Boolean
    fun onCompletion(action: () -> Unit)
    fun onPrepared(action: () -> Unit)
    fun pause()
    fun resume()
    fun flush()
}
