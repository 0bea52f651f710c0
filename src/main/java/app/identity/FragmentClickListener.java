/*
 * A click listener whose $r8$classId picks the action for the captured fragment. Only id 0 acts:
 * it casts the fragment to IdentityBottomSheet and passes TRUE to that sheet's viewModel handler.
 */
package app.identity;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.credit.pending.OnboardingActionHandler;

public final class FragmentClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Fragment f$0;

    public FragmentClickListener(Fragment fragment, int i) {
        this.$r8$classId = i;
        this.f$0 = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                IdentityBottomSheet idBottomSheet = (IdentityBottomSheet) this.f$0;
                OnboardingActionHandler viewModel = idBottomSheet.viewModel;
                // A sheet whose viewModel handler was never set ignores the click instead of
                // failing.
                if (viewModel != null) {
                    viewModel.invoke(Boolean.TRUE);
                    return;
                }
                return;
            // Any other id (CampaignDetailsFragment) stands in FragmentClickListenerUnused.java.
            default:
                return;
        }
    }
}
