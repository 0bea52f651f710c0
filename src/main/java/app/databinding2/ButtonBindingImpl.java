/*
 * Concrete ButtonBinding with no variables and no observed fields, so its whole state is one
 * dirty-flag word. invalidateAll sets the flag to 1 and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero. Every read and write of the flag
 * happens under the instance lock. The constructor only forwards its arguments, so the flag starts
 * at 0 until invalidateAll runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

public final class ButtonBindingImpl extends ButtonBinding {

    /**
     * Keys are view ids and values their binding indexes, 1 through 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363208, 1);
        sViewsWithIds.put(2131362942, 2);
        sViewsWithIds.put(2131363198, 3);
        sViewsWithIds.put(2131362373, 4);
        sViewsWithIds.put(2131362310, 5);
        sViewsWithIds.put(2131362488, 6);
        sViewsWithIds.put(2131363039, 7);
        sViewsWithIds.put(2131361990, 8);
    }

    public long mDirtyFlags;

    public ButtonBindingImpl(final DataBindingComponent _bindingComponent, final View _root,
                             final Button actionButton) {
        super(_bindingComponent, _root, actionButton);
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

    /**
     * Returns false for any id, because the layout declares no variables to accept.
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
