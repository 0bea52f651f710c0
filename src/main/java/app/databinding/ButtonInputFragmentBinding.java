/*
 * Concrete binding for a layout with eleven slots. mapBindings walks the inflated view tree and
 * puts each view whose id is a key in VIEW_IDS at the mapped slot. The private constructor then
 * casts five of those slots into the typed fields of ButtonInputBaseBinding. No variables are
 * bound, so executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.appcompat.widget.AppCompatTextView;

public final class ButtonInputFragmentBinding extends ButtonInputBaseBinding {

    /**
     * Maps view ids to slots 1 through 10, so the array size given to mapBindings must stay at 11,
     * one above the highest slot.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * 1 means a rebind is pending and 0 means none is; each method here touches it inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131362004, 1);
        sparseIntArray.put(2131362003, 2);
        sparseIntArray.put(2131362808, 3);
        sparseIntArray.put(2131363293, 4);
        sparseIntArray.put(2131363290, 5);
        sparseIntArray.put(2131362400, 6);
        sparseIntArray.put(2131362888, 7);
        sparseIntArray.put(2131362889, 8);
        sparseIntArray.put(2131362083, 9);
        sparseIntArray.put(2131362684, 10);
    }

    public ButtonInputFragmentBinding(DataBindingComponent dataBindingComponent, View view, Button button, ProgressBar progressBar, ConstraintLayout constraintLayout, TextInputLayout textInputLayout, TextInputEditText textInputEditText) {
        super(dataBindingComponent, view, button, progressBar, constraintLayout, textInputLayout, textInputEditText);
    }

    public ButtonInputFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // The slot array is built once and handed to a private constructor, so it can be read many
        // times while still delegating with this(...).
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, VIEW_IDS));
    }

    private ButtonInputFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The indexes must match VIEW_IDS: slot 9 is the view whose id maps to 9 and becomes
        // submitButton. Slot 0 is filled from the root's binding tag, not from an id.
        this(bindingComponent, view, (Button) mapBindings[9], (ProgressBar) mapBindings[10], (ConstraintLayout) mapBindings[0], (TextInputLayout) mapBindings[7], (TextInputEditText) mapBindings[8]);
        ImageView boundView2 = (ImageView) mapBindings[2];
        Guideline boundView1 = (Guideline) mapBindings[1];
        TextView boundView6 = (TextView) mapBindings[6];
        ConstraintLayout boundView3 = (ConstraintLayout) mapBindings[3];
        AppCompatTextView boundView5 = (AppCompatTextView) mapBindings[5];
        AppCompatTextView boundView4 = (AppCompatTextView) mapBindings[4];
        this.loadingBar.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding can return
        // it later.
        setRootTag(view);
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
            // Returns true from invalidateAll until the next executeBindings: the flag is 1 after
            // the constructor and 0 after the first rebind.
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
        // The layout has no variables, so every variable id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
