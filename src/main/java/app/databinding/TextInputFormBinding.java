/*
 * Binding for a ConstraintLayout-rooted text input form with no variables. The public constructor
 * has mapBindings collect 18 views using sViewsWithIds. The middle constructor casts each slot by
 * position and passes it on, then registers the binding on the root and invalidates. Its bind
 * cycle only sets and clears one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextInputFormBinding extends BaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first, so hasPendingBindings is true until the constructor's
     * invalidateAll stores 1.
     */
    public long mDirtyFlags = -1L;

    public TextInputFormBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: index 0 is the root ConstraintLayout and indices 1 through 17 are the ids
        // mapped in the static block, which has already run by the time any constructor executes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private TextInputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument position reads a fixed slot: slot 1 is back, slot 8 editText, slot 7
        // inputText and slot 3 the content ConstraintLayout. A wrongly typed view at a slot throws
        // ClassCastException, while a missing one arrives as null.
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[12], (TextView) bindings[11], (TextView) bindings[13], (ImageView) bindings[10], (TextInputEditText) bindings[8], (TextInputLayout) bindings[7], (ImageView) bindings[4], (ImageView) bindings[6], (TextView) bindings[17], (ConstraintLayout) bindings[3], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up from its root view.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first bind pass.
        invalidateAll();
    }

    private TextInputFormBinding(DataBindingComponent bindingComponent, View root, ImageView back, ImageView bottomIcon, TextView bottomText, TextView bottomTitle, ImageView bottomEndIcon, TextInputEditText editText, TextInputLayout inputText, ImageView leadIcon, ImageView clear, TextView stub, ConstraintLayout content, TextView note, TextView title, TextView text, TextView text2, TextView text3, TextView text4) {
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
        // Entries must stay in step with the casts above, because the slot number, not the id,
        // decides which argument a view becomes.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361987, 1);
        sparseIntArray.put(2131363293, 2);
        sparseIntArray.put(2131362809, 3);
        sparseIntArray.put(2131362728, 4);
        sparseIntArray.put(2131363270, 5);
        sparseIntArray.put(2131362786, 6);
        sparseIntArray.put(2131362612, 7);
        sparseIntArray.put(2131362430, 8);
        sparseIntArray.put(2131363000, 9);
        sparseIntArray.put(2131362169, 10);
        sparseIntArray.put(2131362167, 11);
        sparseIntArray.put(2131362163, 12);
        sparseIntArray.put(2131362168, 13);
        sparseIntArray.put(2131363344, 14);
        sparseIntArray.put(2131363345, 15);
        sparseIntArray.put(2131363346, 16);
        sparseIntArray.put(2131362794, 17);
    }

    /**
     * No variables are declared, so every id is refused.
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
