/*
 * Concrete DualButtonBinding. mapBindings collects the root and seven id-tagged views into an
 * eight-slot array. The private constructor keeps slots 6 and 7 as the two buttons, clears the
 * root's marker tag, tags the root with this binding and marks it dirty. After that,
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test one lock-guarded
 * flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;

public final class DualButtonBindingImpl extends DualButtonBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362913, 1);
        sViewsWithIds.put(2131362581, 2);
        sViewsWithIds.put(2131362304, 3);
        sViewsWithIds.put(2131363310, 4);
        sViewsWithIds.put(2131362379, 5);
        sViewsWithIds.put(2131362070, 6);
        sViewsWithIds.put(2131362074, 7);
    }

    public long mDirtyFlags;

    public DualButtonBindingImpl(final DataBindingComponent _bindingComponent, final View _root,
                                 final AppCompatButton negativeButton,
                                 final AppCompatButton positiveButton) {
        super(_bindingComponent, _root, negativeButton, positiveButton);
    }

    public DualButtonBindingImpl(final DataBindingComponent _bindingComponent, final View _root) {
        // Length 8 is slot 0 for the root plus indexes 1 to 7 from sViewsWithIds.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, null, sViewsWithIds));
    }

    private DualButtonBindingImpl(final DataBindingComponent _bindingComponent, final View _root, final Object[] bindings) {
        // Slot 6 becomes negativeButton and slot 7 becomes positiveButton; slots 1 to 5 are
        // located but stored in no field.
        this(_bindingComponent, _root, (AppCompatButton) bindings[6], (AppCompatButton) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(_root);
        // Sets the flag to 1, so a rebind is pending as soon as construction ends.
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
