/*
 * Binding for a dot progress view with a message. The two-argument constructor fills three slots
 * from the root with mapBindings, casts slots 1 and 2, stores this binding on the root and marks
 * it dirty. A dirtyFlags word, locked on this object, then goes from 1 after invalidateAll back to
 * 0 after executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.tech.bazaar.onboarding.anim.DotProgressBar;
import androidx.databinding.DataBindingComponent;

public final class DotProgressContentBinding extends DotProgressBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Keys map to slots 1 and 2; slot 0 is left out of the table.
        viewIds = new SparseIntArray();
        viewIds.put(2131363164, 1);
        viewIds.put(2131362405, 2);
    }

    public DotProgressContentBinding(DataBindingComponent bindingComponent, View root, DotProgressBar progressBar,
            TextView messageText) {
        super(bindingComponent, root, progressBar, messageText);
    }

    /**
     * Three slots, 0 to 2, are filled; null means no includes.
     */
    public DotProgressContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private DotProgressContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a DotProgressBar and slot 2 a TextView, or the cast throws.
        this(bindingComponent, root, (DotProgressBar) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view once the slot 0 tag has been cleared.
        setRootTag(root);
        // Ensures the first pending pass runs.
        invalidateAll();
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        // Only the flag is reset; no views are touched.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        // True while the word is nonzero, for example 1 after invalidateAll.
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
            // Sets the nonzero marker before asking for a rebind.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * With no variables declared, every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observed fields exist, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
