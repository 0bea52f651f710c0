/*
 * Binding for a ConstraintLayout-rooted layout with no variables or observed fields, built on
 * ConstraintRootBinding. Its bind cycle is a single dirty flag: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings resets it to 0 without updating any view, and
 * hasPendingBindings returns true while it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ConstraintContentBinding extends ConstraintRootBinding {

    /**
     * Maps one view id to binding slot 1; it is filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Guarded by this instance's lock in every method that touches it.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362953, 1);
    }

    public ConstraintContentBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintRoot) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
