/*
 * Binding built on BaseDualBinding that keeps its second child, cast to ViewWalletNotEmptyBinding,
 * in step with itself. invalidateAll, hasPendingBindings and executeBindings handle this object's
 * flag first, then make the same call on mSecond. mFirst is passed to the superclass but no method
 * here uses it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import bindings.ViewWalletNotEmptyBinding;

public final class WalletBinding extends BaseDualBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Uses three slots: the root at 0, a mapped id at 1, and one include inside the root
        // placed at slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_wallet_not_empty"}, 
            new int[] {2}, 
            new int[] {2131558713});
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(2131362788, 1);
    }

    public WalletBinding(DataBindingComponent bindingComponent, View root, Object first, Object second) {
        super(bindingComponent, root, first, second);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2; any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
            ((ViewWalletNotEmptyBinding) mSecond).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            if (((ViewWalletNotEmptyBinding) mSecond).hasPendingBindings()) {
                return true;
            }
        return false;
    }

    /**
     * Resets this object's flags, then executeBindingsOn runs the wallet child's pending bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
            executeBindingsOn(((ViewWalletNotEmptyBinding) mSecond));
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
