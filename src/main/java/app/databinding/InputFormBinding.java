/*
 * Finds the views of a form layout rooted in a ConstraintLayout, including a CardView, a
 * TextInputLayout with its TextInputEditText, a ProgressBar and several image and text views, and
 * binds no values to them. The constructor maps 15 slots from the root, clears the root's tag and
 * attaches the binding. After that each pass only clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class InputFormBinding extends BaseBinding {
    /**
     * Pairs fourteen view ids with slots 1 to 14, with slot 0 reserved for the root.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131361987, 1);
        viewIndexes.put(2131363293, 2);
        viewIndexes.put(2131362053, 3);
        viewIndexes.put(2131362056, 4);
        viewIndexes.put(2131362054, 5);
        viewIndexes.put(2131363246, 6);
        viewIndexes.put(2131363263, 7);
        viewIndexes.put(2131362612, 8);
        viewIndexes.put(2131362430, 9);
        viewIndexes.put(2131362809, 10);
        viewIndexes.put(2131363270, 11);
        viewIndexes.put(2131362786, 12);
        viewIndexes.put(2131362794, 13);
        viewIndexes.put(2131362954, 14);
    }

    /**
     * All bits are set until the constructor's invalidateAll leaves only bit 1.
     */
    public long dirtyFlags = -1L;

    public InputFormBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots are filled by matching view ids against the table. Each cast assumes the layout's
        // view type in that slot, and a mismatch throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIndexes);
        final ImageView addIcon = (ImageView) bindings[1];
        final CardView container = (CardView) bindings[3];
        final ImageView expandocont = (ImageView) bindings[5];
        final ConstraintLayout dropIconLayout = (ConstraintLayout) bindings[4];
        final TextView dropView = (TextView) bindings[6];
        final TextView addOptionalText = (TextView) bindings[7];
        final TextInputEditText et = (TextInputEditText) bindings[9];
        final TextInputLayout til = (TextInputLayout) bindings[8];
        final ImageView loader = (ImageView) bindings[12];
        final ConstraintLayout noOptionContent = (ConstraintLayout) bindings[10];
        final TextView loaderText = (TextView) bindings[11];
        final ConstraintLayout rootBinding0 = (ConstraintLayout) bindings[0];
        // The root tag is cleared before setRootTag attaches this binding.
        rootBinding0.setTag(null);
        final ProgressBar subTxt = (ProgressBar) bindings[14];
        final TextView subTxt1 = (TextView) bindings[13];
        final TextView panelBtn = (TextView) bindings[2];
        setRootTag(root);
        // Queues the first pass, which only clears bit 1.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
