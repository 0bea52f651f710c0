/*
 * Reacts to the end of playback by passing the player captured at construction, rather than the mp
 * argument, and the audio visibility state to CreditEligibilityScreenKt.releasePlayer.
 */
package app.eligibility.ui;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

import recompose.MutableState;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MediaPlayer player;

    public final MutableState isAudioVisible;

    public AudioCompletionListener(MediaPlayer player, MutableState isAudioVisible) {
        this.player = player;
        this.isAudioVisible = isAudioVisible;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        MutableState isAudioVisible = this.isAudioVisible;
        Intrinsics.checkNotNullParameter(isAudioVisible, "$isAudioVisible");
        CreditEligibilityScreenKt.releasePlayer(this.player, isAudioVisible);
    }
}
