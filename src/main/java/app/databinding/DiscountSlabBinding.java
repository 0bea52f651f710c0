/*
 * Binding that owns one included child binding, held in the inherited content field, and forwards
 * every lifecycle call to it. invalidateAll, hasPendingBindings and executeBindings each handle
 * this object's own flag word under its lock first, then make the same call on the child. As a
 * result, rebinding the parent also rebinds the included layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DiscountSlabBinding extends IncludeHolderBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Uses seven slots: the root at 0, the include's parent view at 1, the included binding at
        // 2, and mapped ids at 3 to 6. setIncludes records that the view in slot 1 holds one
        // include, whose binding goes to slot 2 with the given layout resource.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"vh_volumetric_discount_slab"}, 
            new int[] {2}, 
            new int[] {2131558693});
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(2131363366, 3);
            sViewsWithIds.put(2131362960, 4);
            sViewsWithIds.put(2131362398, 5);
            sViewsWithIds.put(2131363007, 6);
    }

    public DiscountSlabBinding(DataBindingComponent bindingComponent, View root, ViewDataBinding contentBinding) {
        super(bindingComponent, root, contentBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
            ((BaseSingleBinding) content).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // Reports pending if either this object or the included child still has unbound
            // changes.
            if (((BaseSingleBinding) content).hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
            executeBindingsOn(((BaseSingleBinding) content));
    }

    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
