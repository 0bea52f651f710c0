/*
 * Row binding on PlainBindingBase with four id-mapped views and no variables. Its lifecycle is a
 * single flag word that invalidateAll sets, hasPendingBindings tests and executeBindings clears,
 * all under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class PlainRowBinding extends PlainBindingBase {

    /**
     * Four view ids paired with slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362630, 1);
        sViewsWithIds.put(2131363300, 2);
        sViewsWithIds.put(2131363299, 3);
        sViewsWithIds.put(2131363122, 4);
    }

    /**
     * The local field count comes from the caller rather than being fixed here.
     */
    public PlainRowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observed field is registered, so false is returned for any change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
