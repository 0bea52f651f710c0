/*
 * Stops the pending credit screen's audio once the media player finishes its clip, by calling the
 * host's stopPlayback.
 */
package app.credit.pending;

import android.media.MediaPlayer;

public final class AudioCompletionListener2 implements MediaPlayer.OnCompletionListener {
    public final CreditDetailPendingFragment host;

    public AudioCompletionListener2(CreditDetailPendingFragment creditDetailPendingFragment) {
        this.host = creditDetailPendingFragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.host.stopPlayback();
    }
}
