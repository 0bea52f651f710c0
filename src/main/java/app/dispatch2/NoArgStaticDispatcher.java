/*
 * All twelve branches are static calls with no argument, so the result depends only on the
 * selector and on whatever those calls read. The instance caches nothing between invokes.
 */
package app.dispatch2;

import app.a6_2;
import app.de_2;
import app.l1_2;
import app.m4_2;
import app.p1_2;

import com.braze.Braze;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.NotificationTrampolineActivity;
import com.braze.support.JsonUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.tech.bazaar.shared.profile.data.model.IncomeTaxStatus;

/**
 * Wraps one of several no-argument calls behind the kotlin.jvm.functions.Function0 interface; the selector fixed at
 * construction picks which one runs on every invoke.
 */
public final class NoArgStaticDispatcher implements kotlin.jvm.functions.Function0 {
    /**
     * The field is public and final, so it can be read but not reassigned, and an instance cannot
     * be switched to a different call after it is built.
     */
    public final int $selector;

    public NoArgStaticDispatcher(int selector) {
        this.$selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 to 10 are listed. A value of 11, negatives and larger values all take the
        // default.
        return switch (this.$selector) {
            case 0 -> BrazeNotificationUtils.i0();
            case 1 -> NotificationTrampolineActivity.e();
            case 2 -> JsonUtils.b();
            case 3 -> a6_2.T();
            case 4 -> de_2.g();
            case 5 -> l1_2.b();
            case 6 -> m4_2.a();
            case 7 -> p1_2.k();
            case 8 -> BrazeInAppMessageManager.P();
            case 9 -> IncomeTaxStatus.a();
            case 10 -> Braze.r1();
            default -> CachedConfigurationProvider.a();
        };
    }
}
