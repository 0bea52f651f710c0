/*
 * Binding for a layout that includes layout_ledger_history and forwards its own bind cycle to that
 * included binding. executeBindings clears its flag and then runs the included binding's pending
 * bindings. hasPendingBindings is true if either side has work, and invalidateAll dirties both
 * before requesting its own rebind. Every method casts content to LayoutLedgerHistoryBinding, so
 * the constructor must receive that type or these calls throw ClassCastException.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bindings.LayoutLedgerHistoryBinding;

public final class LedgerBinding extends IncludeHolderBinding {

    /**
     * Include table sized for 12 view indices of the layout.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public LedgerBinding(DataBindingComponent bindingComponent, View root, ViewDataBinding contentBinding) {
        super(bindingComponent, root, contentBinding);
    }

    // Applies the pending bindings, then those of the included layout.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ((LayoutLedgerHistoryBinding) this.content).executePendingBindings();
    }

    // Whether this binding or the included layout has pending bindings.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is asked only after this binding's own flag is found to be zero and
        // the lock is released.
        if (!((LayoutLedgerHistoryBinding) this.content).hasPendingBindings()) {
            return false;
        }
        return true;
    }

    // Marks all bindings dirty, including the included layout, and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; this class writes 2 here.
            mDirtyFlags = 2;
        }
        ((LayoutLedgerHistoryBinding) this.content).invalidateAll();
        // Runs after the included binding has been dirtied, so the rebind that follows also finds
        // work there.
        requestRebind();
    }

    static {
        String[] strArray = new String[]{"layout_ledger_history"};
        // The view at index 1 holds the include of layout_ledger_history, whose binding occupies
        // slot 2.
        includes.setIncludes(1, strArray, new int[]{2}, new int[]{2131558561});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Nine more view ids map to slots 3 through 11.
        sparseIntArray.put(2131362651, 3);
        sparseIntArray.put(2131362652, 4);
        sparseIntArray.put(2131363203, 5);
        sparseIntArray.put(2131361986, 6);
        sparseIntArray.put(2131361989, 7);
        sparseIntArray.put(2131363198, 8);
        sparseIntArray.put(2131362165, 9);
        sparseIntArray.put(2131362730, 10);
        sparseIntArray.put(2131362953, 11);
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
