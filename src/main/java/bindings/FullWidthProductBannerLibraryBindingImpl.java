/*
 * Maps the full_width_product_banner_library layout, whose root is a FrameLayout kept as the only
 * field. Slots 1 to 3 are cast to a CardView, a ConstraintLayout and an ImageView. The root tag is
 * then cleared, and the binding is registered and invalidated.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/full_width_product_banner_library.xml, which the app mapper creates for a root tagged "layout/full_width_product_banner_library_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class FullWidthProductBannerLibraryBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Slot 0. A root of any other class fails the cast with ClassCastException.
     */
    public final FrameLayout mboundView0;

    public FullWidthProductBannerLibraryBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots for indices 0 to 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FullWidthProductBannerLibraryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        // A null slot passes these casts, and a view of another class throws ClassCastException.
        ConstraintLayout boundView2 = (ConstraintLayout) mapBindings[2];
        ImageView boundView3 = (ImageView) mapBindings[3];
        FrameLayout boundView0 = (FrameLayout) mapBindings[0];
        CardView boundView1 = (CardView) mapBindings[1];
        this.mboundView0 = (FrameLayout) mapBindings[0];

        // Clearing the tag requires slot 0 to be non-null.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
