/*
 * Concrete TabPagerBinding. mapBindings fills a twenty-two-slot array, creating child bindings at
 * slots 3 and 4 from sIncludes and collecting id-tagged views at slot 2 and slots 5 to 21. The
 * private constructor picks twelve entries, registers the toolbar and empty-state children, clears
 * the marker tags on slots 0 and 1, tags the root and invalidates. After that, the parent flag and
 * both children change together through invalidateAll, executeBindings and hasPendingBindings,
 * with the toolbar handled before the empty-state include.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TabPagerBindingImpl extends TabPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Included layouts: binding indexes and layout resources per parent index
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Root slot 0 hosts the toolbar include, placed in slot 3.
        sIncludes.setIncludes(0, new String[] {"layout_onboarding_toolbar"},
                new int[] {3},
                new int[] {2131558564});
        // Container slot 1 hosts a second include, placed in slot 4; slot 1 itself is passed as
        // layout, which the base constructor does not store.
        sIncludes.setIncludes(1, new String[] {"layout_onboarding_progress"},
                new int[] {4},
                new int[] {2131558562});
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

    public TabPagerBindingImpl(final DataBindingComponent _bindingComponent, final View _root,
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

    public TabPagerBindingImpl(final DataBindingComponent _bindingComponent, final View _root) {
        // Twenty-two slots: 0 and 1 for the include holders, 3 and 4 for the child bindings, and 2
        // plus 5 to 21 for id-tagged views.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 22, sIncludes, sViewsWithIds));
    }

    private TabPagerBindingImpl(final DataBindingComponent _bindingComponent, final View _root,
                                final Object[] bindings) {
        // Slot 13 becomes textView, which the base stores as networkErrorLayout. Slot 4 is cast to
        // RootLayoutBinding and kept as emptyInclude. Slots 0, 7 and 14 to 21 are kept in no
        // field.
        this(_bindingComponent, _root, (TextView) bindings[13], (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[9], (TextView) bindings[11], (ConstraintLayout) bindings[8],
                (TextView) bindings[10], (View) bindings[12], (RootLayoutBinding) bindings[4],
                (TabLayout) bindings[5], (ToolbarBinding) bindings[3], (TextView) bindings[6], (ViewPager2) bindings[2]);
        // Registers both children, so a lifecycle owner set on this binding reaches them.
        setContainedBinding(toolbarInclude);
        setContainedBinding(emptyInclude);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar runs before the empty-state include, and both run after the parent flag is
        // cleared.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(emptyInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child with pending work keeps the parent pending, even when the parent's own flag
        // is 0.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 4 equals 1 << 2, the bit just above the two observed fields registered in the base
            // constructor.
            mDirtyFlags = 4;
        }
        toolbarInclude.invalidateAll();
        emptyInclude.invalidateAll();
        // Both children are invalidated before this request, so the next pass has work in each of
        // them.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
