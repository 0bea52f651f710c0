/*
 * Forwards each signed-in change to the owner's Handler as message 1 with the boxed boolean as its
 * object, so the change is handled on that Handler's thread.
 */
package signin.internal;

import android.os.Handler;

public final class SignedInStateForwarder implements StateWatcher.Listener {

    public final CampaignType owner;

    public SignedInStateForwarder(CampaignType campaignType) {
        this.owner = campaignType;
    }

    @Override
    public final void onSignedInChanged(boolean signedIn) {
        Handler handler = this.owner.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(signedIn)));
    }
}
