/*
 * A card binding with no variables that only tracks whether a rebind was requested. Its passes
 * write nothing to views and just clear the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;

public final class CardItemBinding extends CardViewBinding {
    /**
     * Pairs seventeen int keys with slots 1 to 17.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362691, 1);
        viewIndexes.put(2131363198, 2);
        viewIndexes.put(2131362401, 3);
        viewIndexes.put(2131363150, 4);
        viewIndexes.put(2131363142, 5);
        viewIndexes.put(2131363143, 6);
        viewIndexes.put(2131363144, 7);
        viewIndexes.put(2131363145, 8);
        viewIndexes.put(2131362487, 9);
        viewIndexes.put(2131362694, 10);
        viewIndexes.put(2131363038, 11);
        viewIndexes.put(2131363146, 12);
        viewIndexes.put(2131363147, 13);
        viewIndexes.put(2131363148, 14);
        viewIndexes.put(2131363149, 15);
        viewIndexes.put(2131362327, 16);
        viewIndexes.put(2131363052, 17);
    }

    /**
     * Starts at zero, so hasPendingBindings reports nothing until invalidateAll sets bit 1.
     */
    public long dirtyFlags;

    /**
     * Passes the card view straight to CardViewBinding, and no views are looked up here.
     */
    public CardItemBinding(DataBindingComponent bindingComponent, View root, CardView cardView) {
        super(bindingComponent, root, cardView);
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
