/*
 * Builds the form layout's binding by mapping 17 slots, slot 0 for the root and 1 to 16 from the
 * ID table, and passing the views to the base class. Construction clears the root's tag, sets the
 * root tag and requests a first rebind. After that the flags only move between the full-rebind
 * value from invalidateAll and zero from executeBindings, which does no other work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.onboarding.R;
import com.tech.bazaar.onboarding.common.maskedinput.MaskedEditText;
import com.tech.bazaar.onboarding.utils.RoundRectCornerImageView;

/**
 * The form's binding over fragment_lending_cnic_form: no variables, so the dirty flags are all clear or bit 1
 * for a full rebind.
 */
public final class FormBindingImpl extends FormBinding {

    /**
     * Every ID here must exist in the layout; an ID that is absent leaves its slot null, and a
     * null view reaches the base class.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lending_cnic_form_back_edit, 1);
        sViewsWithIds.put(R.id.lending_cnic_form_next, 2);
        sViewsWithIds.put(R.id.lending_cnic_form_back, 3);
        sViewsWithIds.put(R.id.lending_cnic_form_front, 4);
        sViewsWithIds.put(R.id.lending_cnic_form_input, 5);
        sViewsWithIds.put(R.id.lending_cnic_form_input_layout, 6);
        sViewsWithIds.put(R.id.lending_cnic_form_banner_icon, 7);
        sViewsWithIds.put(R.id.lending_cnic_form_banner, 8);
        sViewsWithIds.put(R.id.lending_cnic_form_banner_text, 9);
        sViewsWithIds.put(R.id.lending_cnic_form_layout, 10);
        sViewsWithIds.put(R.id.lending_cnic_form_front_edit, 11);
        sViewsWithIds.put(R.id.lending_cnic_form_front_image, 12);
        sViewsWithIds.put(R.id.lending_cnic_form_back_image, 13);
        sViewsWithIds.put(R.id.lending_cnic_form_selfie_image, 14);
        sViewsWithIds.put(R.id.lending_cnic_form_selfie, 15);
        sViewsWithIds.put(R.id.lending_cnic_form_shimmer, 16);
    }

    public long mDirtyFlags;

    public FormBindingImpl(final DataBindingComponent _bindingComponent, final View _root) {
        // 17 is slot 0 plus the sixteen listed IDs; no included layouts are passed.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 17, null, sViewsWithIds));
    }

    /**
     * The base takes the views in its own parameter order, not slot order: slot 11 is passed first
     * and slot 1 eleventh, so reordering the table means updating both.
     */
    private FormBindingImpl(final DataBindingComponent _bindingComponent, final View _root, final Object[] bindings) {
        // The edit frames over the card's sides are containerFrame (front) and cardFrame (back).
        super(_bindingComponent, _root, (FrameLayout) bindings[11], (Button) bindings[2], (FrameLayout) bindings[3],
                (FrameLayout) bindings[4], (MaskedEditText) bindings[5], (TextInputLayout) bindings[6],
                (ImageView) bindings[7], (ConstraintLayout) bindings[8], (TextView) bindings[9],
                (ConstraintLayout) bindings[10], (FrameLayout) bindings[1], (RoundRectCornerImageView) bindings[12],
                (RoundRectCornerImageView) bindings[13], (RoundRectCornerImageView) bindings[14],
                (FrameLayout) bindings[15], (ShimmerFrameLayout) bindings[16]);
        ((View) bindings[0]).setTag(null);
        setRootTag(_root);
        // The first rebind request comes last, after the root tag is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is all there is to do, since no views take bound values.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only zero counts as clean; the 1 set by invalidateAll stays until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no field change ever schedules a rebind.
        return false;
    }
}
