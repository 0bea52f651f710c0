/*
 * Concrete ConstraintTextBinding whose one constructor takes its views already resolved and passes
 * them straight to the base class, so the flag starts at 0. Its state is one dirty-flag word under
 * the instance lock. invalidateAll sets it to 1 and requests a rebind, executeBindings resets it
 * to 0 without touching any view, and hasPendingBindings tests it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ConstraintTextBindingImpl extends ConstraintTextBinding {

    /**
     * Eleven view id keys mapped to binding indexes 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363212, 1);
        sViewsWithIds.put(2131361961, 2);
        sViewsWithIds.put(2131361964, 3);
        sViewsWithIds.put(2131363185, 4);
        sViewsWithIds.put(2131362662, 5);
        sViewsWithIds.put(2131363198, 6);
        sViewsWithIds.put(2131363320, 7);
        sViewsWithIds.put(2131362373, 8);
        sViewsWithIds.put(2131362403, 9);
        sViewsWithIds.put(2131362109, 10);
        sViewsWithIds.put(2131362078, 11);
    }

    public long mDirtyFlags;

    public ConstraintTextBindingImpl(final DataBindingComponent _bindingComponent, final View _root,
                                     final ConstraintLayout rootLayout, final TextView messageText) {
        super(_bindingComponent, _root, rootLayout, messageText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is updated here because the layout binds no expressions; clearing the flag
            // is the whole pass.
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
