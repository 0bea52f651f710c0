/*
 * Wraps a fixed choice among thirteen no-argument calls as a Function0, so the chosen call runs
 * only when invoke is called, not when the object is built. The selector set in the constructor
 * picks the call, and invoke returns that call's result unchanged. Each invoke runs the call
 * again; nothing is cached.
 */
package app.dispatch;

import app.jd_2;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.push.BrazePushReceiver;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$7;
import com.tech.bazaar.shared.wallet.data.model.GetLedgerHistoryResponseModel;

import kotlin.jvm.functions.Function0;

public final class NoArgSupplierA implements Function0 {
    /**
     * Cases 0 to 11 each name one call; any other value, negative ones included, reaches the
     * default branch.
     */
    public final int selector;


	public NoArgSupplierA(int selector) {
        this.selector = selector;
    }


	@Override
	public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.managers.BrazeGeofenceManager.i();
            case 1:
                return com.braze.models.inappmessage.InAppMessageHtmlBase.o();
            case 2:
                return com.braze.push.BrazeNotificationUtils.b0();
            case 3:
                return BrazePushReceiver.Companion.a();
            case 4:
                return com.braze.support.c_2.d();
            case 5:
                return jd_2.m();
            case 6:
                return bo.app.u_2.n();
            case 7:
                return com.braze.ui.inappmessage.BrazeInAppMessageManager.v();
            case 8:
                return InAppMessageHtmlBaseView$messageWebView$7.a();
            case 9:
                return Braze.Y0();
            case 10:
                return BrazeConfigurationProvider.m();
            case 11:
                return GetLedgerHistoryResponseModel.TransactionType.buildSerializer();
            // Reached for every selector outside 0 to 11, for example 12 or -1.
            default:
                return DefaultBrazeImageLoader.n();
        }
	}
}
