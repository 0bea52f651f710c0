/*
 * Binds a touchpoint row with an ImageView, two TextViews and a SwitchCompat. mapBindings returns
 * five slots, and the constructor checks each one. It then clears the ConstraintLayout root's
 * placeholder tag, attaches the binding and invalidates so a binding pass follows.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_sss_touchpoint.xml, which the app mapper creates for a root tagged "layout/view_sss_touchpoint_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class ViewSssTouchpointBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public ViewSssTouchpointBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: 0 is the root, 1 is the image, 2 and 3 are text, and 4 is the switch.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ViewSssTouchpointBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        ImageView boundView1 = (ImageView) mapBindings[1];
        // Slot 4 has to be a SwitchCompat; a plain Switch placed there would fail this cast.
        SwitchCompat boundView4 = (SwitchCompat) mapBindings[4];
        TextView boundView3 = (TextView) mapBindings[3];
        TextView boundView2 = (TextView) mapBindings[2];


        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // Lets later lookups on the root view return this binding.
        setRootTag(view);
        invalidateAll();
    }
}
