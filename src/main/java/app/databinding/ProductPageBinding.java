/*
 * Page binding with one progress-layout include, held in the base's content field and cast to
 * LayoutProgressBinding wherever it is used. Every step is forwarded to it. executeBindings clears
 * its own flag and then runs the include's pending work. hasPendingBindings asks the include when
 * its own flag is clear, and invalidateAll marks both dirty before scheduling a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bindings.LayoutProgressBinding;

public final class ProductPageBinding extends IncludeHolderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Seventeen slots: the root at 0, the include at 1 and fifteen views at 2 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        String[] layouts = new String[1];
        layouts[0] = "layout_progress";
        int[] indexes = new int[1];
        indexes[0] = 1;
        int[] layoutIds = new int[1];
        layoutIds[0] = 2131558566;
        // Declares layout_progress as the only include, placed directly in the root at slot 0,
        // with its binding at slot 1.
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361987, 2);
        sViewsWithIds.put(2131363293, 3);
        sViewsWithIds.put(2131362001, 4);
        sViewsWithIds.put(2131362795, 5);
        sViewsWithIds.put(2131362786, 6);
        sViewsWithIds.put(2131363243, 7);
        sViewsWithIds.put(2131363350, 8);
        sViewsWithIds.put(2131363259, 9);
        sViewsWithIds.put(2131363351, 10);
        sViewsWithIds.put(2131363247, 11);
        sViewsWithIds.put(2131363352, 12);
        sViewsWithIds.put(2131363289, 13);
        sViewsWithIds.put(2131363353, 14);
        sViewsWithIds.put(2131363349, 15);
        sViewsWithIds.put(2131363355, 16);
    }

    public ProductPageBinding(DataBindingComponent bindingComponent, View view, ViewDataBinding content) {
        super(bindingComponent, view, content);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        ((LayoutProgressBinding) content).executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        if (((LayoutProgressBinding) content).hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses the value 2 rather than the single bit used elsewhere; any non-zero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 2L;
        }
        ((LayoutProgressBinding) content).invalidateAll();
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
