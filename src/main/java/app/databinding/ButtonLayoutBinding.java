/*
 * Binds a layout of an icon, a title, a subtitle and a button under a constraint-layout root, with
 * no variables to bind. The public constructor finds the views by id. The private one checks their
 * types, registers the binding on the root and marks it dirty. executeBindings then only clears
 * the dirty flags, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ButtonLayoutBinding extends BaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns, with slot 0 reserved
     * for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits: -1 until the constructor's invalidateAll, 1 after any invalidation, and 0 once
     * executeBindings has run.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362382, 1);
        sViewsWithIds.put(2131362387, 2);
        sViewsWithIds.put(2131362386, 3);
        sViewsWithIds.put(2131362385, 4);
    }

    public ButtonLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots cover the root at 0 and the four ids mapped above at 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ButtonLayoutBinding(DataBindingComponent bindingComponent, View view, Object aobj[]) {
        super(bindingComponent, view, 0);
        mDirtyFlags = -1L;

        // These casts throw ClassCastException if the views found at these slots are of other
        // types.
        AppCompatButton button = (AppCompatButton)aobj[4];
        ImageView icon = (ImageView)aobj[1];
        TextView primarySubtitle = (TextView)aobj[3];
        TextView primaryTitle = (TextView)aobj[2];
        ((ConstraintLayout)aobj[0]).setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
