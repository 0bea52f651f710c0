/*
 * Concrete binding that extends ConstraintRootBinding2 and passes it a single ConstraintLayout.
 * VIEW_IDS pairs ten view ids with slots 1 to 10. No variables are bound, so the dirty flag only
 * records whether invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ConstraintItemBinding3 extends ConstraintRootBinding2 {

    /**
     * Each of the values 1 to 10 appears once, so an array for mapBindings needs at least 11
     * entries.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131362583, 1);
        sparseIntArray.put(2131363170, 2);
        sparseIntArray.put(2131363169, 3);
        sparseIntArray.put(2131362604, 4);
        sparseIntArray.put(2131362599, 5);
        sparseIntArray.put(2131363004, 6);
        sparseIntArray.put(2131362465, 7);
        sparseIntArray.put(2131362466, 8);
        sparseIntArray.put(2131362081, 9);
        sparseIntArray.put(2131362533, 10);
    }

    public ConstraintItemBinding3(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout) {
        // Nothing here calls invalidateAll, so the binding starts with no pending work.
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
            // The flag is set first and requestRebind runs after, so the scheduled executeBindings
            // finds the flag set and clears it.
            this.mDirtyFlags = 1;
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
