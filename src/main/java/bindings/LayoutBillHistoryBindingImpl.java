/*
 * Maps the layout_bill_history layout and keeps its ConstraintLayout root as a field. Slots 1 to
 * 3, a NestedScrollView, a RecyclerView and a TextView, are cast to check their classes. The root
 * tag is then cleared, and the binding is registered and invalidated.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/layout_bill_history.xml, which the app mapper creates for a root tagged "layout/layout_bill_history_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class LayoutBillHistoryBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Slot 0. It must be non-null, because its tag is cleared without a check.
     */
    public final ConstraintLayout mboundView0;

    public LayoutBillHistoryBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots for indices 0 to 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private LayoutBillHistoryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        // A null slot passes these casts, and a view of another class throws ClassCastException.
        NestedScrollView boundView1 = (NestedScrollView) mapBindings[1];
        TextView boundView3 = (TextView) mapBindings[3];
        RecyclerView boundView2 = (RecyclerView) mapBindings[2];
        this.mboundView0 = (ConstraintLayout) mapBindings[0];

        // The root's binding tag is no longer needed once mapBindings has run.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
