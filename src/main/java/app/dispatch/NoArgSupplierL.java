/*
 * Defers one of eleven no-argument results behind Function0, chosen by a selector fixed in the
 * constructor. Each invoke runs the chosen call again and returns its result unchanged.
 */
package app.dispatch;

import app.a6_2;
import app.k8_2;
import app.qa_2;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazePushReceiver;
import com.braze.support.DateTimeUtils;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;

import kotlin.jvm.functions.Function0;

public final class NoArgSupplierL implements Function0 {
    /**
     * Values 0 to 9 each pick one call; every other value uses the default.
     */
    public final int selector;


	public NoArgSupplierL(int selector) {
        this.selector = selector;
    }


	@Override
	public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ((BrazeGeofenceManager.Companion) null).c();
            case 1:
                return BrazePushReceiver.Companion.j();
            case 2:
                return DateTimeUtils.c();
            case 3:
                return a6_2.g();
            case 4:
                return k8_2.a();
            case 5:
                return qa_2.n();
            case 6:
                return BrazeWebViewClient.d();
            case 7:
                return com.braze.ui.inappmessage.BrazeInAppMessageManager.z();
            case 8:
                return InAppMessageImmersiveBaseView.e();
            case 9:
                return com.braze.BrazeUser.v();
            // Any selector outside 0 to 9, for example 10, calls BrazeConfigurationProvider.j;
            // unlike several sibling suppliers, the default here is a call, not Unit.
            default:
                return BrazeConfigurationProvider.j();
        }
	}
}
