/*
 * Binds one ledger history row. mapBindings fills six slots, and the private constructor casts an
 * image in slot 1 and three text views in slots 2 to 4. Slot 5 is only required to be a plain
 * View. The constructor keeps the ConstraintLayout root, clears its placeholder tag, attaches the
 * binding to it and requests a full rebind.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/vh_ledger_history.xml, which the app mapper creates for a root tagged "layout/vh_ledger_history_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class VhLedgerHistoryBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Slot 0, cast to ConstraintLayout; the root tag is cleared through this field.
     */
    public final ConstraintLayout mboundView0;

    public VhLedgerHistoryBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 6 slots, indexes 0 to 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private VhLedgerHistoryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        AppCompatImageView boundView1 = (AppCompatImageView) mapBindings[1];
        ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
        // Slot 5 is cast only to View, so any widget type placed there passes the check.
        View boundView5 = (View) mapBindings[5];
        AppCompatTextView boundView4 = (AppCompatTextView) mapBindings[4];
        AppCompatTextView boundView3 = (AppCompatTextView) mapBindings[3];
        AppCompatTextView boundView2 = (AppCompatTextView) mapBindings[2];
        this.mboundView0 = (ConstraintLayout) mapBindings[0];

        this.mboundView0.setTag(null);
        // Ties the binding to the root view, so later lookups on that view return this object.
        setRootTag(view);
        invalidateAll();
    }
}
