/*
 * Lists five views by id at slots 1 to 5 and binds no data. The constructor forwards to the base,
 * and the rebind cycle only sets and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;


public final class FiveViewBinding extends BaseBinding {

    /**
     * Keys five view ids to slots 1 to 5, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362013, 1);
        sViewsWithIds.put(2131363304, 2);
        sViewsWithIds.put(2131362670, 3);
        sViewsWithIds.put(2131362545, 4);
        sViewsWithIds.put(2131362544, 5);
    }

    public FiveViewBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single bit stands for everything; with no variables there is nothing finer to
            // track.
            mDirtyFlags = 1L;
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
