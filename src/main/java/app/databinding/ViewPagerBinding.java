/*
 * Looks up a LinearLayout root holding an ImageView and a ViewPager2 and binds no values to them.
 * The constructor maps three slots, clears the root's tag, attaches the binding and queues a first
 * pass that only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ViewPagerBinding extends BaseBinding {

    /**
     * Two view ids for slots 1 and 2, with slot 0 reserved for the root.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131363209, 1);
        viewIndexes.put(2131363355, 2);
    }

    /**
     * All bits are set until invalidateAll in the constructor leaves only bit 1.
     */
    public long dirtyFlags = -1L;


    public ViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot-2 cast requires a ViewPager2 in the layout, and any other view type throws
        // ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes);
        final ImageView logo = (ImageView) bindings[1];
        final ViewPager2 viewPager = (ViewPager2) bindings[2];
        final LinearLayout rootBinding0 = (LinearLayout) bindings[0];
        rootBinding0.setTag(null);
        setRootTag(root);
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
