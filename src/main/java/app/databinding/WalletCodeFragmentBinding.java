/*
 * Binding for a layout that includes one other layout; the included binding is stored as
 * walletCodeInclude alongside the root ConstraintLayout. INCLUDES places the included binding in
 * slot 1 under the root, and VIEW_IDS maps further views to slots 2 to 14. Invalidating, checking
 * and executing bindings each cover both this binding and walletCodeInclude, so a single call
 * keeps the two in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WalletCodeFragmentBinding extends WalletCodeBaseBinding {

    /**
     * Sized 15 to match the slot count, since the highest slot in VIEW_IDS is 14.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(15);
        INCLUDES = includedLayouts;
        // view_wallet_code is included into the root view and bound at index 1
        includedLayouts.setIncludes(0, new String[]{"view_wallet_code"}, new int[]{1}, new int[]{2131558712});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131363304, 2);
        sparseIntArray.put(2131363302, 3);
        sparseIntArray.put(2131362597, 4);
        sparseIntArray.put(2131363305, 5);
        sparseIntArray.put(2131363350, 6);
        sparseIntArray.put(2131362600, 7);
        sparseIntArray.put(2131363307, 8);
        sparseIntArray.put(2131363351, 9);
        sparseIntArray.put(2131362603, 10);
        sparseIntArray.put(2131363309, 11);
        sparseIntArray.put(2131363352, 12);
        sparseIntArray.put(2131362596, 13);
        sparseIntArray.put(2131363301, 14);
    }

    public WalletCodeFragmentBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, ContentHolderBinding contentHolderBinding) {
        // Only stores the views: no rebind is requested and the flag starts at 0, so nothing is
        // pending until invalidateAll is called.
        super(dataBindingComponent, view, constraintLayout, contentHolderBinding);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // This flag is cleared first and the include's bindings run after, so one executeBindings
        // refreshes both.
        this.executeBindingsOn(walletCodeInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include makes this binding report pending too, even when its own
        // flag is 0.
        if (this.walletCodeInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The include is invalidated before the rebind is scheduled, so the single scheduled pass
        // rebinds both.
        this.walletCodeInclude.invalidateAll();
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
