/*
 * Drives the detail screen from StateModel updates by switching on the ordinal of their LoadState.
 * Ordinal 0 shows the progress overlay; 1 hides it and shows the network error layout; 3 hides it
 * and reads the data. Every other ordinal sends the host activity a back press. Each branch reads
 * the fragment's binding afresh, so the observer must only fire while the binding is set.
 */
package app.credit.pending;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.databinding2.TabPagerBinding;
import app.lending3.LoadState;
import app.lending3.StateModel;
import app.util.ViewExtensionsKt;
import com.tech.bazaar.onboarding.model.GalvedorDetailModel;
import com.tech.bazaar.onboarding.view.retail.GalvedorDetailFragment;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewUtils2Kt;

import java.util.List;

public final class GalvedorStateObserver implements Observer {
    public final GalvedorDetailFragment fragment;

    public GalvedorStateObserver(GalvedorDetailFragment galvedorDetailFragment) {
        this.fragment = galvedorDetailFragment;
    }

    @Override
    public final void onChanged(Object stateArg) {
        // The observer is raw-typed, so any value other than a StateModel fails this cast with
        // ClassCastException.
        StateModel state = (StateModel) stateArg;
        LoadState loadState = state.getState();
        int ordinal = loadState.ordinal();
        GalvedorDetailFragment layout = this.fragment;
        // The cases match enum positions, not names, so reordering LoadState's constants changes
        // which branch each state takes.
        switch (ordinal) {
            case 0:
                TabPagerBinding tabPagerBinding = layout.binding;
                if (tabPagerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The overlay is the emptyInclude root layout; cases 1 and 3 hide it again.
                ConstraintLayout progressLayout = tabPagerBinding.emptyInclude.rootLayout;
                Intrinsics.checkNotNullExpressionValue(progressLayout, "progressLayout");
                ViewUtils2Kt.show(progressLayout);
                return;
            case 1:
                TabPagerBinding tabPagerBinding2 = layout.binding;
                if (tabPagerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout progressLayout2 = tabPagerBinding2.emptyInclude.rootLayout;
                Intrinsics.checkNotNullExpressionValue(progressLayout2, "progressLayout");
                ViewUtils2Kt.hide(progressLayout2);
                // Unlike case 0, this branch also shows the network error layout after hiding the
                // overlay; no branch in this observer hides that error layout again.
                TabPagerBinding tabPagerBinding3 = layout.binding;
                if (tabPagerBinding3 != null) {
                    View networkErrorLayout = tabPagerBinding3.networkErrorLayout;
                    Intrinsics.checkNotNullExpressionValue(networkErrorLayout, "networkErrorLayout");
                    ViewExtensionsKt.show(networkErrorLayout);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                TabPagerBinding tabPagerBinding4 = layout.binding;
                if (tabPagerBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout progressLayout3 = tabPagerBinding4.emptyInclude.rootLayout;
                Intrinsics.checkNotNullExpressionValue(progressLayout3, "progressLayout");
                ViewUtils2Kt.hide(progressLayout3);
                // Data is read only for this ordinal; null or empty data leaves just the hidden
                // overlay.
                Object dataObj = state.getData();
                if (dataObj != null) {
                    List list = (List) dataObj;
                    if (!list.isEmpty()) {
                        for (GalvedorDetailModel galvedorDetailModel : (List<GalvedorDetailModel>) list) {
                            if (Intrinsics.areEqual(galvedorDetailModel.getStatus(), "CONFIRMED")) {
                                continue;
                            }
                            Intrinsics.areEqual(galvedorDetailModel.getStatus(), "OVER_DUE");
                        }
                    }
                }
                return;
            // Ordinal 2 has no case and falls here along with any ordinal above 3, so those states
            // pop back; a detached fragment has no activity, and the update is then dropped.
            default:
                FragmentActivity activity = layout.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
        }
    }
}
