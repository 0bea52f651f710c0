/*
 * Binds one network choice row. mapBindings gathers eight tagged views, and the private
 * constructor type-checks them: a CardView in slot 1, a nested ConstraintLayout in slot 2, four
 * ImageViews and one TextView. It then keeps the root in a field, clears its placeholder tag,
 * registers the binding on the root and schedules a rebind.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/vh_network.xml, which the app mapper creates for a root tagged "layout/vh_network_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class VhNetworkBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The ConstraintLayout root from slot 0.
     */
    public final ConstraintLayout mboundView0;

    public VhNetworkBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 8 slots, indexes 0 to 7; index 7 is the last one cast below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private VhNetworkBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        TextView boundView6 = (TextView) mapBindings[6];
        ImageView boundView7 = (ImageView) mapBindings[7];
        ImageView boundView4 = (ImageView) mapBindings[4];
        ConstraintLayout boundView2 = (ConstraintLayout) mapBindings[2];
        // The CardView in slot 1 is distinct from the ConstraintLayout root in slot 0.
        CardView boundView1 = (CardView) mapBindings[1];
        ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
        ImageView boundView5 = (ImageView) mapBindings[5];
        ImageView boundView3 = (ImageView) mapBindings[3];
        this.mboundView0 = (ConstraintLayout) mapBindings[0];

        // Only the root's tag is cleared. The placeholder tags on slots 1 to 7 stay on those
        // views.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
