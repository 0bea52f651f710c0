/*
 * Row binding on a ConstraintLayout root with four id-mapped views and no variables. Pending work
 * is tracked in mDirtyFlags, which invalidateAll sets and executeBindings clears under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ConstraintRowBinding2 extends ConstraintRootBinding2 {

    /**
     * Four view ids paired with slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362011, 1);
        sViewsWithIds.put(2131362002, 2);
        sViewsWithIds.put(2131363055, 3);
        sViewsWithIds.put(2131362005, 4);
    }

    public ConstraintRowBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, layout);
    }

    /**
     * Sets bit 0x2 rather than 0x1. The only reader is the nonzero test in hasPendingBindings, so
     * which bit is chosen has no effect here.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;

    /**
     * No variable id is handled, so every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
