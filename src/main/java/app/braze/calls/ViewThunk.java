/*
 * Wraps seven deferred calls on one untyped target, picked by a selector. Selectors 0, 2, 3 and 5
 * return a helper's result, while 1 and 4 act for side effects and return Unit. Any other value
 * treats the target as HomeActivity and may navigate away from the current screen.
 */
package app.braze.calls;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.i_2;

import bazaar.tech.com.categories.view.activity.HomeActivity;

import app.eb_2;
import app.mc_2;
import app.p9_2;

import com.braze.support.BrazeImageUtils;
import com.braze.ui.support.UriUtils;

import base.NavigationActivity;

import recommendation.model.RecommendationScreenEvents;

import app.analytics3.ScrollType;

import kotlin.Unit;

public final class ViewThunk implements kotlin.jvm.functions.Function0 {
    // Selects which call invoke() performs.
    public final int switchingField;

    public final Object f_thunkTarget;

    public ViewThunk(Object thunkTarget, int switchingField) {
        this.switchingField = switchingField;
        this.f_thunkTarget = thunkTarget;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0: {
                return BrazeImageUtils.c((Uri) this.f_thunkTarget);
            }
            // Calls t() on the target only for its effect and returns Unit.
            case 1: {
                ((P2.x_2) this.f_thunkTarget).t();
                return Unit.INSTANCE;
            }
            case 2: {
                return eb_2.a((p9_2) this.f_thunkTarget);
            }
            case 3: {
                return mc_2.a((mc_2) this.f_thunkTarget);
            }
            // Fires the screen's onScrollEvent callback with SCROLL_FIRST on every invocation.
            case 4: {
                ((RecommendationScreenEvents) this.f_thunkTarget).onScrollEvent.invoke(ScrollType.SCROLL_FIRST);
                return Unit.INSTANCE;
            }
            case 5: {
                return UriUtils.c((qp.E_2) this.f_thunkTarget);
            }
        }
        int tabIndex = HomeActivity.DEFAULT_TAB_INDEX;
        NavigationActivity activity = (HomeActivity) this.f_thunkTarget;
        // Called on every fallback invocation, before the destination is read, whether or not
        // navigation follows.
        activity.updateNavigationState();
        // g() may return null, in which case no navigation happens and Unit is still returned. For
        // example, a destination whose h is 2131362564 leads to n(2131361879, bundle, null) with
        // back-enabled false, and any other h does nothing.
        i_2 destination = activity.getNavController().g();
        // Leave the current screen for the other destination, with the back action disabled.
        if (destination != null && destination.h == 2131362564) {
            androidx.navigation.e_2 navController = activity.getNavController();
            Bundle bundle = new Bundle();
            bundle.putBoolean("back-enabled", false);
            Unit unit = Unit.INSTANCE;
            navController.n(2131361879, bundle, null);
        }
        return Unit.INSTANCE;
    }
}
