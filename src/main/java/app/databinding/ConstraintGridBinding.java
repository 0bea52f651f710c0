/*
 * Grid variant of the ConstraintLayout binding, with seven id-mapped views, no variables, and one
 * flag word that marks whether a rebind is pending. Calls run invalidateAll, which sets the flag
 * and requests a rebind, then executeBindings, which clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ConstraintGridBinding extends ConstraintRootBinding2 {

    /**
     * Seven view ids paired with slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131361987, 1);
        sViewsWithIds.put(2131363027, 2);
        sViewsWithIds.put(2131362638, 3);
        sViewsWithIds.put(2131362639, 4);
        sViewsWithIds.put(2131363024, 5);
        sViewsWithIds.put(2131363115, 6);
        sViewsWithIds.put(2131363111, 7);
    }

    public ConstraintGridBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, layout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Only resets the flags and writes no view properties, so hasPendingBindings returns false
     * afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Read and written only inside synchronized(this) blocks in this class.
     */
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
