/*
 * Binds a row of an icon and a label, plus two more views, under a constraint-layout root. The
 * two-argument constructor maps five slots from the root and hands slots 1 and 2 to the base as
 * icon and label. It then checks the types of slots 3 and 4, registers the binding and marks it
 * dirty. Binding itself then only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextRowBinding extends ImageTextBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362438, 1);
        sViewsWithIds.put(2131362451, 2);
        sViewsWithIds.put(2131362449, 3);
        sViewsWithIds.put(2131362450, 4);
    }

    public ImageTextRowBinding(DataBindingComponent bindingComponent, View view, ImageView icon, TextView label) {
        super(bindingComponent, view, icon, label);

    }

    public ImageTextRowBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root at 0 and the four ids above at 1 to 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ImageTextRowBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The icon and label come from slots 1 and 2, which match the first two entries in the id
        // table.
        this(bindingComponent, view, (ImageView) mapBindings[1], (TextView) mapBindings[2]);
        ImageView boundView1 = (ImageView) mapBindings[1];
        TextView boundView3 = (TextView) mapBindings[3];
        ImageView boundView4 = (ImageView) mapBindings[4];
        TextView boundView2 = (TextView) mapBindings[2];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // Stores this binding on the root view, whose tag was just cleared, so the binding can be
        // recovered from the view.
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
            // Set under the lock. The first executeBindings after this clears it, and
            // hasPendingBindings then returns false.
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
