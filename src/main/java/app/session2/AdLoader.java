/*
 * Builds an ad request for a given unit and passes it to the session manager's request call. The
 * process-wide SdkCore, its dependencies and its SessionAdapter are created on first use and then
 * reused by later calls.
 */
package app.session2;

import android.app.Activity;
import android.content.Context;
import app.config.ConfigHolder;
import app.core.services.AppServices;
import window.overlay.ActivityTracker;

public final class AdLoader {
    public String adSlot;

    public final void loadAd(String adUnit) {
    	// Lazily create the shared SDK core and its dependencies
    	if (SdkCore.instance == null) {
            if (AppServices.instance == null) {
                AppServices.instance = new AppServices();
            }
    		AppServices s = AppServices.instance;
            if (ConfigHolder.instance == null) {
                ConfigHolder.instance = new ConfigHolder();
            }
    		ConfigHolder c = ConfigHolder.instance;
    		SdkCore.instance = new SdkCore(s, c);
    	}
    	
    	SdkCore sh2 = SdkCore.instance;
    	// Later calls find the adapter already set and skip this. The final call casts
    	// adapter.target back to GestureHandlers, so the target must be one.
    	if (sh2.sessionAdapter == null) {
    		GestureHandlers m = sh2.getSessionManager();
            SessionAdapter a = new SessionAdapter(m);
    		sh2.sessionAdapter = a;
    	}
    	
    	SessionAdapter adapter = sh2.sessionAdapter;
    	Context context = ActivityTracker.currentContext();
    	AdRequest r = new AdRequest(adUnit, 30, false);
    	// The cast throws ClassCastException when the tracked context is not an Activity.
    	Activity foregroundActivity = (Activity) ActivityTracker.currentContext();
    	long timeout = SessionListenerRegistry.timeout;
    	((GestureHandlers) adapter.target).request(context, r, false, foregroundActivity, timeout);
    }
}
