/*
 * Concrete card binding over a card view supplied by the caller. It has no variables or observed
 * fields, so a rebind pass does nothing but clear the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;

public final class CardListBinding extends CardViewBinding {

    /**
     * Gives the slots 1 to 5 of a mapBindings result, keyed by view id, with slot 0 left for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362998, 1);
        sViewsWithIds.put(2131362631, 2);
        sViewsWithIds.put(2131363282, 3);
        sViewsWithIds.put(2131363284, 4);
        sViewsWithIds.put(2131362814, 5);
    }

    public CardListBinding(DataBindingComponent bindingComponent, View view, CardView cardView) {
        super(bindingComponent, view, cardView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Taken under the lock so an invalidateAll on another thread cannot interleave with
            // the reset.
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
