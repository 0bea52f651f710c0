/*
 * Click handler for the identity bottom sheet that passes false to the sheet's viewModel action
 * handler when a view is tapped.
 */
package app.identity;

import android.view.View;

import app.credit.pending.OnboardingActionHandler;

public final class DismissClickListener implements android.view.View.OnClickListener {
    public final IdentityBottomSheet owner;

    public DismissClickListener(IdentityBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        OnboardingActionHandler handler = this.owner.viewModel;
        // A null viewModel makes the click a no-op instead of throwing.
        if (handler != null) {
            handler.invoke(Boolean.FALSE);
        }
    }
}
