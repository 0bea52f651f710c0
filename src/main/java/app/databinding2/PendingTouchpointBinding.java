/*
 * Binding for a list screen that embeds one AudioListBinding include, held in the inherited
 * audioInclude field. sIncludes and viewIds lay out the slots. A dirtyFlags word locked on this
 * object tracks this binding's own state. invalidateAll also invalidates the include,
 * executeBindings clears the word and then runs the include, and hasPendingBindings reports dirty
 * if either one is dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PendingTouchpointBinding extends RecyclerListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Six slots: root 0, the include 1, and the viewIds entries 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include hangs under slot 0 and is stored in slot 1; the last array holds its layout
        // resource id.
        sIncludes.setIncludes(0, new String[] {
                "view_pending_touchpoint"
        }, new int[] {
                1
        }, new int[] {
                2131558705
        });
        // Numbering starts at 2 because slot 1 is taken by the include.
        viewIds = new SparseIntArray();
        viewIds.put(2131362552, 2);
        viewIds.put(2131362417, 3);
        viewIds.put(2131361956, 4);
        viewIds.put(2131362972, 5);
    }

    /**
     * Forwards the list view and the include to the superclass and does nothing else.
     */
    public PendingTouchpointBinding(DataBindingComponent bindingComponent, View root,
            RecyclerView recyclerView,
            AudioListBinding audioInclude) {
        super(bindingComponent, root, recyclerView, audioInclude);
    }

    // Clears the dirty flags and runs the included binding
    @Override
    public void executeBindings() {
        // Cleared before the include runs so that a dirty mark set during that pass still
        // survives.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this binding's pass.
        executeBindingsOn(audioInclude);
    }

    // Whether this or the included binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Covers the case where this binding is clean but the include was invalidated by itself.
        if (audioInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the included binding, and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is nonzero, so hasPendingBindings returns true until executeBindings.
            this.dirtyFlags = 2;
        }
        audioInclude.invalidateAll();
        requestRebind();
    }

    /**
     * This binding has no variables, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
