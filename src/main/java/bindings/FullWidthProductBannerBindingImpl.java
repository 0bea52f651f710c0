/*
 * Maps the full_width_product_banner layout and keeps only its ConstraintLayout root as a field.
 * Slots 1 to 4 are cast to a CardView, a ConstraintLayout, a ShimmerFrameLayout and an ImageView.
 * Slot 0 is cast twice. The root's tag is cleared before the binding is registered and
 * invalidated.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of layout/full_width_product_banner.xml, which the app mapper creates for a root tagged "layout/full_width_product_banner_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class FullWidthProductBannerBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Slot 0, the layout root. The constructor clears its tag, so it must be non-null.
     */
    public final ConstraintLayout mboundView0;

    public FullWidthProductBannerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots for indices 0 to 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FullWidthProductBannerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        // Each cast checks its slot's class, so a view type changed in the layout fails here with
        // ClassCastException.
        ConstraintLayout boundView2 = (ConstraintLayout) mapBindings[2];
        ImageView boundView4 = (ImageView) mapBindings[4];
        ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
        CardView boundView1 = (CardView) mapBindings[1];
        ShimmerFrameLayout boundView3 = (ShimmerFrameLayout) mapBindings[3];
        this.mboundView0 = (ConstraintLayout) mapBindings[0];

        // The root's binding tag is no longer needed once mapBindings has run, so it is cleared.
        this.mboundView0.setTag(null);
        // Stores the binding on the root view, then schedules the first pass.
        setRootTag(view);
        invalidateAll();
    }
}
