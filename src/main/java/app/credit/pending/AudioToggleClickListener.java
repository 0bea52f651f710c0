/*
 * Toggles audio playback for the fragment's audio section on each click, and treats a visible
 * stop-state icon as "not playing". Starting shows the subtitle and the start animation, hides the
 * stop icon and the playing label, builds a new MediaPlayer into the fragment's shared mediaPlayer
 * field and hooks AudioCompletionListener to it. Stopping calls the fragment's stopAudio and
 * reverses the icon and the animation. Every view comes from the fragment's binding, read again
 * before each use, so the binding must be set before the first click.
 */
package app.credit.pending;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

import app.databinding2.WalletCodeBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewUtils2;

public final class AudioToggleClickListener implements View.OnClickListener {
    public final GalvedorDetailFragment2 fragment;

    public AudioToggleClickListener(GalvedorDetailFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // An unset binding throws UninitializedPropertyAccessException here; the throw null after
        // it is never reached.
        WalletCodeBinding walletCodeBinding = this.fragment.binding;
        if (walletCodeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // getVisibility() returns 0 for View.VISIBLE, so this branch runs when the stop icon is
        // showing and playback is to begin; any other visibility stops playback instead.
        if (walletCodeBinding.audioSection.player.ivStopState.getVisibility() == 0) {
            // An IllegalStateException from any step here ends the block silently, so the views
            // changed before it stay changed and the remaining steps are skipped.
            try {
                WalletCodeBinding walletCodeBinding2 = this.fragment.binding;
                if (walletCodeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView subtitle = walletCodeBinding2.audioSection.subtitle;
                Intrinsics.checkNotNullExpressionValue(subtitle, "subtitle");
                ViewUtils2.show(subtitle);
                WalletCodeBinding walletCodeBinding3 = this.fragment.binding;
                if (walletCodeBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView ivStopState = walletCodeBinding3.audioSection.player.ivStopState;
                Intrinsics.checkNotNullExpressionValue(ivStopState, "ivStopState");
                ViewUtils2.hide(ivStopState);
                GalvedorDetailFragment2 galvedorDetailFragment = this.fragment;
                // create returns null when the player can't be built; the field is overwritten
                // either way, and each later use here checks for null.
                MediaPlayer create = MediaPlayer.create(galvedorDetailFragment.getContext(), 2131951645);
                galvedorDetailFragment.mediaPlayer = create;
                if (create != null) {
                    // With looping off the player reaches its end, which is what fires the
                    // completion listener attached below.
                    create.setLooping(false);
                }
                MediaPlayer mediaPlayer = galvedorDetailFragment.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
                WalletCodeBinding walletCodeBinding4 = this.fragment.binding;
                if (walletCodeBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView tvPlaying = walletCodeBinding4.audioSection.player.tvPlaying;
                Intrinsics.checkNotNullExpressionValue(tvPlaying, "tvPlaying");
                ViewUtils2.hide(tvPlaying);
                WalletCodeBinding walletCodeBinding5 = this.fragment.binding;
                if (walletCodeBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LottieAnimationView animStartAudio = walletCodeBinding5.audioSection.player.animStartAudio;
                Intrinsics.checkNotNullExpressionValue(animStartAudio, "animStartAudio");
                ViewUtils2.show(animStartAudio);
            } catch (IllegalStateException unused) {
            }
            // This is attached outside the try, so a player that was created but failed to start
            // still gets the listener; completion then runs stopAudio without the view changes
            // that the else branch makes.
            GalvedorDetailFragment2 galvedorDetailFragment2 = this.fragment;
            MediaPlayer mediaPlayer2 = galvedorDetailFragment2.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.setOnCompletionListener(new AudioCompletionListener(galvedorDetailFragment2));
            }
        } else {
            // This is the same stopAudio call the completion listener makes; the stop icon is
            // shown last so that the next click takes the start branch again.
            this.fragment.stopAudio();
            WalletCodeBinding walletCodeBinding6 = this.fragment.binding;
            if (walletCodeBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvPlaying2 = walletCodeBinding6.audioSection.player.tvPlaying;
            Intrinsics.checkNotNullExpressionValue(tvPlaying2, "tvPlaying");
            ViewUtils2.hide(tvPlaying2);
            WalletCodeBinding walletCodeBinding7 = this.fragment.binding;
            if (walletCodeBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView animStartAudio2 = walletCodeBinding7.audioSection.player.animStartAudio;
            Intrinsics.checkNotNullExpressionValue(animStartAudio2, "animStartAudio");
            ViewUtils2.hide(animStartAudio2);
            WalletCodeBinding walletCodeBinding8 = this.fragment.binding;
            if (walletCodeBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatImageView ivStopState2 = walletCodeBinding8.audioSection.player.ivStopState;
            Intrinsics.checkNotNullExpressionValue(ivStopState2, "ivStopState");
            ViewUtils2.show(ivStopState2);
        }
    }
}
