/*
 * Binding for a layout whose root includes a nested binding held in mContent. Its own state is one
 * dirty flag, and executing, checking pending work and invalidating each also reach the nested
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ViewWalletCodeBinding extends ContentHolderBinding {
    /**
     * Six binding slots; slot 0 declares one include at slot 1 together with its layout id.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // the root includes view_audio_layout as binding 1
        String[] layoutNames = {"view_audio_layout"};
        includedLayouts.setIncludes(0, layoutNames, new int[]{1}, new int[]{2131558695});
        viewIds = new SparseIntArray();
        // The four plain views take slots 2 to 5, after the include.
        viewIds.put(2131363198, 2);
        viewIds.put(2131363371, 3);
        viewIds.put(2131362605, 4);
        viewIds.put(2131363118, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs after the own flag is cleared, so the included binding executes even though this
        // binding sets nothing itself.
        this.executeBindingsOn(mContent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: work is pending if either this binding or the included one has
        // any.
        return this.mContent.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The included binding is invalidated too, so the next execution refreshes both.
        this.mContent.invalidateAll();
        requestRebind();
    }

    public ViewWalletCodeBinding(DataBindingComponent component, View view, LinearBaseBinding contentCircleBinding, ConstraintLayout constraintLayout) {
        super(component, view, contentCircleBinding, constraintLayout);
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
