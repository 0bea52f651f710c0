/*
 * Binding for a recycler layout. It forwards the RecyclerView to its base and keeps one dirtyFlags
 * word, locked on this object. invalidateAll sets the word to 1 and asks for a rebind, and
 * executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

public final class RecyclerContentBinding extends RecyclerBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Five keys map to slots 1 to 5.
        viewIds = new SparseIntArray();
        viewIds.put(2131362552, 1);
        viewIds.put(2131362417, 2);
        viewIds.put(2131361956, 3);
        viewIds.put(2131362972, 4);
        viewIds.put(2131362342, 5);
    }

    /**
     * Only the RecyclerView is passed on; no mapping is done here.
     */
    public RecyclerContentBinding(DataBindingComponent bindingComponent, View root,
            RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        // Resets the flag; no view values are set.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        // Reports true while the word is nonzero.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the binding dirty until the next executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No variables are declared, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
