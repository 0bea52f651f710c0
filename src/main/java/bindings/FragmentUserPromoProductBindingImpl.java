/*
 * Maps the fragment_user_promo_product layout without keeping any view as a field. Slots 1 to 4
 * are cast to a Toolbar, an ImageView, a ShimmerRecyclerView and a ProgressBar. The
 * ConstraintLayout root then has its tag cleared, and the binding is registered and invalidated.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;

/**
 * Binding of layout/fragment_user_promo_product.xml, which the app mapper creates for a root tagged "layout/fragment_user_promo_product_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class FragmentUserPromoProductBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public FragmentUserPromoProductBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots for indices 0 to 4. Both tables are null, so only tagged views are mapped.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FragmentUserPromoProductBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        ImageView boundView2 = (ImageView) mapBindings[2];
        ProgressBar boundView4 = (ProgressBar) mapBindings[4];
        // Each cast checks its slot's class: a null slot passes, and a view of another class
        // throws ClassCastException.
        ShimmerRecyclerView boundView3 = (ShimmerRecyclerView) mapBindings[3];
        Toolbar boundView1 = (Toolbar) mapBindings[1];


        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // Stores this binding on the root view, then the first pass is scheduled.
        setRootTag(view);
        invalidateAll();
    }
}
