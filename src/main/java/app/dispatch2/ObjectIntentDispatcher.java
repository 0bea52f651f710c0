/*
 * Runs one of eight operations on a stored argument when invoked, casting the argument per branch.
 * One branch computes a suspension check locally instead of calling out.
 */
package app.dispatch2;

import android.content.Intent;

import app.de_2;
import app.h8;
import app.m6_2;
import app.p5_2;

import com.braze.enums.CardKey;
import com.braze.models.FeatureFlag;
import com.braze.push.BrazeNotificationUtils;

import org.json.JSONObject;

public final class ObjectIntentDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $selector;
    public final Object arg;

    public ObjectIntentDispatcher(Object arg, int selector) {
        this.$selector = selector;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$selector) {
            case 0:
                return BrazeNotificationUtils.N((Intent) this.arg);
            case 1:
                return de_2.d((h8) this.arg);
            case 2:
                return m6_2.b((FeatureFlag) this.arg);
            case 3:
                return p5_2.a((qp.E_2) this.arg);
            case 4:
                ((kotlin.jvm.functions.Function0) this.arg).invoke();
                return kotlin.Unit.INSTANCE;
            case 5:
                // Passes the argument together with one of its own fields, which is read at invoke
                // time rather than at construction.
                return W0.d_2.f((ir.f_2) this.arg, ((ir.f_2) this.arg).k_3);
            case 6:
                app.billing.state.BillingViewModel vm = (app.billing.state.BillingViewModel) this.arg;
                app.deeplink.model.User user = vm.eligibility.get();
                // The check is null-safe, so with no user it yields false. A user whose status is
                // "ACTIVE" gives false, and only "SUSPENDED" gives true, boxed as a Boolean.
                return user != null && kotlin.jvm.internal.Intrinsics.areEqual(user.status, "SUSPENDED");
            default:
                return CardKey.Provider.a((JSONObject) this.arg);
        }
    }
}
