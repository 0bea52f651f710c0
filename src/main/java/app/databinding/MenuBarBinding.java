/*
 * Binding for a layout with no variables whose bind cycle is a single dirty flag: invalidateAll
 * sets it to 1 and requests a rebind, executeBindings clears it without touching views, and
 * hasPendingBindings reports it. Construction goes through BaseBinding with the caller's component
 * and local field count.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;


public final class MenuBarBinding extends BaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only inside synchronized (this).
     */
    public long mDirtyFlags;

    public MenuBarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
            return mDirtyFlags != 0;
        }
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Three view ids map to binding slots 1 through 3.
        sparseIntArray.put(2131363203, 1);
        sparseIntArray.put(2131361986, 2);
        sparseIntArray.put(2131363205, 3);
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
