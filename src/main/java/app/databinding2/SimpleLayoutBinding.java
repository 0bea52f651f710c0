/*
 * Binding for a layout whose only field is its ConstraintLayout root. The two-argument constructor
 * maps slots from the root, takes rootLayout from slot 0, clears that view's tag, stores this
 * binding on the root and marks it dirty. A dirtyFlags word locked on this object then goes
 * between 1 and 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class SimpleLayoutBinding extends RootLayoutBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // One key maps to slot 1; rootLayout itself is read from slot 0.
        viewIds = new SparseIntArray();
        viewIds.put(2131362953, 1);
    }

    public SimpleLayoutBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    public SimpleLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 2-slot array (0 and 1); null means no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private SimpleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must hold a ConstraintLayout, or the cast throws.
        this(bindingComponent, root, (ConstraintLayout) bindings[0]);
        // Clears the tag on rootLayout before the binding is stored on the root.
        rootLayout.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Comes last, once the field is set, so that the first pass runs.
        invalidateAll();
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 makes hasPendingBindings true until executeBindings resets it.
            this.dirtyFlags = 1;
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
