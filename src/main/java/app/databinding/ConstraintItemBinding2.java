package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding with no id-mapped views; p() only clears the dirty flag.
 */
public final class ConstraintItemBinding2 extends ConstraintRootBinding2 {

    public long mDirtyFlags;

    public ConstraintItemBinding2(q2.b_2 bindingComponent, View root, ConstraintLayout constraintRoot) {
        super(bindingComponent, root, constraintRoot);
    }

    // Applies the pending bindings.
    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // Whether bindings are pending.
    @Override
    public final boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public final void u() {
        synchronized (this) {
            // Any nonzero value counts as dirty; x() then asks for a rebind.
            mDirtyFlags = 1;
        }
        x();
    }
}
