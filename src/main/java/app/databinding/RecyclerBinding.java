/*
 * Binding for a ConstraintLayout root that holds a RecyclerView, two image views and a text view,
 * with no variables. Its constructor maps five slots, casts each to its expected type, clears the
 * root tag, attaches itself to the root and calls invalidateAll. From then on, mDirtyFlags is set
 * by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class RecyclerBinding extends BaseBinding {

    /**
     * Four view ids mapped to slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131361987, 1);
        sViewsWithIds.put(2131363293, 2);
        sViewsWithIds.put(2131363025, 3);
        sViewsWithIds.put(2131362973, 4);
    }

    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // Uses five slots: the root at 0 plus the four ids. No include table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings2) {
        super(bindingComponent, root, 0
        );
        // type checks of the mapped views
        final ImageView imageView1 = ((ImageView) bindings2[1]);
        final RecyclerView ll = ((RecyclerView) bindings2[4]);
        final ImageView ll1 = ((ImageView) bindings2[3]);
        final TextView textView2 = ((TextView) bindings2[2]);
        // A root of any other type throws ClassCastException here.
        final ConstraintLayout relativeLayout = ((ConstraintLayout) bindings2[0]);
        relativeLayout.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because the constructor
     * leaves the flag set.
     */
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
