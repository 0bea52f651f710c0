/*
 * Click listener holding a fragment and an id. The switch has only a default branch, so every id
 * casts the fragment to CampaignDetailsFragment and calls t() on its nav controller.
 */
package app.identity;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.credit.pending.OnboardingActionHandler;
import bazaar.tech.com.cms.view.CampaignDetailsFragment;

// The CampaignDetailsFragment kind of FragmentClickListener, moved here verbatim when the identity
// sheet's kind came into the build: CampaignDetailsFragment stays out of it.
/**
 * One click listener class serving two fragments. The id picks the behaviour and decides which
 * fragment type f$0 must be.
 */
public final class FragmentClickListenerUnused implements View.OnClickListener {
    public final int $r8$classId;
    public final Fragment f$0;

    /**
     * Fragment comes first and id second; a fragment of another type fails with a
     * ClassCastException on the first click, not here.
     */
    public FragmentClickListenerUnused(Fragment fragment, int i) {
        this.$r8$classId = i;
        this.f$0 = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            // Any other id expects a CampaignDetailsFragment and calls its nav controller.
            default:
                ((CampaignDetailsFragment) this.f$0).getNavController().t();
                return;
        }
    }
}
