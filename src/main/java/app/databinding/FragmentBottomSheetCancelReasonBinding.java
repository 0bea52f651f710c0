/*
 * Binding with no variables for a layout with a ScrollView root, a text view, a radio group, an
 * edit text and a button. Building it maps the views and marks it dirty, and executing it only
 * resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FragmentBottomSheetCancelReasonBinding extends BaseBinding {
    /**
     * View ids fill slots 1 to 4 after the root at slot 0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(2131363198, 1);
        viewIds.put(2131362967, 2);
        viewIds.put(2131362433, 3);
        viewIds.put(2131362089, 4);
    }

    public FragmentBottomSheetCancelReasonBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        this.dirtyFlags = -1L;
        // The array has five entries. A layout whose views differ in type from these casts fails
        // with ClassCastException.
        Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, viewIds);
        Button button = (Button) views[4];
        EditText editText = (EditText) views[3];
        RadioGroup radioGroup = (RadioGroup) views[2];
        TextView textView = (TextView) views[1];
        ScrollView scrollView = (ScrollView) views[0];
        scrollView.setTag(null);
        setRootTag(view);
        // Leaves dirtyFlags at 1 and queues a rebind, replacing the -1 set above.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means executeBindings has run since the last invalidateAll.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this binding accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
