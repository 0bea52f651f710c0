/*
 * Toggles playback of the audio URL held in urlState, using the MediaPlayer kept in the shared
 * AudioPlayerHolder from playerState. Each call stops the player if it is playing; otherwise it
 * creates the player on first use, calls prepareAsync and attaches a PreparedListener and a
 * CompletionListener built on the holder. All player work runs only when A0.c_2.o(context) returns
 * true. The holder's listener and tracker fields are replaced on every call.
 */
package app.campaign.ui2;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

import kotlin.Unit;
import Bo.EventWrapper;
import campaign.hub2.HubEvents;
import t0.n0_2;
import utils.AudioPlayerHolder;
import utils.CompletionListener;
import utils.PreparedListener;

public final class AudioPlayerStarter implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final n0_2 playerState;
    public final HubEvents mapper;
    public final n0_2 urlState;

    public AudioPlayerStarter(n0_2 urlState, Context context, n0_2 playerState, HubEvents mapper) {
        this.urlState = urlState;
        this.context = context;
        this.playerState = playerState;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke() {
        ((AudioPlayerHolder) this.playerState.getValue()).listener = new EventWrapper(this.mapper, 3);
        AudioPlayerHolder holder = (AudioPlayerHolder) this.playerState.getValue();
        String url = (String) this.urlState.getValue();
        Context context = this.context;
        // stops the stream while it plays, otherwise prepares it asynchronously
        if (A0.c_2.o(context)) {
            boolean playing;
            // isPlaying is wrapped because MediaPlayer throws IllegalStateException when queried
            // in its error state; that case counts as not playing, so control falls through to the
            // prepare branch.
            try {
                MediaPlayer current = holder.player;
                playing = current != null && current.isPlaying();
            } catch (IllegalStateException e) {
                playing = false;
            }
            // A stopped player stays in the holder and is reused. Call 1 creates and prepares it,
            // call 2 stops it, and call 3 calls prepareAsync on the same object again.
            if (playing) {
                MediaPlayer current = holder.player;
                if (current != null) {
                    current.stop();
                }
            } else {
                if (holder.player == null) {
                    MediaPlayer player;
                    try {
                        player = new MediaPlayer();
                        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).setUsage(1).build());
                        player.setDataSource(url);
                    } catch (Exception e) {
                        // tracker is assigned only at the end of invoke, so a failure here goes to
                        // the handler stored by an earlier call; if tracker is still null, only
                        // the log line below records it.
                        MultiEventHandler errorHandler = holder.tracker;
                        if (errorHandler != null) {
                            String message = e.getMessage();
                            errorHandler.invoke(message == null ? "" : message);
                        }
                        Log.e("Media Player Exception", String.valueOf(e.getMessage()));
                        // Storing null means the prepare and listener steps below are skipped, and
                        // the next call tries to build the player again.
                        player = null;
                    }
                    holder.player = player;
                }
                if (A0.c_2.o(context)) {
                    try {
                        MediaPlayer current = holder.player;
                        if (current != null) {
                            current.prepareAsync();
                        }
                    } catch (IllegalStateException e) {
                        String localizedMessage = e.getLocalizedMessage();
                        Log.d("mediaPlayer", localizedMessage != null ? localizedMessage : "");
                    }
                }
                MediaPlayer prepared = holder.player;
                if (prepared != null) {
                    prepared.setOnPreparedListener(new PreparedListener(holder));
                }
                MediaPlayer completed = holder.player;
                if (completed != null) {
                    completed.setOnCompletionListener(new CompletionListener(holder));
                }
            }
        }
        ((AudioPlayerHolder) this.playerState.getValue()).tracker = new MultiEventHandler(context, 0);
        return Unit.INSTANCE;
    }
}
