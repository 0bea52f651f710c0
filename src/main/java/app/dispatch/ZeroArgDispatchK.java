/*
 * Exposes one of eleven parameterless calls as a Kotlin Function0, chosen by an int stored at
 * construction. invoke makes the selected call again on each use and returns its result, keeping
 * no state beyond the index. Unlike its siblings, its default branch builds a serializer for a
 * ledger-history model type rather than calling a Braze method.
 */
package app.dispatch;

import app.u_2;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.push.BrazePushReceiver;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$7;
import com.tech.bazaar.shared.wallet.data.model.GetLedgerHistoryResponseModel;

import kotlin.jvm.functions.Function0;

public final class ZeroArgDispatchK implements Function0 {
    /**
     * Fixed at construction. Values 0 to 9 select explicit cases, and all other values reach the
     * default branch.
     */
    public final int dispatchIndex;

    public ZeroArgDispatchK(int i) {
        this.dispatchIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.dispatchIndex) {
            case 0:
                return BrazeGeofenceManager.j();
            case 1:
                return InAppMessageHtmlBase.k();
            case 2:
                return BrazePushReceiver.Companion.o();
            case 3:
                return BrazeImageUtils.a();
            case 4:
                return u_2.h();
            case 5:
                return BrazeInAppMessageManager.e0();
            case 6:
                return InAppMessageHtmlBaseView$messageWebView$7.b();
            case 7:
                return Braze.S0();
            case 8:
                return Braze.Companion.a();
            case 9:
                return BrazeConfigurationProvider.n();
            default:
                // Default branch. For example, index 10 or -1 returns the serializer built for the
                // Reason type nested in GetLedgerHistoryResponseModel.
                return GetLedgerHistoryResponseModel.Reason.buildSerializer();
        }
    }
}
