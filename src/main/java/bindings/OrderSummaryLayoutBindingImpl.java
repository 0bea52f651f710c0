/*
 * Builds the binding for the order summary card. mapBindings gathers 30 slots, and the root
 * CardView at slot 0 goes to the parent. The constructor clears the root's binding tag, tags the
 * root with this binding and marks a rebind pending. This class keeps its own dirty flag with the
 * same protocol as NoVariablesBinding, and it refuses every variable and field change.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/order_summary_layout.xml, which the app mapper creates for a root tagged "layout/order_summary_layout_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class OrderSummaryLayoutBindingImpl extends OrderSummaryLayoutBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, so a rebind is pending from construction onward, even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;

    public OrderSummaryLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 30 slots, indices 0 to 29. Every one must match a binding tag in the layout, because
        // both lookup tables are null.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 30, sIncludes, sViewsWithIds));
    }

    private OrderSummaryLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Slot 0 must be the root CardView, because the parent stores it as mboundView0.
        super(bindingComponent, view, (CardView) mapBindings[0]);
        // Each cast checks its slot's view type, so a view that changes type in the layout makes
        // construction throw ClassCastException.
        LinearLayout boundView10 = (LinearLayout) mapBindings[10];
        TextView boundView27 = (TextView) mapBindings[27];
        ConstraintLayout boundView1 = (ConstraintLayout) mapBindings[1];
        TextView boundView24 = (TextView) mapBindings[24];
        ConstraintLayout boundView20 = (ConstraintLayout) mapBindings[20];
        CardView boundView0 = (CardView) mapBindings[0];
        TextView boundView8 = (TextView) mapBindings[8];
        TextView boundView15 = (TextView) mapBindings[15];
        LinearLayout boundView13 = (LinearLayout) mapBindings[13];
        ImageView boundView11 = (ImageView) mapBindings[11];
        TextView boundView6 = (TextView) mapBindings[6];
        TextView boundView25 = (TextView) mapBindings[25];
        TextView boundView4 = (TextView) mapBindings[4];
        TextView boundView23 = (TextView) mapBindings[23];
        TextView boundView18 = (TextView) mapBindings[18];
        TextView boundView22 = (TextView) mapBindings[22];
        TextView boundView12 = (TextView) mapBindings[12];
        TextView boundView28 = (TextView) mapBindings[28];
        TextView boundView26 = (TextView) mapBindings[26];
        TextView boundView9 = (TextView) mapBindings[9];
        TextView boundView16 = (TextView) mapBindings[16];
        TextView boundView3 = (TextView) mapBindings[3];
        TextView boundView14 = (TextView) mapBindings[14];
        TextView boundView2 = (TextView) mapBindings[2];
        TextView boundView7 = (TextView) mapBindings[7];
        TextView boundView5 = (TextView) mapBindings[5];
        TextView boundView19 = (TextView) mapBindings[19];
        View boundView17 = (View) mapBindings[17];
        View boundView29 = (View) mapBindings[29];
        View boundView21 = (View) mapBindings[21];


        // Clearing the root's binding tag comes before setRootTag, which then tags the root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No view is set from data, so a rebind only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock and only then is the rebind requested, so
        // hasPendingBindings stays true until executeBindings has run.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false means no variable is accepted for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
