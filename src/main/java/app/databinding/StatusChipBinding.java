/*
 * Binding for a ConstraintLayout-rooted layout with no variables or observed fields. invalidateAll
 * sets a single dirty flag and requests a rebind, executeBindings clears it without changing any
 * view, and hasPendingBindings returns whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class StatusChipBinding extends ConstraintRootBinding2 {

    /**
     * Filled in the static block below before any instance exists.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Touched only while holding this instance's lock.
     */
    public long mDirtyFlags;

    public StatusChipBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintRoot) {
        super(bindingComponent, root, constraintRoot);
    }

    // Applies the pending bindings.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // Whether bindings are pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Five view ids map to binding slots 1 through 5.
        sparseIntArray.put(2131362586, 1);
        sparseIntArray.put(2131362588, 2);
        sparseIntArray.put(2131362587, 3);
        sparseIntArray.put(2131362585, 4);
        sparseIntArray.put(2131362584, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No fields are observed, so changes never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
