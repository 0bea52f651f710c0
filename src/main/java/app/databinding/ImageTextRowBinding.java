package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.DataBindingComponent;

/**
 * Icon and label row binding with four id-mapped views and nothing bound.
 */
public final class ImageTextRowBinding extends ImageTextBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Slots 1 to 4 follow the ids below; the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362438, 1);
        sViewsWithIds.put(2131362451, 2);
        sViewsWithIds.put(2131362449, 3);
        sViewsWithIds.put(2131362450, 4);
    }

    public ImageTextRowBinding(DataBindingComponent bindingComponent, View view, ImageView icon, TextView label) {
        super(bindingComponent, view, icon, label);

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No bound values, so a pass only clears the flags.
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
            // Marks the binding pending until the next pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
