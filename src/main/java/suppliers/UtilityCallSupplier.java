/*
 * Maps a selector, stored once, to one no-argument call that invoke makes each time it runs. The
 * call's result comes back as an Object, so the caller must know which type that branch yields.
 */
package suppliers;

import kotlin.jvm.functions.Function0;

import com.braze.Braze;
import com.braze.location.GooglePlayLocationUtils;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.braze.ui.support.ViewUtils;
import com.tech.bazaar.shared.banner.data.model.CategoryBannerUIType;

public final class UtilityCallSupplier implements Function0 {

    public final int selector;

    public UtilityCallSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 8 are explicit; all other values, including negative ones, call
        // GooglePlayLocationUtils.g().
        switch (selector) {
            case 0: return InAppMessageBase.i();
            case 1: return ((BrazeNotificationStyleFactory.Companion) null).s();
            case 2: return BrazeNotificationUtils.A();
            case 3: return BackgroundInAppMessagePreparer.o();
            case 4: return InAppMessageFullView.i();
            case 5: return ViewUtils.e();
            case 6: return CategoryBannerUIType.provideValue();
            case 7: return Braze.g();
            case 8: return Braze.Companion.g();
            default: return GooglePlayLocationUtils.g();
        }
    }
}
