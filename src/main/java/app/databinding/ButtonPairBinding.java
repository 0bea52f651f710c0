/*
 * Binds a layout of an icon, a title, a subtitle and a pair of buttons under a constraint-layout
 * root, with the positive button at slot 5 and the negative one at slot 4. Construction maps the
 * views, registers the binding on the root and requests a first rebind. There are no variables or
 * observed fields, so the rebind pass just clears the dirty flags.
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

public final class ButtonPairBinding extends BaseBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits guarded by this object's lock: -1 when constructed, 1 after invalidateAll, and 0
     * after executeBindings.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362382, 1);
        sViewsWithIds.put(2131362387, 2);
        sViewsWithIds.put(2131362386, 3);
        sViewsWithIds.put(2131362920, 4);
        sViewsWithIds.put(2131362783, 5);
    }

    public ButtonPairBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0 plus the five ids above at 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ButtonPairBinding(DataBindingComponent bindingComponent, View view, Object aobj[]) {
        super(bindingComponent, view, 0);
        mDirtyFlags = -1L;

        ImageView icon = (ImageView)aobj[1];
        TextView primarySubtitle = (TextView)aobj[3];
        TextView primaryTitle = (TextView)aobj[2];
        AppCompatButton positive = (AppCompatButton)aobj[5];
        AppCompatButton negative = (AppCompatButton)aobj[4];
        ((ConstraintLayout)aobj[0]).setTag(null);

        // Records this binding on the root view so it can be found from the view later.
        setRootTag(view);

        // Sets the dirty flag and schedules the rebind that will call executeBindings.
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
