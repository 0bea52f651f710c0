/*
 * Concrete binding for a layout with one slot. mapBindings, given size 1 and no id table, collects
 * only the tagged root, which becomes the FragmentContainerView field. The public constructor then
 * clears that tag, stores the binding on the root and schedules a rebind. executeBindings just
 * resets the dirty flag, since no variables exist.
 */
package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.DataBindingComponent;

public final class FragmentContainerBinding extends FragmentContainerBaseBinding {

    public long mDirtyFlags;

    public FragmentContainerBinding(DataBindingComponent dataBindingComponent, View view, FragmentContainerView fragmentContainerView) {
        super(dataBindingComponent, view, fragmentContainerView);
    }

    public FragmentContainerBinding(DataBindingComponent bindingComponent, View view) {
        // A null id table means only tagged views are collected, and size 1 holds just slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private FragmentContainerBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        this(bindingComponent, view, (FragmentContainerView) mapBindings[0]);

        this.fragmentContainer.setTag(null);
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

        // The rebind scheduled here does nothing except clear the flag.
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
