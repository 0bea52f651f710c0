/*
 * Forwards every binding step to the included binding. invalidateAll marks both this binding and
 * the included one dirty before scheduling a rebind. executeBindings clears its own flag and then
 * runs the included binding's pending work, and hasPendingBindings reports work on either. The
 * static tables describe the layout as 19 slots with one include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Product binding whose empty-state part is an included layout, forwarded to mIncludedBinding.
 */
public final class EmptyProductBinding extends BaseProductBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Nineteen slots in total: the root, the include's container, the include itself and the
        // views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        String[] layouts = new String[1];
        layouts[0] = "empty_product_layout";
        int[] indexes = new int[1];
        indexes[0] = 3;
        int[] layoutIds = new int[1];
        layoutIds[0] = 2131558499;
        // The view at slot 1 contains one include, empty_product_layout, whose binding goes into
        // slot 3.
        sIncludes.setIncludes(1, layouts, indexes, layoutIds);

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362447, 2);
        sViewsWithIds.put(2131363203, 4);
        sViewsWithIds.put(2131361986, 5);
        sViewsWithIds.put(2131363198, 6);
        sViewsWithIds.put(2131362017, 7);
        sViewsWithIds.put(2131363331, 8);
        sViewsWithIds.put(2131362469, 9);
        sViewsWithIds.put(2131362112, 10);
        sViewsWithIds.put(2131362395, 11);
        sViewsWithIds.put(2131362393, 12);
        sViewsWithIds.put(2131361985, 13);
        sViewsWithIds.put(2131362020, 14);
        sViewsWithIds.put(2131362287, 15);
        sViewsWithIds.put(2131362285, 16);
        sViewsWithIds.put(2131362067, 17);
        sViewsWithIds.put(2131363115, 18);
    }

    public EmptyProductBinding(DataBindingComponent bindingComponent, View view, ViewBindingBase2 includedBinding, ConstraintLayout layout, RelativeLayout emptyLayout) {
        super(bindingComponent, view, includedBinding, layout, emptyLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs after this binding's own flag is cleared, so the included views are refreshed
        // within the same pass.
        mIncludedBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        // The included binding's state counts too, so a pending change there keeps this binding
        // reporting work.
        if (mIncludedBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        // Invalidated before requestRebind so that the scheduled pass finds the included binding
        // dirty as well.
        mIncludedBinding.invalidateAll();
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
