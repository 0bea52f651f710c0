/*
 * Lists twelve views by id at slots 1 to 12 and has no variables. setVariable refuses every id,
 * and the rebind cycle only sets and clears a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;


public final class ItemListBinding extends BaseBinding {

    /**
     * Twelve ids keyed to slots 1 to 12, with slot 0 kept for the root, giving thirteen slots in
     * all.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363340, 1);
        sViewsWithIds.put(2131362291, 2);
        sViewsWithIds.put(2131362998, 3);
        sViewsWithIds.put(2131362631, 4);
        sViewsWithIds.put(2131362937, 5);
        sViewsWithIds.put(2131362962, 6);
        sViewsWithIds.put(2131363282, 7);
        sViewsWithIds.put(2131363284, 8);
        sViewsWithIds.put(2131362331, 9);
        sViewsWithIds.put(2131362294, 10);
        sViewsWithIds.put(2131362595, 11);
        sViewsWithIds.put(2131363293, 12);
    }

    public ItemListBinding(Object bindingComponent, View view, int localFieldCount) {
        // No views are stored; only the component, the root and the observable field count go to
        // the base.
        super(bindingComponent, view, localFieldCount);

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset under the lock so that a concurrent invalidateAll lands either before or after
            // the reset, never in between.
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
