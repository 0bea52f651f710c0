/*
 * Forwards the end of playback from the MediaPlayer to the fragment's stopAudio;
 * AudioToggleClickListener attaches it to each player it starts.
 */
package app.credit.pending;

import android.media.MediaPlayer;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final GalvedorDetailFragment2 fragment;

    public AudioCompletionListener(GalvedorDetailFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.fragment.stopAudio();
    }
}
