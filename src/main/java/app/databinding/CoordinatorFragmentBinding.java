/*
 * Concrete binding that maps an inflated view tree into two slots. Slot 0 becomes the
 * CoordinatorLayout, and slot 1, found through the single VIEW_IDS entry, becomes the ComposeView.
 * The public two-argument constructor runs mapBindings, tags the root with this binding and
 * schedules a first rebind. executeBindings then just clears the dirty flag, since nothing is
 * bound from variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.DataBindingComponent;

public final class CoordinatorFragmentBinding extends CoordinatorBaseBinding {

    /**
     * One id mapped to slot 1; adding slot 0 gives the size 2 passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131362729, 1);
    }

    public CoordinatorFragmentBinding(DataBindingComponent dataBindingComponent, View view, CoordinatorLayout coordinatorLayout, ComposeView composeView) {
        super(dataBindingComponent, view, coordinatorLayout, composeView);
    }

    public CoordinatorFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // The size must be at least the highest VIEW_IDS slot plus one, or reading slot 1 would
        // throw.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
    }

    private CoordinatorFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        this(bindingComponent, view, (CoordinatorLayout) mapBindings[0], (ComposeView) mapBindings[1]);

        // Clears the layout tag that mapBindings used to find this view.
        this.coordinatorLayout.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
