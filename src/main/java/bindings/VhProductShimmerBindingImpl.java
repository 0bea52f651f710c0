/*
 * Binds the shimmer placeholder card shown for a product. mapBindings finds six tagged views: the
 * CardView root, a LinearLayout, an image and three text views. The private constructor checks
 * their types, keeps the card root, clears its placeholder tag, stores the binding on it and
 * requests a rebind.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/vh_product_shimmer.xml, which the app mapper creates for a root tagged "layout/vh_product_shimmer_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class VhProductShimmerBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Slot 0. The root here is a CardView, not a ConstraintLayout, so its cast differs from the
     * other row bindings.
     */
    public final CardView mboundView0;

    public VhProductShimmerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots, indexes 0 to 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private VhProductShimmerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        // The LinearLayout in slot 1 is checked first, but since every cast is independent the
        // order carries no meaning.
        LinearLayout boundView1 = (LinearLayout) mapBindings[1];
        AppCompatImageView boundView2 = (AppCompatImageView) mapBindings[2];
        CardView boundView0 = (CardView) mapBindings[0];
        AppCompatTextView boundView3 = (AppCompatTextView) mapBindings[3];
        AppCompatTextView boundView4 = (AppCompatTextView) mapBindings[4];
        AppCompatTextView boundView5 = (AppCompatTextView) mapBindings[5];
        this.mboundView0 = (CardView) mapBindings[0];

        this.mboundView0.setTag(null);
        // Records this binding on the card root, so DataBindingUtil lookups on the card return it.
        setRootTag(view);
        invalidateAll();
    }
}
