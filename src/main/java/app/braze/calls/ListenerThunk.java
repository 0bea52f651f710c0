/*
 * Wraps seven deferred calls on one untyped target, chosen by a selector. Selectors 0 to 3 return
 * the result of a Braze helper or of bo.app.c_2.a. Selector 4, selector 5 and the fallback act
 * only for their side effects and return Unit.
 */
package app.braze.calls;

import android.widget.ImageView;

import bazaar.tech.com.productDetail.view.ProductDetailFragment;
import bazaar.tech.com.profileType.view.ProfileTypeVerificationFragment;

import com.braze.support.BrazeImageUtils;
import com.braze.support.WebContentUtils;
import com.braze.ui.actions.UriAction;

import t0.n0_2;

import kotlin.Unit;

public final class ListenerThunk implements kotlin.jvm.functions.Function0 {
    // Selects which call invoke() performs.
    public final int switchingField;

    public final Object f_thunkTarget;

    public ListenerThunk(Object thunkTarget, int switchingField) {
        this.switchingField = switchingField;
        this.f_thunkTarget = thunkTarget;
    }

    @Override
    public final Object invoke() {
        // Any selector outside 0 to 5 treats the target as a ProfileTypeVerificationFragment and
        // makes the same h().t() call that case 4 makes on ProductDetailFragment.
        switch (this.switchingField) {
            case 0: {
                return BrazeImageUtils.l((ImageView) this.f_thunkTarget);
            }
            case 1: {
                return WebContentUtils.i((qp.E_2) this.f_thunkTarget);
            }
            case 2: {
                return bo.app.c_2.a((Exception) this.f_thunkTarget);
            }
            case 3: {
                return UriAction.c((UriAction) this.f_thunkTarget);
            }
            case 4: {
                ((ProductDetailFragment) this.f_thunkTarget).h().t();
                return Unit.INSTANCE;
            }
            // Stores true unconditionally rather than toggling, so repeated invocations leave the
            // value true.
            case 5: {
                ((n0_2) this.f_thunkTarget).setValue(true);
                return Unit.INSTANCE;
            }
        }
        ((ProfileTypeVerificationFragment) this.f_thunkTarget).h().t();
        return Unit.INSTANCE;
    }
}
