/*
 * Concrete card binding built from a caller-supplied card view. It has no variables, so
 * setVariable refuses every id, and a rebind pass only clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;

public final class CardViewBinding2 extends CardViewBinding {

    /**
     * View ids keyed to slots 1 to 5 of a mapBindings result, with slot 0 being the root. Three of
     * these ids also appear in CardListBinding's table.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362291, 1);
        sViewsWithIds.put(2131362631, 2);
        sViewsWithIds.put(2131363282, 3);
        sViewsWithIds.put(2131363283, 4);
        sViewsWithIds.put(2131363284, 5);
    }

    public CardViewBinding2(DataBindingComponent bindingComponent, View view, CardView cardView) {
        super(bindingComponent, view, cardView);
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the framework that the variable id was not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
