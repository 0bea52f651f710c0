/*
 * Binding for a card layout built on CardRowBinding. VIEW_IDS gives seven view ids the slots 1 to
 * 7. No variables or observable fields are bound, so the dirty-flag methods only track whether
 * invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;

public final class CardSectionBinding extends CardRowBinding {

    /**
     * One id for each of slots 1 to 7, so an array for mapBindings must hold at least eight
     * entries.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131363318, 1);
        sparseIntArray.put(2131363321, 2);
        sparseIntArray.put(2131363317, 3);
        sparseIntArray.put(2131363327, 4);
        sparseIntArray.put(2131361934, 5);
        sparseIntArray.put(2131361992, 6);
        sparseIntArray.put(2131361993, 7);
    }

    /**
     * The dirty flag starts at 0, and nothing in this constructor requests a rebind.
     */
    public CardSectionBinding(DataBindingComponent dataBindingComponent, View view, CardView cardView) {
        super(dataBindingComponent, view, cardView);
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

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns false, meaning it is unknown to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
