/*
 * Packs several unrelated no-argument calls into one Kotlin Function0 class. The int selector is
 * fixed when the object is built, and each invoke switches on it to run exactly one static or
 * companion method. That call's result comes back as a plain Object, so callers must know what
 * type the chosen branch returns.
 */
package suppliers;

import kotlin.jvm.functions.Function0;

import app.j4_2;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.push.BrazePushReceiver;
import com.braze.support.WebContentUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.utils.InAppMessageViewUtils;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.tech.bazaar.shared.order.data.model.OrderHistoryResponseModel;

public final class ConfigCallSupplier implements Function0 {

    public final int selector;

    public ConfigCallSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 9 each map to one call; any other value, including negative ones, falls
        // to the default and calls BrazeConfig.Builder.b().
        switch (selector) {
            case 0: return InAppMessageControl.m();
            case 1: return BrazePushReceiver.Companion.h();
            case 2: return WebContentUtils.d();
            case 3: return bo.app.c_2.b();
            case 4: return j4_2.a();
            case 5: return BrazeInAppMessageManager.r();
            case 6: return OrderHistoryResponseModel.OrderHistoryStatus.provideValue();
            case 7: return InAppMessageViewUtils.c();
            case 8: return InAppMessageHtmlBaseView.f();
            case 9: return Braze.Companion.h();
            default: return BrazeConfig.Builder.b();
        }
    }
}
