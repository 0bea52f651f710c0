/*
 * Data binding for a ConstraintLayout root with an image and four text views. The two-argument
 * constructor maps the views, hands them to AudioItemBindingBase and schedules a rebind; no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutBazaarDialogBinding extends AudioItemBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Ids map to slots 1 to 5; slot 0 is the root, giving six slots in all.
        viewIds.put(2131362598, 1);
        viewIds.put(2131362387, 2);
        viewIds.put(2131362386, 3);
        viewIds.put(2131362383, 4);
        viewIds.put(2131362384, 5);
    }

    /**
     * Takes views that are already resolved and does no tagging or invalidation; the mapping
     * constructors below do those.
     */
    public LayoutBazaarDialogBinding(DataBindingComponent component, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, ImageView imageView) {
        super(component, view, textView, textView2, textView3, textView4, imageView);
    }

    public LayoutBazaarDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Delegating lets mapBindings run once, so the private constructor can read its array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private LayoutBazaarDialogBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Slot order differs from field order: slots 4, 5, 3 and 2 become the first to fourth text
        // views, and slot 1 becomes the image.
        this(bindingComponent, view, (TextView) mapBindings[4], (TextView) mapBindings[5], (TextView) mapBindings[3], (TextView) mapBindings[2], (ImageView) mapBindings[1]);

        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        // Sets the dirty flag to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
