/*
 * Card binding with four id-mapped views and no variables or observed fields. Its only state is
 * mDirtyFlags, which invalidateAll sets, hasPendingBindings tests and executeBindings resets,
 * always inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;

public final class CardViewGridBinding extends CardViewBinding {

    /**
     * Each put pairs a view id with a slot, here slots 1 through 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362638, 1);
        sViewsWithIds.put(2131362639, 2);
        sViewsWithIds.put(2131363024, 3);
        sViewsWithIds.put(2131362103, 4);
    }

    public CardViewGridBinding(DataBindingComponent bindingComponent, View root, CardView cardView) {
        super(bindingComponent, root, cardView);
    }

    /**
     * Sets bit 0x1 under the lock, then calls requestRebind outside it, so the framework schedules
     * executeBindings without this monitor held.
     */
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
