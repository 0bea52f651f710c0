/*
 * Holds a nullable MediaPlayer and two other nullable references, each starting null.
 */
package utils

import android.media.MediaPlayer

internal class AudioPlayerHolder {
    var player: MediaPlayer? = null
    var listener: Bo.e_2? = null
    var tracker: L4.l_2? = null
}
