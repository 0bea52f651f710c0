/*
 * Binding with no variables and no includes. It forwards six views to the AddCardForm superclass
 * and keeps one dirtyFlags word. Pending state follows a simple cycle: invalidateAll sets the word
 * to 1 and asks for a rebind, executeBindings sets it back to 0, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ContentSummaryBinding extends AddCardForm {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Six view keys map to slots 1 through 6; no key maps to slot 0.
        viewIds = new SparseIntArray();
        viewIds.put(2131362570, 1);
        viewIds.put(2131362134, 2);
        viewIds.put(2131363198, 3);
        viewIds.put(2131362373, 4);
        viewIds.put(2131361954, 5);
        viewIds.put(2131362401, 6);
    }

    /**
     * Arguments go to the superclass in the order received, with the names and types as given.
     */
    public ContentSummaryBinding(DataBindingComponent bindingComponent, View root, TextView actionImage,
            TextView divider,
            View progressImage,
            ImageView subtitleText,
            ConstraintLayout titleText,
            TextView rootLayout) {
        super(bindingComponent, root, actionImage, divider, progressImage, subtitleText,
                titleText, rootLayout);
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        // Only the flag word is reset; no view values are written.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        // Returns true exactly while the word is nonzero, for example 1 right after invalidateAll.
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
            // Any nonzero value marks the binding dirty; 1 is the only value used here.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No variables exist, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No fields are observed, so a change never triggers rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
