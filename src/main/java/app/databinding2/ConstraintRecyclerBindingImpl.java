/*
 * Concrete ConstraintRecyclerBinding. mapBindings turns the inflated tree into a five-slot array,
 * and three of those slots go to the base constructor as the bottom layout, the top layout and the
 * list. The constructor then tags the root and invalidates. With no variables or observed fields,
 * the only state is the dirty-flag word, read and written under the instance lock: invalidateAll
 * sets it to 1, executeBindings resets it to 0, and hasPendingBindings tests it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class ConstraintRecyclerBindingImpl extends ConstraintRecyclerBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363005, 1);
        sViewsWithIds.put(2131362083, 2);
        sViewsWithIds.put(2131362109, 3);
        sViewsWithIds.put(2131362078, 4);
    }

    public long mDirtyFlags;

    public ConstraintRecyclerBindingImpl(final DataBindingComponent _bindingComponent, final View _root,
                                         final ConstraintLayout bottomLayout, final ConstraintLayout topLayout,
                                         final RecyclerView recyclerView) {
        super(_bindingComponent, _root, bottomLayout, topLayout, recyclerView);
    }

    public ConstraintRecyclerBindingImpl(final DataBindingComponent _bindingComponent, final View _root) {
        // The root takes slot 0 and sViewsWithIds fills slots 1 to 4, which is why the array
        // length is 5.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, sViewsWithIds));
    }

    private ConstraintRecyclerBindingImpl(final DataBindingComponent _bindingComponent, final View _root,
                                          final Object[] bindings) {
        // Slot 3 goes to bottomLayout, slot 2 to topLayout and slot 1 to recyclerView; slot 4 is
        // found but not kept.
        this(_bindingComponent, _root, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[2],
                (RecyclerView) bindings[1]);
        // _root is slot 0 itself; this clears the plain marker tag that mapBindings used to find
        // it, before setRootTag attaches the binding.
        _root.setTag(null);
        setRootTag(_root);
        // Starts the flag at 1, so the first rebind pass is already pending when construction
        // ends.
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
