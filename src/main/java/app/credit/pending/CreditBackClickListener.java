/*
 * Handles the back button on the credit details screen: it logs "credit_details_back_btn" with no
 * parameters and then passes a back press to the hosting activity.
 */
package app.credit.pending;

import android.view.View;

import app.analytics2.BannerAnalytics;
import app.model3.BaseEvent;
import app.search.AnalyticsSender;
import com.tech.bazaar.onboarding.view.retail.GalvedorDetailFragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CreditBackClickListener implements View.OnClickListener {
    public final GalvedorDetailFragment fragment;

    public CreditBackClickListener(GalvedorDetailFragment galvedorDetailFragment) {
        this.fragment = galvedorDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        GalvedorDetailFragment galvedorDetailFragment = this.fragment;
        BannerAnalytics bannerAnalytics = galvedorDetailFragment.appEvents;
        // appEvents is a late-initialized field; while it is still null, a click throws an
        // uninitialized-property exception and does not go back.
        if (bannerAnalytics != null) {
            BaseEvent baseEvent = new BaseEvent("credit_details_back_btn", null);
            ((AnalyticsSender) bannerAnalytics.getAnalyticsStrategy()).track(baseEvent);
            FragmentActivity activity = galvedorDetailFragment.getActivity();
            // A detached fragment has no activity, so the event is still logged but no navigation
            // happens.
            if (activity != null) {
                activity.onBackPressed();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appEvents");
        throw null;
    }
}
