/*
 * Connects the inflated view_volumetric_discount views to this binding. The public constructor has
 * mapBindings collect the tagged views into a seven-slot array. The private constructor then reads
 * that array, keeps the slab include, clears the two layout tags, links the include and stores the
 * binding on the root.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/view_volumetric_discount.xml, which the app mapper creates for a root tagged "layout/view_volumetric_discount_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class ViewVolumetricDiscountBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final VhVolumetricDiscountSlabBinding includedSlab;

    public ViewVolumetricDiscountBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven slots, indexes 0 to 6; each cast below reads the slot at its tag index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ViewVolumetricDiscountBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        TextView boundView5 = (TextView) mapBindings[5];
        TextView boundView4 = (TextView) mapBindings[4];
        RecyclerView boundView6 = (RecyclerView) mapBindings[6];
        VhVolumetricDiscountSlabBinding slabBinding = (VhVolumetricDiscountSlabBinding) mapBindings[2];
        TextView boundView3 = (TextView) mapBindings[3];
        this.includedSlab = (VhVolumetricDiscountSlabBinding) mapBindings[2];

        ((ConstraintLayout) mapBindings[0]).setTag(null);
        ((ConstraintLayout) mapBindings[1]).setTag(null);
        ViewDataBinding includedSlab = this.includedSlab;
        if (includedSlab != null) {
            setContainedBinding(includedSlab);
        }
        setRootTag(view);
        // Runs last, once tags, include and root tag are all in place, so the first binding pass
        // sees the finished object.
        invalidateAll();
    }
}
