/*
 * Logs a "credit_tab_clicked" analytics event for one credit status tab, sending the status found
 * at this listener's position under the "BCA_status" key.
 */
package app.credit.pending;

import android.view.View;

import app.analytics2.BannerAnalytics;
import app.dispatch3.AnalyticsParams;
import app.model3.BaseEvent;
import app.search.AnalyticsSender;
import com.tech.bazaar.onboarding.view.retail.GalvedorDetailFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class CreditTabClickListener implements View.OnClickListener {
    public final GalvedorDetailFragment fragment;
    /**
     * Status labels indexed by tab position; the element that is read is cast to String, so a
     * non-string element throws ClassCastException.
     */
    public final ArrayList statuses;
    /**
     * Fixed when the listener is built; a value outside the list's bounds makes the click throw
     * IndexOutOfBoundsException.
     */
    public final int position;

    public CreditTabClickListener(GalvedorDetailFragment galvedorDetailFragment, ArrayList arrayList, int position) {
        this.fragment = galvedorDetailFragment;
        this.statuses = arrayList;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        GalvedorDetailFragment galvedorDetailFragment = this.fragment;
        BannerAnalytics bannerAnalytics = galvedorDetailFragment.appEvents;
        // If the late-initialized appEvents field was never set, the click throws and nothing is
        // logged.
        if (bannerAnalytics != null) {
            Object status = this.statuses.get(this.position);
            Intrinsics.checkNotNullExpressionValue(status, "get(...)");
            HashMap params = AnalyticsParams.of("BCA_status", (String) status);
            BaseEvent baseEvent = new BaseEvent("credit_tab_clicked", params);
            ((AnalyticsSender) bannerAnalytics.getAnalyticsStrategy()).track(baseEvent);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appEvents");
        throw null;
    }
}
