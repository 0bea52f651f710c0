/*
 * Holds no model and writes no views. It forwards its constructor arguments to BaseBinding and
 * keeps only a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;


public final class ThreeIdItemBinding extends BaseBinding {

    /**
     * Three int keys paired with slots 1 to 3.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362040, 1);
        viewIndexes.put(2131363293, 2);
        viewIndexes.put(2131363369, 3);
    }

    /**
     * Zero at construction, so nothing is pending until invalidateAll.
     */
    public long dirtyFlags;


    /**
     * Takes the binding component as a plain Object and passes it, the root and the index
     * unchanged to BaseBinding.
     */
    public ThreeIdItemBinding(Object bindingComponent, View root, int index) {
        super(bindingComponent, root, index);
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
