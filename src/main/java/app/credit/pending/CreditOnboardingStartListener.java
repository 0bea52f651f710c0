/*
 * On click, records a button analytics event and then navigates the fragment's NavController to a
 * fixed id.
 */
package app.credit.pending;

import android.view.View;

import com.tech.bazaar.onboarding.view.retail.LendingInitialFragment;

import androidx.navigation.NavController;

import app.analytics2.BannerAnalytics;
import kotlin.jvm.internal.Intrinsics;

public final class CreditOnboardingStartListener implements View.OnClickListener {
    public final LendingInitialFragment fragment;

    public CreditOnboardingStartListener(LendingInitialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        NavController navController;
        LendingInitialFragment layout = this.fragment;
        BannerAnalytics bannerAnalytics = layout.appEvents;
        // appEvents and navController must both be set before any click; if either is unset the
        // click throws, and an unset appEvents stops it before navigation.
        if (bannerAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appEvents");
            throw null;
        }
        bannerAnalytics.trackButtonClicked("Credit_onboarding_start");
        navController = layout.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        // Tracking comes first, so the event is recorded even if navigate rejects this id for the
        // current graph.
        navController.navigate(2131361884, null, null);
    }
}
