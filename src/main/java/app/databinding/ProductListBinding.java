/*
 * Holds one included layout as mFirst and forwards every step to it. A rebind of this binding also
 * refreshes the included views, and invalidation marks both dirty before scheduling. mFirst must
 * be a non-null ViewBindingBase2 for these casts and calls to succeed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProductListBinding extends BaseDualBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Nine slots: the root, the include at slot 1 and the seven views listed below at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        String[] layouts = new String[1];
        layouts[0] = "empty_product_layout";
        int[] indexes = new int[1];
        indexes[0] = 1;
        int[] layoutIds = new int[1];
        layoutIds[0] = 2131558499;
        // The include sits directly in the root at slot 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363203, 2);
        sViewsWithIds.put(2131361986, 3);
        sViewsWithIds.put(2131363198, 4);
        sViewsWithIds.put(2131362286, 5);
        sViewsWithIds.put(2131362284, 6);
        sViewsWithIds.put(2131362067, 7);
        sViewsWithIds.put(2131363115, 8);
    }

    public ProductListBinding(DataBindingComponent bindingComponent, View view, Object first, Object second) {
        // Object arguments select the base overload that reserves one observable field.
        super(bindingComponent, view, first, second);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        ((ViewBindingBase2) mFirst).executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        // Pending work in the included binding counts as pending here as well.
        if (((ViewBindingBase2) mFirst).hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        ((ViewBindingBase2) mFirst).invalidateAll();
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
