/*
 * Wraps one of seven deferred calls in a zero-argument Kotlin function, chosen by an integer
 * selector fixed at construction. invoke() casts the single stored target to the type its branch
 * expects. It then either returns that call's result, or performs a side effect and returns Unit.
 * Selectors 0 to 5 pick explicit branches, and every other value, negative ones included, falls
 * through to BrazeUser.C.
 */
package app.braze.calls;

import android.app.Activity;

import androidx.lifecycle.g0_2;

import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeViewModel;
import bazaar.tech.com.profileType.viewModel.UpdateCnicDetailsCoroutine;

import app.l1_2;
import app.p1_2;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;
import com.braze.support.i_2;

import java.util.HashMap;

import org.json.JSONObject;

import t0.n0_2;

import kotlin.Unit;

import tracking.ProfileTypeAnalytics;

public final class ActionThunk implements kotlin.jvm.functions.Function0 {
    // Selects which call invoke() performs.
    public final int switchingField;

    /**
     * Untyped so that one class can serve every branch. A target whose type does not match the
     * selector makes invoke() throw ClassCastException.
     */
    public final Object f_thunkTarget;

    public ActionThunk(Object thunkTarget, int switchingField) {
        this.switchingField = switchingField;
        this.f_thunkTarget = thunkTarget;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0: {
                return i_2.c((JSONObject) this.f_thunkTarget);
            }
            case 1: {
                return l1_2.d((Activity) this.f_thunkTarget);
            }
            case 2: {
                return p1_2.b((p1_2) this.f_thunkTarget);
            }
            case 3: {
                return ((e0.O_2) this.f_thunkTarget).g();
            }
            case 4: {
                UpdateProfileTypeViewModel this_updateCnicDetails = (UpdateProfileTypeViewModel) this.f_thunkTarget;
                ProfileTypeAnalytics profileTypeAnalytics = this_updateCnicDetails.eventLogger;
                // The analytics event is logged with the view model's base properties before
                // UpdateCnicDetailsCoroutine is launched, so the event is recorded even if the
                // launched work later fails.
                HashMap<String, Object> properties = profileTypeAnalytics.baseProperties();
                profileTypeAnalytics.tracker.logEvent("ntn_number_entered", properties);
                C4.a_2.e(g0_2.a(this_updateCnicDetails), null, null, new UpdateCnicDetailsCoroutine(this_updateCnicDetails, null), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                n0_2 mutableState2 = (n0_2) this.f_thunkTarget;
                // Reads the current value as a Boolean and writes back its negation, so each
                // invocation flips it: true becomes false and false becomes true.
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
        }
        return BrazeUser.C((NotificationSubscriptionType) this.f_thunkTarget);
    }
}
