package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import q2.b_2;
import q2.d_2;

/**
 * Clearing, dirty checks and invalidation each reach both the toolbar and the empty-state
 * includes.
 */
public final class TabPagerBindingImpl extends TabPagerBinding {

    public static final d_2.c_2 sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Included layouts: binding indexes and layout resources per parent index
        sIncludes = new d_2.c_2(22);
        // Parent 0 includes the toolbar at binding index 3.
        sIncludes.a(0,
                new int[] {3}, new int[] {2131558564},
                new String[] {"layout_onboarding_toolbar"});
        // Parent 1 includes the progress layout at index 4, the id map takes 5 onward, and 22
        // slots cover indexes 0 to 21.
        sIncludes.a(1,
                new int[] {4}, new int[] {2131558562},
                new String[] {"layout_onboarding_progress"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362788, 2);
        sViewsWithIds.put(2131362458, 5);
        sViewsWithIds.put(2131363198, 6);
        sViewsWithIds.put(2131362373, 7);
        sViewsWithIds.put(2131362594, 8);
        sViewsWithIds.put(2131361961, 9);
        sViewsWithIds.put(2131361964, 10);
        sViewsWithIds.put(2131362764, 11);
        sViewsWithIds.put(2131362763, 12);
        sViewsWithIds.put(2131362765, 13);
        sViewsWithIds.put(2131362538, 14);
        sViewsWithIds.put(2131362766, 15);
        sViewsWithIds.put(2131363231, 16);
        sViewsWithIds.put(2131362606, 17);
        sViewsWithIds.put(2131362762, 18);
        sViewsWithIds.put(2131362607, 19);
        sViewsWithIds.put(2131363124, 20);
        sViewsWithIds.put(2131363355, 21);
    }

    public long mDirtyFlags;

    public TabPagerBindingImpl(final b_2 _bindingComponent, final View _root,
                               final TextView textView, final ConstraintLayout layout,
                               final ConstraintLayout contentLayout, final TextView countText,
                               final ConstraintLayout headerLayout, final TextView subtitleText,
                               final View divider, final RootLayoutBinding emptyInclude,
                               final TabLayout tabLayout, final ToolbarBinding toolbarInclude,
                               final TextView titleText, final ViewPager2 pager) {
        super(_bindingComponent, _root, textView, layout, contentLayout, countText, headerLayout,
            subtitleText, divider, emptyInclude, tabLayout, toolbarInclude, titleText, pager
        );
    }

    @Override
    public final void p() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child bindings are cleared after this binding's own flags so that s() goes false.
        toolbarInclude.q();
        emptyInclude.q();
    }

    @Override
    public final boolean s() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in either include make this binding pending too.
        if (toolbarInclude.s()) {
            return true;
        }
        if (emptyInclude.s()) {
            return true;
        }
        return false;
    }

    @Override
    public final void u() {
        synchronized(this) {
            // 4 is bit 2, the full invalidate that sits above the two observed-field bits 1 and 2.
            mDirtyFlags = 4;
        }
        // Both includes are invalidated before x() so the one rebind covers them.
        toolbarInclude.u();
        emptyInclude.u();
        x();
    }

}
