/*
 * Binding over a ConstraintLayout root that has no variables, no observed fields and no id-to-slot
 * map. Its only state is the dirty flag: invalidateAll sets it before requesting a rebind and
 * executeBindings clears it. hasPendingBindings is true whenever the flag is nonzero.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ConstraintItemBinding2 extends ConstraintRootBinding2 {

    /**
     * Zero when no rebind is pending; accessed only inside synchronized (this).
     */
    public long mDirtyFlags;

    public ConstraintItemBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintRoot) {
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

    /**
     * Every variable id is refused because the layout declares none.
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
