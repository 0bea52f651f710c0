/*
 * Implements LayoutLedgerHistoryBinding for the layout_ledger_history layout. The constructor
 * hands slot 0 to the base class, which stores it as mboundView0. It then casts slots 1 and 2 to a
 * RecyclerView and a TextView. Finally it clears the root's tag and registers and invalidates the
 * binding.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/layout_ledger_history.xml, which the app mapper creates for a root tagged "layout/layout_ledger_history_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class LayoutLedgerHistoryBindingImpl extends LayoutLedgerHistoryBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public LayoutLedgerHistoryBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root, the RecyclerView and the TextView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private LayoutLedgerHistoryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Slot 0 goes to the base constructor, so mboundView0 is set before its tag is cleared
        // below.
        super(bindingComponent, view, (ConstraintLayout) mapBindings[0]);
        TextView boundView2 = (TextView) mapBindings[2];
        RecyclerView boundView1 = (RecyclerView) mapBindings[1];


        // Relies on the base constructor having stored slot 0, so a null root fails here.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
