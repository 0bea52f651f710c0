/*
 * Gives layouts without variables one dirty-flag protocol. The flag is read and written only
 * inside this binding's own monitor, so invalidateAll on any thread and executeBindings on the UI
 * thread see the same value.
 */
package bindings;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * What the hand-written bindings of layouts with no variables do alike: mDirtyFlags only records whether a
 * rebind is pending (invalidateAll sets it, executeBindings clears it); no variable is set and no observed
 * field changes. A binding extends it (directly or through its abstract binding class) and maps its views.
 */
public abstract class NoVariablesBinding extends ViewDataBinding {
    /**
     * Starts at -1, so hasPendingBindings already reports true before the constructor's call to
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    protected NoVariablesBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so running the bindings only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so a rebind scheduled by that
            // call always finds work pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the framework this layout has no variable with that id, so any
        // setVariable call is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is ever registered, so returning false means no
        // field change asks for a rebind.
        return false;
    }
}
