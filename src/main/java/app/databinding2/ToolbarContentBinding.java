/*
 * Binding for a toolbar layout. The two-argument constructor fills four slots from the root, casts
 * slots 1 to 3 into backImage, toolbar and titleText, stores this binding on the root and marks it
 * dirty. After that, one dirtyFlags word locked on this object is set by invalidateAll and cleared
 * by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

public final class ToolbarContentBinding extends ToolbarBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Three keys map to slots 1 to 3, which the private constructor reads.
        viewIds = new SparseIntArray();
        viewIds.put(2131363203, 1);
        viewIds.put(2131361986, 2);
        viewIds.put(2131363205, 3);
    }

    public ToolbarContentBinding(DataBindingComponent bindingComponent, View root, ImageView backImage,
            Toolbar toolbar,
            TextView titleText) {
        super(bindingComponent, root, backImage, toolbar, titleText);
    }

    public ToolbarContentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills slots 0 to 3; null means no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ToolbarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts throw ClassCastException if a slot holds a view of another type.
        this(bindingComponent, root, (ImageView) bindings[1], (Toolbar) bindings[2], (TextView) bindings[3]);
        // The root's tag is cleared before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        // Makes the first pending pass run once the views are set.
        invalidateAll();
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        // Only the flag is reset.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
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
            // 1 keeps hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No variables are declared, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
