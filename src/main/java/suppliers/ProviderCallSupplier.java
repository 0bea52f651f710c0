/*
 * Chooses one of several no-argument calls through the selector stored at construction. Each
 * invoke runs that branch and returns its result as an Object, so one Function0 type can serve
 * every case.
 */
package suppliers;

import kotlin.jvm.functions.Function0;

import app.bd_2;
import app.i4_2;
import app.q_2;

import com.braze.Braze;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.braze.ui.inappmessage.views.InAppMessageFullView;

public final class ProviderCallSupplier implements Function0 {

    public final int selector;

    public ProviderCallSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 10 are listed; anything else reaches the default and calls
        // Braze.Companion.f().
        switch (selector) {
            case 0: return InAppMessageBase.h();
            case 1: return ((BrazeNotificationStyleFactory.Companion) null).i();
            case 2: return BrazeNotificationUtils.j();
            case 3: return BrazeImageUtils.o();
            case 4: return bd_2.b();
            case 5: return i4_2.b();
            case 6: return q_2.f();
            case 7: return BrazeInAppMessageManager.c0();
            case 8: return BackgroundInAppMessagePreparer.n();
            case 9: return InAppMessageFullView.h();
            case 10: return Braze.Z0();
            default: return Braze.Companion.f();
        }
    }
}
