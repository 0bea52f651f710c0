/*
 * Looks up the views of an item layout rooted in a ConstraintLayout and keeps no model. The
 * constructor maps six slots, clears the root's tag and attaches the binding, and each later pass
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ConstraintItemBinding extends BaseBinding {

    /**
     * Pairs five view ids with slots 1 to 5 for mapBindings, with slot 0 reserved for the root.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131363209, 1);
        viewIndexes.put(2131363198, 2);
        viewIndexes.put(2131362299, 3);
        viewIndexes.put(2131362401, 4);
        viewIndexes.put(2131362298, 5);
    }

    /**
     * Starts fully set, and the constructor's invalidateAll resets it to bit 1.
     */
    public long dirtyFlags = -1L;


    public ConstraintItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below assumes that slot's view type in the layout, and a different type throws
        // ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes);
        final LinearLayout container = (LinearLayout) bindings[3];
        final ImageView addIcon = (ImageView) bindings[1];
        final View loader = (View) bindings[4];
        final ConstraintLayout rootBinding0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        rootBinding0.setTag(null);
        final LinearLayout radiusBg = (LinearLayout) bindings[5];
        final TextView panelBtn = (TextView) bindings[2];
        setRootTag(root);

        // Requests the first pass, which only clears the flag because no values are bound.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
