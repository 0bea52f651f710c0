/*
 * Pairs one Kotlin Function0 class with many no-argument calls. The selector given to the
 * constructor decides which call invoke makes, and the result returns as an Object.
 */
package suppliers;

import kotlin.jvm.functions.Function0;

import app.n1_2;
import app.w6_2;

import com.braze.Braze;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.support.WebContentUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.braze.ui.support.ViewUtils;

public final class StaticAccessorSupplier implements Function0 {

    public final int selector;

    public StaticAccessorSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 8 are explicit; all other selector values run Braze.Companion.d().
        switch (selector) {
            case 0: return InAppMessageBase.g();
            case 1: return ((BrazeNotificationStyleFactory.Companion) null).b();
            case 2: return WebContentUtils.f();
            case 3: return n1_2.a();
            case 4: return w6_2.g();
            case 5: return BrazeInAppMessageManager.f0();
            case 6: return BackgroundInAppMessagePreparer.s();
            case 7: return ViewUtils.h();
            case 8: return Braze.u0();
            default: return Braze.Companion.d();
        }
    }
}
