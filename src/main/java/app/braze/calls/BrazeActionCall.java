/*
 * Wraps one argument and a kind number as a Function0, so a call can be built now and run later
 * through invoke. invoke picks a branch by kind and casts the stored argument to the type that
 * branch expects. The branch then either returns the result of a static call or performs a side
 * effect and returns Unit. Kinds 0 to 5 have their own branches, and every other value falls to
 * the default branch.
 */
package app.braze.calls;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import bazaar.tech.com.accountSettings.ui.navigation.AccountDestination;
import bazaar.tech.com.categories.view.activity.HomeActivity;

import com.braze.BrazeUser;
import com.braze.location.GooglePlayLocationUtils;
import com.braze.models.Banner;
import com.braze.support.BrazeFileUtils;
import com.braze.ui.actions.brazeactions.steps.StepData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import analytics.AnalyticsClient;

import tracking.EventTracker;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class BrazeActionCall implements Function0 {
    /**
     * Chooses the branch in invoke. It is set once in the constructor and never changes.
     */
    public final int kind;
    /**
     * Its runtime type must match what the kind's branch casts to. A mismatch shows up only as a
     * ClassCastException when invoke runs, not at construction.
     */
    public final Object arg;

    /**
     * The argument comes first and the kind second, so new BrazeActionCall(activity, 4) builds the
     * store-opening call.
     */
    public BrazeActionCall(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        Object arg = this.arg;
        switch (kind) {
            case 0:
                return BrazeFileUtils.g((File) arg);
            case 1:
                return bo.app.q_2.c((Banner) arg);
            case 2:
                return StepData.a((StepData) arg);
            case 3:
                AccountDestination.DeleteAccountStep2 step = AccountDestination.DeleteAccountStep2.INSTANCE;
                // Passes the navigation object together with the singleton destination for the
                // second delete-account step, then returns Unit.
                androidx.navigation.e_2.r((androidx.navigation.e_2) arg, step);
                return Unit.INSTANCE;
            case 4:
                int defaultTabIndex = HomeActivity.DEFAULT_TAB_INDEX;
                HomeActivity activity = (HomeActivity) arg;
                // Both store URIs are built from this package name, so both the app link and the
                // web fallback point to this app's own listing.
                String packageName = activity.getAppContext().getPackageName();
                // Opens the store app, falling back to the store web page.
                try {
                    // The analytics event is logged inside the try, before the first launch, so it
                    // is recorded once whether the market intent or the web page ends up opening.
                    EventTracker tracker = activity.getHomeViewModel().analyticsTracker;
                    HashMap<String, Object> map = new HashMap<>();
                    ((AnalyticsClient) tracker.client).logEvent("direct_to_playstore", map);
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + packageName)));
                } catch (android.content.ActivityNotFoundException e) {
                    // This runs only when no installed app handles the market URI. It opens the
                    // same listing as an https store web page.
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                return Unit.INSTANCE;
            case 5:
                return BrazeUser.H((String) arg);
            default:
                // Any kind other than 0 to 5 lands here and casts the argument to ArrayList.
                return GooglePlayLocationUtils.y((ArrayList) arg);
        }
    }
}
