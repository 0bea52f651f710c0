/*
 * Concrete binding for a layout with thirteen slots. mapBindings walks the inflated tree and puts
 * each view whose id appears in VIEW_IDS at the listed slot. The private constructor casts seven
 * of those slots into the fields of TextInputBaseBinding. Slot 0 is the tree's root, whose tag is
 * cleared, while slot 1, a ConstraintLayout found by id, becomes rootLayout. With no variables,
 * the dirty flag alone decides whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.appcompat.widget.AppCompatTextView;

public final class TextInputFragmentBinding extends TextInputBaseBinding {

    /**
     * Twelve ids mapped to slots 1 to 12; the size 13 given to mapBindings covers these plus slot
     * 0.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131362685, 1);
        sparseIntArray.put(2131362545, 2);
        sparseIntArray.put(2131362544, 3);
        sparseIntArray.put(2131362546, 4);
        sparseIntArray.put(2131362582, 5);
        sparseIntArray.put(2131363293, 6);
        sparseIntArray.put(2131362400, 7);
        sparseIntArray.put(2131362874, 8);
        sparseIntArray.put(2131362875, 9);
        sparseIntArray.put(2131362071, 10);
        sparseIntArray.put(2131362082, 11);
        sparseIntArray.put(2131362684, 12);
    }

    public TextInputFragmentBinding(DataBindingComponent dataBindingComponent, View view, MaterialTextView materialTextView, AppCompatButton appCompatButton, TextView textView, AppCompatImageView appCompatImageView, ProgressBar progressBar, ConstraintLayout constraintLayout, TextInputEditText textInputEditText) {
        super(dataBindingComponent, view, materialTextView, appCompatButton, textView, appCompatImageView, progressBar, constraintLayout, textInputEditText);
    }

    public TextInputFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // The slot array is built once and passed on, so the private constructor can read it
        // repeatedly while still delegating with this(...).
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, VIEW_IDS));
    }

    private TextInputFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Slot 10 holds the view whose id VIEW_IDS maps to 10 and becomes titleView, and slot 12
        // becomes progressBar. If a VIEW_IDS value changes without a matching change to these
        // indexes, the wrong view is cast and the cast throws.
        this(bindingComponent, view, (MaterialTextView) mapBindings[10], (AppCompatButton) mapBindings[11], (TextView) mapBindings[7], (AppCompatImageView) mapBindings[5], (ProgressBar) mapBindings[12], (ConstraintLayout) mapBindings[1], (TextInputEditText) mapBindings[9]);
        Guideline boundView3 = (Guideline) mapBindings[3];
        Guideline boundView2 = (Guideline) mapBindings[2];
        Guideline boundView4 = (Guideline) mapBindings[4];
        TextInputLayout boundView8 = (TextInputLayout) mapBindings[8];
        AppCompatTextView boundView6 = (AppCompatTextView) mapBindings[6];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // Clears the tag that mapBindings read from the root, then records this binding on that
        // root.
        setRootTag(view);
        // Sets the flag to 1 and schedules one bind pass, which only clears the flag again.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true right after construction and false once the scheduled executeBindings
            // has run.
            return this.mDirtyFlags != 0;
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
