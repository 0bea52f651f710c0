/*
 * Toggles the banner audio clip on the pending credit screen, using the stop icon's visibility as
 * the play state. A start builds a new MediaPlayer from the host's playbackState. It swaps the
 * stop icon and label for the Lottie animation and attaches AudioCompletionListener2, so the end
 * of the clip runs stopPlayback. A stop calls stopPlayback and shows the stop icon again. Both
 * paths log an icon-button event named from typeName.
 */
package app.credit.pending;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.analytics2.BannerAnalytics;
import app.text.TextConcat;
import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewUtils2;

import java.util.Locale;

public final class AudioToggleClickListener2 implements View.OnClickListener {
    public final CreditDetailPendingFragment host;
    /**
     * Base of the analytics name; the "_AUDIO" suffix is added to it and the result is lowercased.
     */
    public final String typeName;

    public AudioToggleClickListener2(CreditDetailPendingFragment creditDetailPendingFragment, String str) {
        this.host = creditDetailPendingFragment;
        this.typeName = str;
    }

    @Override
    public final void onClick(View view) {
        CreditDetailPendingFragment creditDetailPendingFragment = this.host;
        // A visible stop icon means nothing is playing yet, so this click starts playback.
        if (creditDetailPendingFragment.getBinding().bannerLayout.audioLayout.ivStopState.getVisibility() == 0) {
            // If the player throws IllegalStateException, the rest of this block is skipped and
            // the exception is dropped, but the listener setup and the analytics call below still
            // run.
            try {
                AppCompatImageView appCompatImageView = creditDetailPendingFragment.getBinding().bannerLayout.audioLayout.ivStopState;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivStopState");
                ViewUtils2.hide(appCompatImageView);
                // MediaPlayer.create returns null when it cannot build a prepared player, which is
                // why each later use checks for null.
                creditDetailPendingFragment.mediaPlayer = MediaPlayer.create(creditDetailPendingFragment.getContext(), creditDetailPendingFragment.playbackState);
                MediaPlayer mediaPlayer = creditDetailPendingFragment.mediaPlayer;
                if (mediaPlayer != null) {
                    // With looping off, the clip plays once and the completion callback can fire.
                    mediaPlayer.setLooping(false);
                }
                MediaPlayer mediaPlayer2 = creditDetailPendingFragment.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.start();
                }
                TextView textView = creditDetailPendingFragment.getBinding().bannerLayout.audioLayout.tvPlaying;
                Intrinsics.checkNotNullExpressionValue(textView, "tvPlaying");
                ViewUtils2.hide(textView);
                LottieAnimationView lottieAnimationView = creditDetailPendingFragment.getBinding().bannerLayout.audioLayout.animStartAudio;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "animStartAudio");
                ViewUtils2.show(lottieAnimationView);
            } catch (IllegalStateException ignored) {
            }
            MediaPlayer mediaPlayer3 = creditDetailPendingFragment.mediaPlayer;
            if (mediaPlayer3 != null) {
                // The completion listener is attached outside the try, so it is still set if start
                // threw, as long as a player was created.
                mediaPlayer3.setOnCompletionListener(new AudioCompletionListener2(creditDetailPendingFragment));
            }
            BannerAnalytics appEvents = creditDetailPendingFragment.getAppEvents();
            String str = this.typeName;
            // Locale.ROOT keeps the lowercased name the same whatever the device language is.
            String lowerCase = TextConcat.join(str, "_AUDIO").toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // true reports a start; the stop path below reports false for the same name.
            appEvents.trackIconButton(lowerCase, true);
            return;
        }
        // Reached when the stop icon is hidden, which this code treats as playing.
        creditDetailPendingFragment.stopPlayback();
        BannerAnalytics appEvents2 = creditDetailPendingFragment.getAppEvents();
        String str2 = this.typeName;
        String lowerCase2 = TextConcat.join(str2, "_AUDIO").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        appEvents2.trackIconButton(lowerCase2, false);
        // Resets the layout to the state the next click reads as stopped: label and animation
        // hidden, stop icon shown.
        TextView textView2 = creditDetailPendingFragment.getBinding().bannerLayout.audioLayout.tvPlaying;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvPlaying");
        ViewUtils2.hide(textView2);
        LottieAnimationView lottieAnimationView2 = creditDetailPendingFragment.getBinding().bannerLayout.audioLayout.animStartAudio;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "animStartAudio");
        ViewUtils2.hide(lottieAnimationView2);
        AppCompatImageView appCompatImageView2 = creditDetailPendingFragment.getBinding().bannerLayout.audioLayout.ivStopState;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivStopState");
        ViewUtils2.show(appCompatImageView2);
    }
}
