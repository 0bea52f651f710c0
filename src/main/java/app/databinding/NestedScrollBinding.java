/*
 * Binding for a NestedScrollView root that holds an image view and two text views, with no
 * variables. Construction maps the views, type-checks them, clears the root tag and registers the
 * binding on the root before invalidating. After that, mDirtyFlags is set by invalidateAll and
 * cleared by executeBindings under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.databinding.DataBindingComponent;

public final class NestedScrollBinding extends ViewBindingBase2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362450, 1);
        sViewsWithIds.put(2131363198, 2);
        sViewsWithIds.put(2131362372, 3);
    }

    public NestedScrollBinding(DataBindingComponent bindingComponent, View root) {
        // Uses four slots: slot 0 for the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NestedScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings0) {
        super(bindingComponent, root, 0
        );
        // type checks of the mapped views
        final TextView stageTitle = ((TextView) bindings0[2]);
        final ImageView stageVersion = ((ImageView) bindings0[1]);
        final TextView timerText = ((TextView) bindings0[3]);
        // If the layout's root is not a NestedScrollView, this cast throws ClassCastException.
        final NestedScrollView scrollView = ((NestedScrollView) bindings0[0]);
        scrollView.setTag(null);

        setRootTag(root);
        // Construction ends with the flag at 0x1 and a rebind requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All-ones until the constructor's invalidateAll replaces it. In either case,
     * hasPendingBindings reports true right after construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
