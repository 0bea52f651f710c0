/*
 * Exposes one of fifteen parameterless calls as a Kotlin Function0, chosen by an int stored at
 * construction. invoke repeats the selected call on each use and returns its result. One case
 * builds a new onboarding adapter, and the others return the results of static or companion calls.
 * The index is the only state.
 */
package app.dispatch;

import app.c5_2;
import app.j4_2;
import app.x3_2;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.push.BrazePushReceiver;
import com.braze.support.b_2;
import com.braze.ui.BrazeDeeplinkHandler;
import com.braze.ui.actions.UriAction;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;

import onboarding.lending.OnboardingItemAdapter;

import kotlin.jvm.functions.Function0;

public final class ZeroArgDispatchH implements Function0 {
    /**
     * Fixed at construction. Values 0 to 13 select explicit cases, and all other values, negative
     * included, use the default branch.
     */
    public final int dispatchIndex;

    public ZeroArgDispatchH(int i) {
        this.dispatchIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.dispatchIndex) {
            case 0:
                return BrazeGeofenceManager.C();
            case 1:
                return InAppMessageControl.k();
            case 2:
                return BrazePushReceiver.Companion.m();
            case 3:
                return b_2.a();
            case 4:
                // A new adapter is created on each invoke, so repeated calls never return a shared
                // instance.
                return new OnboardingItemAdapter();
            case 5:
                return c5_2.m();
            case 6:
                return j4_2.c();
            case 7:
                return x3_2.g();
            case 8:
                return BrazeDeeplinkHandler.a();
            case 9:
                return UriAction.m();
            case 10:
                return BrazeInAppMessageManager.l();
            case 11:
                return InAppMessageHtmlBaseView.e();
            case 12:
                return Braze.m();
            case 13:
                return Braze.Companion.j();
            default:
                // Default branch. For example, index 14 or -1 returns BrazeConfig.Builder.d().
                return BrazeConfig.Builder.d();
        }
    }
}
