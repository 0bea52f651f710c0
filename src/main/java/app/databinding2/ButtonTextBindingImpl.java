/*
 * Concrete ButtonTextBinding built in three steps. The public two-argument constructor has
 * mapBindings walk the view tree into a five-slot array using sViewsWithIds. The private
 * constructor then picks the button and the title out of that array, tags the root and marks
 * everything dirty. After that, the single lock-guarded dirty flag alone drives executeBindings
 * and hasPendingBindings, since there are no variables or fields to observe.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ButtonTextBindingImpl extends ButtonTextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363050, 1);
        sViewsWithIds.put(2131363181, 2);
        sViewsWithIds.put(2131363153, 3);
        sViewsWithIds.put(2131362083, 4);
    }

    public long mDirtyFlags;

    public ButtonTextBindingImpl(final DataBindingComponent _bindingComponent, final View _root,
                                 final Button primaryButton, final TextView titleText) {
        super(_bindingComponent, _root, primaryButton, titleText);
    }

    public ButtonTextBindingImpl(final DataBindingComponent _bindingComponent, final View _root) {
        // Five slots: index 0 for the root and indexes 1 to 4 from the id table.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, sViewsWithIds));
    }

    private ButtonTextBindingImpl(final DataBindingComponent _bindingComponent, final View _root, final Object[] bindings) {
        // Slot 1 becomes primaryButton and slot 2 becomes titleText; slots 3 and 4 are located but
        // kept in no field.
        this(_bindingComponent, _root, (Button) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so later lookups of that root return this
        // instance.
        setRootTag(_root);
        // Sets the flag to 1, so hasPendingBindings is true until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
