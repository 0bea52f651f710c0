/*
 * Holds a single target whose type depends on the kind tag, and invoke runs the matching one of
 * thirteen branches. Some branches return a helper's or library call's result. Others trigger an
 * action and return Unit: running a callback, tracking a category product source, calling t on a
 * navigation object, removing a Firestore object, passing a SocialPlatform constant to a callback,
 * or performing a held action.
 */
package app.dispatch3;

import app.profile.SocialPlatform;

import androidx.navigation.e_2;

import app.h8;
import app.l1_2;
import app.mc_2;
import app.q_2;
import app.rd_2;

import com.braze.BrazeUser;
import com.braze.models.Banner;
import com.braze.ui.actions.brazeactions.steps.StepData;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import tracking.ProductSource;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.products.presentation.CategoryProductFilterState;
import products.CategoryProductsViewModel;

import screen.ActionHolder;

import kotlin.Unit;

public final class MixedBrazeThunk implements Function0 {
    public final int kind;
    public final Object target;

    public MixedBrazeThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 11 have their own branches. Any other value, negative ones included, reaches
        // the default and needs a String target.
        switch (kind) {
            case 0:
                return l1_2.a((l1_2) target);
            case 1:
                return mc_2.m((JSONObject) target);
            case 2:
                return q_2.b((Banner) target);
            case 3:
                return rd_2.a((h8) target);
            case 4:
                return StepData.d((StepData) target);
            case 5:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 6:
                // Reads the filter state's current value at call time. A null value makes the
                // categoryId read throw NullPointerException.
                CategoryProductFilterState categoryProductFilterState = (CategoryProductFilterState) ((CategoryProductsViewModel) target).filterState.getValue();
                ((CategoryProductsViewModel) target).tracker.trackProductSource(ProductSource.CATEGORY, "", categoryProductFilterState.categoryId);
                return Unit.INSTANCE;
            case 7:
                ((e_2) target).t();
                return Unit.INSTANCE;
            case 8:
                return DefaultInAppMessageViewWrapper.h((DefaultInAppMessageViewWrapper) target);
            case 9:
                ((com.google.firebase.firestore.z_2) target).remove();
                return Unit.INSTANCE;
            case 10:
                ((Function1) target).invoke(SocialPlatform.FACEBOOK);
                return Unit.INSTANCE;
            case 11:
                ((ActionHolder) target).action.perform();
                return Unit.INSTANCE;
            default:
                return BrazeUser.h((String) target);

        }
    }
}
