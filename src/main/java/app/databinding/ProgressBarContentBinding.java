/*
 * Concrete ProgressBarBinding that takes its header binding, loader and progress bar from the
 * caller and maps three further view ids. Pending work is one flag word: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests it under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import session.SessionHelper;

public final class ProgressBarContentBinding extends ProgressBarBinding {

    /**
     * Three view ids paired with slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362144, 1);
        sViewsWithIds.put(2131362788, 2);
        sViewsWithIds.put(2131362953, 3);
    }

    public ProgressBarContentBinding(DataBindingComponent bindingComponent, View root, bindings.UserCnicDetailContentBinding header,
            SessionHelper loader, ProgressBar progressBar) {
        super(bindingComponent, root, header, loader, progressBar);
    }

    /**
     * Sets bit 0x1 under the lock, then requests a rebind outside it.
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
