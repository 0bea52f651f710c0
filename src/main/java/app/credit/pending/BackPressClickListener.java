/*
 * Routes a click to the host activity's back handling; when the fragment is detached,
 * getActivity() is null and the click does nothing.
 */
package app.credit.pending;

import android.view.View;

import com.tech.bazaar.onboarding.view.retail.LendingPendingFragment;

import androidx.fragment.app.FragmentActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final LendingPendingFragment fragment;

    public BackPressClickListener(LendingPendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
