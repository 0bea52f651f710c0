/*
 * Binds nothing. It forwards the root ConstraintLayout to ConstraintBaseBinding and tracks only
 * whether a rebind is pending, in one flag that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ConstraintItemTwoBinding extends ConstraintBaseBinding {
    /**
     * Pairs two int keys with slots 1 and 2.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131363002, 1);
        viewIndexes.put(2131362675, 2);
    }

    /**
     * Zero until invalidateAll sets bit 1, and executeBindings sets it back to zero.
     */
    public long dirtyFlags;

    public ConstraintItemTwoBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, layout);

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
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
