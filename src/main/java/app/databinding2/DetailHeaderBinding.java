/*
 * Binding for a header with a root layout, a title and an image. The two-argument constructor maps
 * views from the root through viewIds, casts three slots to their view types, stores this binding
 * on the root and marks it dirty. After that, state is one dirtyFlags word, locked on this object,
 * that is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class DetailHeaderBinding extends TitleImageBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Three keys map to slots 1 to 3, which the private constructor reads.
        viewIds = new SparseIntArray();
        viewIds.put(2131363198, 1);
        viewIds.put(2131362373, 2);
        viewIds.put(2131362632, 3);
    }

    public DetailHeaderBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
            TextView titleText,
            ImageView iconImage) {
        super(bindingComponent, root, rootLayout, titleText, iconImage);
    }

    /**
     * mapBindings walks the root and fills a 4-slot array (0 to 3) using viewIds; null means there
     * are no includes.
     */
    public DetailHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private DetailHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes rootLayout, 2 titleText and 3 iconImage; a view of another type throws
        // ClassCastException here.
        this(bindingComponent, root, (ConstraintLayout) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
        // The tag on the root is cleared before setRootTag stores this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        // Runs last, once the views are stored, so the first pending pass finds the binding dirty.
        invalidateAll();
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        // Nothing is written to the views; only the flag is reset.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        // Reports true until executeBindings runs after invalidateAll.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is enough to make hasPendingBindings return true.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * This binding declares no variables, so it rejects every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are tracked, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
