/*
 * Binds one biller row. mapBindings collects five tagged views, and the private constructor
 * type-checks slots 0 to 4, including the ShimmerFrameLayout in slot 2. It keeps only the
 * ConstraintLayout root in a field, clears that root's placeholder tag, records the binding on the
 * view and schedules a rebind.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of layout/vh_biller.xml, which the app mapper creates for a root tagged "layout/vh_biller_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class VhBillerBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The same object as slot 0 and as the view passed to the constructor; it is set once and
     * never reassigned.
     */
    public final ConstraintLayout mboundView0;

    public VhBillerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots, indexes 0 to 4, which matches the highest index read below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private VhBillerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        AppCompatImageView boundView1 = (AppCompatImageView) mapBindings[1];
        ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
        AppCompatImageView boundView3 = (AppCompatImageView) mapBindings[3];
        ShimmerFrameLayout boundView2 = (ShimmerFrameLayout) mapBindings[2];
        AppCompatTextView boundView4 = (AppCompatTextView) mapBindings[4];
        this.mboundView0 = (ConstraintLayout) mapBindings[0];

        // Clears the tag that mapBindings used to find the view, so the root's plain tag is free
        // afterwards.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Marks every binding dirty so the first pending-bindings pass runs even though no
        // variable is ever set.
        invalidateAll();
    }
}
