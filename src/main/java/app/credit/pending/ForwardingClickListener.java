/*
 * One click listener serves two actions picked by kind: kind 0 steps the onboarding pager fragment
 * back, and any other kind runs a ClickAction.
 */
package app.credit.pending;

import android.view.View;

import com.tech.bazaar.onboarding.view.retail.LendingOnboardingViewPagerFragment;

import actions.ClickAction;

public final class ForwardingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ForwardingClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // target must match kind because each case casts it; a mismatch throws ClassCastException
        // at click time, not at construction.
        switch (this.kind) {
            case 0:
                LendingOnboardingViewPagerFragment layout = (LendingOnboardingViewPagerFragment) this.target;
                layout.goToPreviousStep();
                return;
            default:
                ((ClickAction) this.target).perform();
                return;
        }
    }
}
