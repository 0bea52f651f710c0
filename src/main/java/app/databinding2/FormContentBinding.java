/*
 * Binding for the form layout. It adds a table of twenty-two view keys, a dirtyFlags word and the
 * standard pending-binding methods to the sixteen views held by FormBinding. The constructor only
 * forwards views, so no slot mapping, root tagging or first invalidation happens in this class.
 * Pending state cycles through the lock on this object: invalidateAll sets the word to 1 and asks
 * for a rebind, executeBindings sets it to 0, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.onboarding.common.maskedinput.MaskedEditText;
import com.tech.bazaar.onboarding.utils.RoundRectCornerImageView;
import androidx.databinding.DataBindingComponent;

public final class FormContentBinding extends FormBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Twenty-two keys map to slots 1 to 22 in listing order, not in key order; keeping each
        // key-to-slot pair unchanged matters more than their order.
        viewIds = new SparseIntArray();
        viewIds.put(2131362153, 1);
        viewIds.put(2131362155, 2);
        viewIds.put(2131362154, 3);
        viewIds.put(2131362152, 4);
        viewIds.put(2131363052, 5);
        viewIds.put(2131361968, 6);
        viewIds.put(2131362150, 7);
        viewIds.put(2131362149, 8);
        viewIds.put(2131362147, 9);
        viewIds.put(2131362145, 10);
        viewIds.put(2131362627, 11);
        viewIds.put(2131362511, 12);
        viewIds.put(2131362143, 13);
        viewIds.put(2131362625, 14);
        viewIds.put(2131361988, 15);
        viewIds.put(2131363267, 16);
        viewIds.put(2131363245, 17);
        viewIds.put(2131361969, 18);
        viewIds.put(2131363047, 19);
        viewIds.put(2131363046, 20);
        viewIds.put(2131363045, 21);
        viewIds.put(2131362083, 22);
    }

    /**
     * The sixteen views are forwarded in the same order FormBinding expects; swapping two
     * arguments of the same type would store them in the wrong fields without any error.
     */
    public FormContentBinding(DataBindingComponent bindingComponent, View root, FrameLayout containerFrame,
            Button submitButton,
            FrameLayout progressFrame,
            FrameLayout inputFrame,
            MaskedEditText maskedInput,
            TextInputLayout inputLayout,
            ImageView helpImage,
            ConstraintLayout rootLayout,
            TextView titleText,
            ConstraintLayout formLayout,
            FrameLayout cardFrame,
            RoundRectCornerImageView firstImage,
            RoundRectCornerImageView secondImage,
            RoundRectCornerImageView thirdImage,
            FrameLayout bannerFrame,
            ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, containerFrame, submitButton, progressFrame, inputFrame,
                maskedInput, inputLayout, helpImage, rootLayout, titleText, formLayout, cardFrame, firstImage,
                secondImage, thirdImage, bannerFrame, shimmerLayout);
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        // Resets the flag only; no values are bound to the views.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        // Returns true only while the word is nonzero, for example 1 right after invalidateAll.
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
        // Nonzero marks the binding dirty; requestRebind then schedules the pass that clears it.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No variables are declared, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so this returns false for every change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
