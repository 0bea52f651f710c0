/*
 * Function0 whose invoke runs one of several fixed actions chosen by the selector given at
 * construction, each casting the single stored target to the type its branch needs. Selectors 1 to
 * 3 return the called method's result; every other selector returns Unit.
 */
package app.compose.content;

import android.content.pm.ResolveInfo;
import bazaar.tech.com.payment.view.fragment.PaymentMethodsFragment;
import bazaar.tech.com.signup.fragments.OutOfServiceAreaFragment;
import app.x3_2;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.actions.UriAction;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.payment.destination.PaymentDestination;
import t0.n0_2;

/**
 * The kinds of SwitchedActionFunction that nothing in the app creates (moved here verbatim; stays out of the
 * build, see build-exclude.txt). Kinds 6 and 7 stay in SwitchedActionFunction.
 *
 * No-argument callback with eight behaviours chosen by selector; the target's type must match the
 * branch or the cast throws.
 */
public final class SwitchedActionFunctionUnused implements Function0 {

    // Selects which action this callback runs.
    public final int selector;

    /**
     * Its runtime type must fit the selector: a Function1 for 0, a File for 1, a ResolveInfo for
     * 3.
     */
    public final Object target;

    /**
     * The target comes first and the selector second, the reverse of the field order.
     */
    public SwitchedActionFunctionUnused(Object obj, int i3) {
        this.selector = i3;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Always sends the LoadCoins destination, whatever the caller.
                PaymentDestination.LoadCoins destination = PaymentDestination.LoadCoins.INSTANCE;
                ((Function1) this.target).invoke(destination);
                // Function0 must return a value, so the branches run only for their side effect
                // return Unit.
                return Unit.INSTANCE;
            case 1:
                return BrazeImageUtils.f((File) this.target);
            case 2:
                return x3_2.b((x3_2) this.target);
            case 3:
                return UriAction.d((ResolveInfo) this.target);
            case 4:
                ((PaymentMethodsFragment) this.target).h().u();
                return Unit.INSTANCE;
            case 5:
                n0_2 state = (n0_2) this.target;
                // Flips the boolean state; the state must already hold a non-null Boolean.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
        }
        // Any other selector, such as 6 or 7, touches nothing and returns Unit.
        return Unit.INSTANCE;
    }
}
