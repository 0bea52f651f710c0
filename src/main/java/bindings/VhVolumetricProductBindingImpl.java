/*
 * Binds a volumetric product card. mapBindings collects six tagged views, and the private
 * constructor checks a shimmer container in slot 1, an image in slot 2 and three text views. It
 * keeps the CardView root in a field, clears its placeholder tag, stores the binding on it and
 * marks everything dirty so a binding pass runs.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of layout/vh_volumetric_product.xml, which the app mapper creates for a root tagged "layout/vh_volumetric_product_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class VhVolumetricProductBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The CardView root in slot 0; it is the same view the constructor receives.
     */
    public final CardView mboundView0;

    public VhVolumetricProductBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots, indexes 0 to 5, which fits the highest index read, 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private VhVolumetricProductBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        AppCompatImageView boundView2 = (AppCompatImageView) mapBindings[2];
        TextView boundView5 = (TextView) mapBindings[5];
        CardView boundView0 = (CardView) mapBindings[0];
        // Slot 1 must be a ShimmerFrameLayout, or construction fails with ClassCastException.
        ShimmerFrameLayout boundView1 = (ShimmerFrameLayout) mapBindings[1];
        AppCompatTextView boundView3 = (AppCompatTextView) mapBindings[3];
        AppCompatTextView boundView4 = (AppCompatTextView) mapBindings[4];
        this.mboundView0 = (CardView) mapBindings[0];

        // mapBindings used this tag to locate the root, and clearing it leaves the plain tag
        // empty.
        this.mboundView0.setTag(null);
        // In this case and the ones that follow it, the binding is stored on the root view
        // under the R.id.dataBinding key with View.setTag(int, Object), instead of through
        // y. This keyed tag is separate from the plain tag that was checked above.
        setRootTag(view);
        // Runs after the root tag is set, so the rebind it schedules belongs to a binding already
        // attached to its view.
        invalidateAll();
    }
}
