/*
 * A Kotlin Function1 whose behaviour depends on kind. For kind 0 it takes a Boolean, sets the view
 * model's firstLaunch flag, moves the fragment's pager and calls its step-style methods, then
 * dismisses the IdentityBottomSheet held as the callback.
 */
package app.credit.pending;

import com.tech.bazaar.onboarding.view.retail.LendingOnboardingViewPagerFragment;

import app.databinding2.PagerScreenBinding;
import app.identity.IdentityBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnboardingActionHandler implements Function1 {
    public final int kind;
    public final Object callback;
    public final Object target;

    public OnboardingActionHandler(int kind, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // obj must be a non-null Boolean; null fails unboxing with NullPointerException,
                // and other types fail the cast.
                boolean exist = ((Boolean) obj).booleanValue();
                LendingOnboardingViewPagerFragment layout = (LendingOnboardingViewPagerFragment) this.target;
                // true gives firstLaunch false and page index 1; false gives firstLaunch true and
                // index 2. So invoke(true) lands on index 1 and invoke(false) on index 2, and the
                // sheet is dismissed in both cases.
                if (exist) {
                    layout.getOnboardingViewModel().setFirstLaunch(false);
                    PagerScreenBinding pagerScreenBinding = layout.getBinding();
                    pagerScreenBinding.pager.setCurrentItem(1);
                    layout.applyProfileStepStyle();
                    layout.applyFirstStepStyle();
                } else {
                    layout.getOnboardingViewModel().setFirstLaunch(true);
                    PagerScreenBinding pagerScreenBinding2 = layout.getBinding();
                    pagerScreenBinding2.pager.setCurrentItem(2);
                    layout.resetFirstStepStyle();
                    layout.applyThirdStepStyle();
                }
                ((IdentityBottomSheet) this.callback).dismiss();
                return Unit.INSTANCE;
            // Kinds 1 and 2 stand in OnboardingActionHandlerUnused.java.
            default:
                // Any other kind does nothing and returns Unit.
                return Unit.INSTANCE;
        }
    }
}
