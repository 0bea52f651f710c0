/*
 * Holds one included scrolling-content layout as mFirst, cast to
 * ProductSearchContentScrollingBinding on each use. Passes, pending checks and invalidations are
 * all forwarded to it after this binding handles its own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bindings.ProductSearchContentScrollingBinding;

public final class ScrollingContentBinding extends BaseDualBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Five slots: the root at 0, views at 1, 3 and 4, and the include at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] layouts = new String[1];
        layouts[0] = "product_search_content_scrolling";
        int[] indexes = new int[1];
        indexes[0] = 2;
        int[] layoutIds = new int[1];
        layoutIds[0] = 2131558657;
        // The include sits directly in the root at slot 0, and its binding goes into slot 2.
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362441, 1);
        sViewsWithIds.put(2131363027, 3);
        sViewsWithIds.put(2131363111, 4);
    }

    public ScrollingContentBinding(DataBindingComponent bindingComponent, View view, Object first, Object second) {
        // Object arguments pick the base overload that reserves one observable field.
        super(bindingComponent, view, first, second);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        ((ProductSearchContentScrollingBinding) mFirst).executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        if (((ProductSearchContentScrollingBinding) mFirst).hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        ((ProductSearchContentScrollingBinding) mFirst).invalidateAll();
        // Scheduled after both flags are set, so the next pass refreshes this binding and the
        // include together.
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
