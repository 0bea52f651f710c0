/*
 * Binding that extends ConstraintBaseBinding2 over a ConstraintLayout, with VIEW_IDS mapping two
 * view ids to slots 1 and 2. There are no variables to bind, so its methods only set, test and
 * clear a dirty flag. invalidateAll raises the flag and executeBindings lowers it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ConstraintRowBinding extends ConstraintBaseBinding2 {

    /**
     * Two entries, for slots 1 and 2, so a mapBindings array built from this table needs three
     * entries.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131363215, 1);
        sparseIntArray.put(2131363006, 2);
    }

    public ConstraintRowBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout) {
        super(dataBindingComponent, view, constraintLayout);
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }

        // Schedules executeBindings, but that call only clears the flag, so a rebind changes
        // nothing on screen.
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
