/*
 * Captures a mutable state, a video id, an onboarding handler and an Android Context, and on each
 * invoke renders VideoPlayerKt.VideoPlayerSection with them and the supplied Composer, returning
 * Unit.
 */
package app.campaign.ladder;

import android.content.Context;
import androidx.compose.runtime.Composer;
import bazaar.tech.com.campaign.ui.ladder.viewmodel.CampaignLadderGameViewModel;
import flags.ChangedFlags;
import states.MutableState2;
import kotlin.jvm.functions.Function2;

public final class ViewModelComposable implements Function2 {
    public final MutableState2 state;
    public final String videoId;
    public final CampaignLadderGameViewModel.OnBoardingVideoPlayedHandler viewModelEvent;
    public final Context context;
    public final int changedFlags;

    /**
     * No argument is null-checked; each is passed through unchanged to VideoPlayerSection.
     */
    public ViewModelComposable(MutableState2 mutableState2, String videoId, CampaignLadderGameViewModel.OnBoardingVideoPlayedHandler onBoardingVideoPlayedHandler,
                               Context context, int changedFlags) {
        this.state = mutableState2;
        this.videoId = videoId;
        this.viewModelEvent = onBoardingVideoPlayedHandler;
        this.context = context;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is cast only to reject other types; the flags sent on are the
        // captured ones with bit 1 set, via ChangedFlags.update.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        VideoPlayerKt.VideoPlayerSection(this.state, this.videoId, this.viewModelEvent, this.context, composer, ChangedFlags.update(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
