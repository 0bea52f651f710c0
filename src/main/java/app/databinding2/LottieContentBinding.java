/*
 * Binding for the Lottie layout that forwards four views to LottieBinding. One dirtyFlags word,
 * locked on this object, tracks pending work: invalidateAll sets it to 1 and asks for a rebind,
 * and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingComponent;

public final class LottieContentBinding extends LottieBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Three keys map to slots 1 to 3.
        viewIds = new SparseIntArray();
        viewIds.put(2131362633, 1);
        viewIds.put(2131363280, 2);
        viewIds.put(2131361963, 3);
    }

    /**
     * Only forwards the views; this class does no mapping and no first invalidation.
     */
    public LottieContentBinding(DataBindingComponent bindingComponent, View root,
            LottieAnimationView animationView,
            LinearLayout contentLayout,
            AppCompatImageView iconImage,
            TextView captionText) {
        super(bindingComponent, root, animationView, contentLayout, iconImage, captionText);
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        // Clears the flag without writing to any view.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        // True while the word is nonzero, such as 1 after invalidateAll.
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
            // 1 is the only dirty value used here.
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
     * No fields are observed, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
