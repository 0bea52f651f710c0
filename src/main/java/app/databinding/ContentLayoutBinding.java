/*
 * Concrete binding over a caller-supplied constraint layout that lists eleven further views by id.
 * It binds no data, so invalidateAll and executeBindings only set and clear a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ContentLayoutBinding extends ConstraintRootBinding2 {

    /**
     * Eleven ids keyed to slots 1 to 11. Slot 0 is the root, so a mapBindings call over this table
     * needs twelve slots.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363293, 1);
        sViewsWithIds.put(2131363263, 2);
        sViewsWithIds.put(2131362060, 3);
        sViewsWithIds.put(2131362163, 4);
        sViewsWithIds.put(2131362059, 5);
        sViewsWithIds.put(2131363244, 6);
        sViewsWithIds.put(2131363259, 7);
        sViewsWithIds.put(2131363274, 8);
        sViewsWithIds.put(2131363273, 9);
        sViewsWithIds.put(2131363289, 10);
        sViewsWithIds.put(2131363272, 11);
    }

    public ContentLayoutBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout layout) {
        super(bindingComponent, view, layout);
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
            mDirtyFlags = 1L;
        }
        // Schedules a pass through the framework's rebind mechanism; hasPendingBindings reports
        // true until that pass clears the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback ever marks anything dirty.
        return false;
    }
}
