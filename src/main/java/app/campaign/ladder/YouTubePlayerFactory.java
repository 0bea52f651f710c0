/*
 * Sets up the embedded YouTube player when invoked with a Context: it configures the captured
 * YouTubePlayerView's layout, colour, padding and visibility, builds player options, and
 * initializes the player with a VideoStateListener that shares the captured state, video id and
 * onboarding handler. The same view instance is configured and returned on every call; the Context
 * is only null-checked.
 */
package app.campaign.ladder;

import android.content.Context;
import android.view.ViewGroup;
import bazaar.tech.com.campaign.ui.ladder.viewmodel.CampaignLadderGameViewModel;
import graphics.ColorPalette;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import playeroptions.PlayerOptions;
import states.MutableState2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class YouTubePlayerFactory implements Function1 {
    public final YouTubePlayerView playerView;
    public final String videoId;
    public final MutableState2 state;
    public final CampaignLadderGameViewModel.OnBoardingVideoPlayedHandler viewModelEvent;

    public YouTubePlayerFactory(CampaignLadderGameViewModel.OnBoardingVideoPlayedHandler onBoardingVideoPlayedHandler,
                                String videoId, YouTubePlayerView playerView, MutableState2 mutableState2) {
        this.playerView = playerView;
        this.videoId = videoId;
        this.state = mutableState2;
        this.viewModelEvent = onBoardingVideoPlayedHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "it");
        YouTubePlayerView view = this.playerView;
        // Manual initialization is used below, so automatic initialization is turned off first;
        // the check before initialize throws if it is still on.
        view.setEnableAutomaticInitialization(false);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills its parent in both
        // directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        view.setBackgroundColor(base.VarintSizes.toArgb(ColorPalette.background));
        view.setPadding(24, 24, 24, 24);
        // 4 is View.INVISIBLE: the view keeps its layout space but is not drawn, and nothing in
        // this method shows it again.
        view.setVisibility(4);
        // embedded player parameters, each set to 0
        PlayerOptions.Builder builder = new PlayerOptions.Builder();
        builder.addInt(0, "controls");
        builder.addInt(0, "rel");
        builder.addInt(0, "iv_load_policy");
        builder.addInt(0, "cc_load_policy");
        // Only the four options set above go into the PlayerOptions.
        PlayerOptions playerOptions = new PlayerOptions(builder.options);
        MutableState2 mutableState2 = this.state;
        CampaignLadderGameViewModel.OnBoardingVideoPlayedHandler onBoardingVideoPlayedHandler = this.viewModelEvent;
        String id = this.videoId;
        // The listener is given the same view, video id, state and handler that this factory
        // holds.
        VideoStateListener videoStateListener = new VideoStateListener(onBoardingVideoPlayedHandler, id, view, mutableState2);
        if (view.getEnableAutomaticInitialization()) {
            throw new IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.");
        }
        // Initialization runs on the inner player view with the listener and options just built,
        // and the configured view is then returned.
        view.innerPlayerView.initialize(videoStateListener, true, playerOptions);
        return view;
    }
}
