/*
 * Defers one of twelve no-argument results behind Function0, picked by the selector set in the
 * constructor and recomputed on each invoke with no caching.
 */
package app.dispatch;

import app.b4_2;
import app.eb_2;
import app.mc_2;
import app.w6_2;
import app.z0_2;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.Banner;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.support.BrazeFileUtils;
import com.braze.support.ValidationUtils;

import kotlin.jvm.functions.Function0;

import app.ui.theme2.Spacing;

public final class NoArgSupplierP implements Function0 {
    /**
     * Values 0 to 10 select calls; any other value builds a Spacing.
     */
    public final int selector;


	public NoArgSupplierP(int selector) {
        this.selector = selector;
    }


	@Override
	public final Object invoke() {
        switch (this.selector) {
            case 0:
                return BrazeGeofenceManager.v();
            case 1:
                return Banner.b();
            case 2:
                return ((BrazeNotificationStyleFactory.Companion) null).e();
            case 3:
                return com.braze.push.BrazeNotificationUtils.C();
            case 4:
                return BrazeFileUtils.f();
            case 5:
                return ValidationUtils.h();
            case 6:
                return b4_2.b();
            case 7:
                return eb_2.b();
            case 8:
                return mc_2.n();
            case 9:
                return w6_2.b();
            case 10:
                return z0_2.c();
            // Every selector outside 0 to 10 returns a newly constructed Spacing, so two invokes
            // never share one instance.
            default:
                return new Spacing();
        }
	}
}
