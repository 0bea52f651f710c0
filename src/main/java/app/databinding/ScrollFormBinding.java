/*
 * Binding for a ScrollView-rooted form layout with no variables. The public constructor has
 * mapBindings gather 39 views into a slot array using sViewsWithIds. The middle constructor casts
 * each slot to its view type and passes it on by position, then registers the binding on the root
 * and calls invalidateAll. After that, the bind cycle only sets and clears one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;


import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ScrollFormBinding extends BaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ScrollFormBinding(DataBindingComponent bindingComponent, View root) {
        // 39 slots: index 0 is the ScrollView root and indices 1 through 38 come from the id map
        // below, which the static block fills before any instance is built.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }

    private ScrollFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its view's id is mapped to. For example, the id
        // mapped to 1 becomes back as an ImageView, and the id mapped to 36 becomes
        // energyInputText. A view of another type at a slot throws ClassCastException here, while
        // a missing view passes through as null.
        this(bindingComponent, root, (ImageView) bindings[1], (View) bindings[11], (View) bindings[32], (ImageView) bindings[9], (TextView) bindings[8], (TextView) bindings[10], (ConstraintLayout) bindings[3], (Guideline) bindings[14], (Guideline) bindings[18], (Guideline) bindings[22], (Guideline) bindings[26], (Guideline) bindings[30], (TextView) bindings[19], (ConstraintLayout) bindings[16], (TextView) bindings[17], (TextInputLayout) bindings[36], (TextInputEditText) bindings[37], (ImageView) bindings[4], (TextView) bindings[38], (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[23], (ConstraintLayout) bindings[20], (TextView) bindings[21], (TextView) bindings[27], (ConstraintLayout) bindings[24], (TextView) bindings[25], (ImageView) bindings[6], (TextView) bindings[31], (ConstraintLayout) bindings[28], (TextView) bindings[29], (TextView) bindings[7], (TextView) bindings[35], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[15], (ConstraintLayout) bindings[12], (TextView) bindings[13]);
        ((ScrollView) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be fetched from the view.
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    private ScrollFormBinding(DataBindingComponent bindingComponent, View root, ImageView back, View divider3, View divider4, ImageView leadIcon, TextView bottomAction, TextView bottomTitle, ConstraintLayout constraintLayout, Guideline footerStart, Guideline giSecondBottom, Guideline giSecondEnd, Guideline giSecondLeft, Guideline giSecondStart, TextView noteText, ConstraintLayout noteTextContainer, TextView noteTitle, TextInputLayout energyInputText, TextInputEditText energyInputTextChild, ImageView info, TextView check, TextView first, TextView okText, TextView pay, ConstraintLayout payContainer, TextView payText, TextView refuellingAmountInputTitle, ConstraintLayout refuellingAmountInputTitleContainer, TextView remove, ImageView reset, TextView resetTitle, ConstraintLayout resetContainer, TextView resetText, TextView title, TextView topAction, TextView topTitle, TextView topValue, TextView topNote, ConstraintLayout topContainer, TextView topText) {
        super(bindingComponent, root, 0);
    }

    // Applies the pending bindings.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // Whether bindings are pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Slot numbers must match the positional casts above, so changing an entry here means
        // changing the matching cast too.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361987, 1);
        sparseIntArray.put(2131363293, 2);
        sparseIntArray.put(2131362380, 3);
        sparseIntArray.put(2131362786, 4);
        sparseIntArray.put(2131363277, 5);
        sparseIntArray.put(2131363000, 6);
        sparseIntArray.put(2131363244, 7);
        sparseIntArray.put(2131362167, 8);
        sparseIntArray.put(2131362163, 9);
        sparseIntArray.put(2131362168, 10);
        sparseIntArray.put(2131362061, 11);
        sparseIntArray.put(2131363342, 12);
        sparseIntArray.put(2131363343, 13);
        sparseIntArray.put(2131362539, 14);
        sparseIntArray.put(2131363341, 15);
        sparseIntArray.put(2131362615, 16);
        sparseIntArray.put(2131362616, 17);
        sparseIntArray.put(2131362540, 18);
        sparseIntArray.put(2131362614, 19);
        sparseIntArray.put(2131362812, 20);
        sparseIntArray.put(2131362813, 21);
        sparseIntArray.put(2131362541, 22);
        sparseIntArray.put(2131362811, 23);
        sparseIntArray.put(2131362820, 24);
        sparseIntArray.put(2131362821, 25);
        sparseIntArray.put(2131362542, 26);
        sparseIntArray.put(2131362819, 27);
        sparseIntArray.put(2131363070, 28);
        sparseIntArray.put(2131363071, 29);
        sparseIntArray.put(2131362543, 30);
        sparseIntArray.put(2131363069, 31);
        sparseIntArray.put(2131362062, 32);
        sparseIntArray.put(2131362799, 33);
        sparseIntArray.put(2131362800, 34);
        sparseIntArray.put(2131363270, 35);
        sparseIntArray.put(2131362726, 36);
        sparseIntArray.put(2131362727, 37);
        sparseIntArray.put(2131362794, 38);
    }

    /**
     * There are no variables, so every id is refused.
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
