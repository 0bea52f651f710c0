/*
 * Concrete binding whose layout yields one slot. mapBindings, given size 1 and no id table,
 * returns the tagged root in slot 0, which is cast to FragmentContainerView. Construction clears
 * that view's tag, records the binding on the root and requests a first rebind. After that,
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.DataBindingComponent;

public final class FragmentHostBinding extends FragmentHostBaseBinding {

    /**
     * Within this class, invalidateAll sets it to 1 and executeBindings clears it to 0, both
     * inside synchronized(this).
     */
    public long mDirtyFlags;

    public FragmentHostBinding(DataBindingComponent dataBindingComponent, View view, FragmentContainerView fragmentContainerView) {
        super(dataBindingComponent, view, fragmentContainerView);
    }

    public FragmentHostBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private FragmentHostBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The cast throws ClassCastException if the root of the inflated layout is not a
        // FragmentContainerView.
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
