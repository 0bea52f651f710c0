/*
 * Concrete binding over CardBaseBinding whose only view supplied to the constructor is the card.
 * VIEW_IDS maps view ids to slots 1 through 29 for use with mapBindings. No variables are bound,
 * so executeBindings clears the dirty flag set by invalidateAll and does nothing else.
 * hasPendingBindings only reports whether that flag is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;

public final class CardDetailsBinding extends CardBaseBinding {

    /**
     * Each key is a view resource id and each value is its slot. The values run from 1 to 29 with
     * no duplicates, so an array built from this table needs at least 30 entries.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Dirty bit: invalidateAll sets it to 1 and executeBindings sets it to 0, and each method here
     * does this inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131362300, 1);
        sparseIntArray.put(2131363269, 2);
        sparseIntArray.put(2131363265, 3);
        sparseIntArray.put(2131363114, 4);
        sparseIntArray.put(2131363291, 5);
        sparseIntArray.put(2131362914, 6);
        sparseIntArray.put(2131363279, 7);
        sparseIntArray.put(2131362369, 8);
        sparseIntArray.put(2131363260, 9);
        sparseIntArray.put(2131361940, 10);
        sparseIntArray.put(2131362569, 11);
        sparseIntArray.put(2131363242, 12);
        sparseIntArray.put(2131362513, 13);
        sparseIntArray.put(2131363268, 14);
        sparseIntArray.put(2131362394, 15);
        sparseIntArray.put(2131363264, 16);
        sparseIntArray.put(2131363349, 17);
        sparseIntArray.put(2131363225, 18);
        sparseIntArray.put(2131363294, 19);
        sparseIntArray.put(2131362320, 20);
        sparseIntArray.put(2131363356, 21);
        sparseIntArray.put(2131363226, 22);
        sparseIntArray.put(2131363223, 23);
        sparseIntArray.put(2131362315, 24);
        sparseIntArray.put(2131363057, 25);
        sparseIntArray.put(2131363255, 26);
        sparseIntArray.put(2131362111, 27);
        sparseIntArray.put(2131363250, 28);
        sparseIntArray.put(2131363354, 29);
    }

    public CardDetailsBinding(DataBindingComponent dataBindingComponent, View view, CardView cardView) {
        // Only the card is stored here. mDirtyFlags starts at 0, so hasPendingBindings stays false
        // until invalidateAll is called.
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
            // The flag is set before requestRebind so the scheduled executeBindings finds it and
            // clears it.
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
