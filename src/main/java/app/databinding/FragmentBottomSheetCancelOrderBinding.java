/*
 * Variable-free data binding for a layout with a LinearLayout root, two buttons and two text
 * views. The constructor maps the views and schedules one rebind, and executeBindings only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FragmentBottomSheetCancelOrderBinding extends BaseBinding {
    /**
     * Maps view ids to slots 1 to 4 of the array that mapBindings returns; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(2131363198, 1);
        viewIds.put(2131362720, 2);
        viewIds.put(2131362086, 3);
        viewIds.put(2131362087, 4);
    }

    public FragmentBottomSheetCancelOrderBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        this.dirtyFlags = -1L;
        // Five slots: the root plus the four ids above. The casts throw ClassCastException if a
        // view has another type.
        Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, viewIds);
        Button button = (Button) views[3];
        Button button2 = (Button) views[4];
        TextView textView = (TextView) views[2];
        TextView textView2 = (TextView) views[1];
        LinearLayout linearLayout = (LinearLayout) views[0];
        linearLayout.setTag(null);
        setRootTag(view);
        // Moves dirtyFlags from -1 to 1 and requests a rebind, so hasPendingBindings stays true
        // until executeBindings runs.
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
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
