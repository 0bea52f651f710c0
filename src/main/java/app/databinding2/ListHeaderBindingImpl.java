/*
 * Concrete binding built on BaseBinding rather than on a typed abstract class, so it exposes no
 * view fields. Its caller supplies both the component object and the local field count. The only
 * state is a dirty-flag word guarded by the instance lock: invalidateAll sets it and calls the
 * inherited requestRebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding.BaseBinding;

public final class ListHeaderBindingImpl extends BaseBinding {

    /**
     * Fifteen view id keys mapped to binding indexes 1 to 15.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362866, 1);
        sViewsWithIds.put(2131362772, 2);
        sViewsWithIds.put(2131362771, 3);
        sViewsWithIds.put(2131362516, 4);
        sViewsWithIds.put(2131362515, 5);
        sViewsWithIds.put(2131362422, 6);
        sViewsWithIds.put(2131362421, 7);
        sViewsWithIds.put(2131362420, 8);
        sViewsWithIds.put(2131362419, 9);
        sViewsWithIds.put(2131362418, 10);
        sViewsWithIds.put(2131362423, 11);
        sViewsWithIds.put(2131362967, 12);
        sViewsWithIds.put(2131362975, 13);
        sViewsWithIds.put(2131361970, 14);
        sViewsWithIds.put(2131362083, 15);
    }

    public long mDirtyFlags;

    /**
     * This constructor neither maps views nor invalidates, so the flag starts at 0 and
     * hasPendingBindings returns false until invalidateAll runs.
     */
    public ListHeaderBindingImpl(final Object _bindingComponent, final View _root,
                                 final int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
