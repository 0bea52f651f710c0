/*
 * Binding with five id-mapped views and no variables, built on BaseBinding with a local field
 * count supplied by the caller. Its one piece of state, mDirtyFlags, is set by invalidateAll and
 * cleared by executeBindings, both under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;


public final class FiveViewBinding2 extends BaseBinding {

    /**
     * Five view ids paired with slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362598, 1);
        sViewsWithIds.put(2131362387, 2);
        sViewsWithIds.put(2131362386, 3);
        sViewsWithIds.put(2131362383, 4);
        sViewsWithIds.put(2131362384, 5);
    }

    public FiveViewBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Sets the flag before requestRebind, so a hasPendingBindings call made in between already
     * reports true.
     */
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
