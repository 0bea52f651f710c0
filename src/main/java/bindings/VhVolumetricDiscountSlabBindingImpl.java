/*
 * Binds one volumetric discount slab row. mapBindings gathers four tagged views, and the
 * constructor checks an ImageView in slot 1 and TextViews in slots 2 and 3. It then clears the
 * ConstraintLayout root's placeholder tag, registers on the root and invalidates.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/vh_volumetric_discount_slab.xml, which the app mapper creates for a root tagged "layout/vh_volumetric_discount_slab_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class VhVolumetricDiscountSlabBindingImpl extends VhVolumetricDiscountSlabBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public VhVolumetricDiscountSlabBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 4 slots, indexes 0 to 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private VhVolumetricDiscountSlabBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Uses the two-argument parent constructor, which passes 0 on to its own base.
        super(bindingComponent, view);
        TextView boundView3 = (TextView) mapBindings[3];
        ImageView boundView1 = (ImageView) mapBindings[1];
        TextView boundView2 = (TextView) mapBindings[2];


        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        // Requests a full binding pass even though no variable exists to be set.
        invalidateAll();
    }
}
