/*
 * Binds a promotional product card whose root is a FrameLayout. mapBindings returns thirteen
 * slots. These hold a CardView, a nested ConstraintLayout, a shimmer container, a ComposeView and
 * several image and text views. The private constructor checks every slot's type, clears the
 * FrameLayout root's placeholder tag, registers itself on the root and schedules a full rebind.
 * The root is never kept in a field, so it is cast inline once.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of layout/vh_user_promo_product.xml, which the app mapper creates for a root tagged "layout/vh_user_promo_product_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class VhUserPromoProductBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public VhUserPromoProductBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 13 slots, indexes 0 to 12; slot 12 is the last one read.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private VhUserPromoProductBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        ConstraintLayout boundView2 = (ConstraintLayout) mapBindings[2];
        LinearLayout boundView10 = (LinearLayout) mapBindings[10];
        TextView boundView9 = (TextView) mapBindings[9];
        ImageView boundView11 = (ImageView) mapBindings[11];
        AppCompatImageView boundView4 = (AppCompatImageView) mapBindings[4];
        TextView boundView5 = (TextView) mapBindings[5];
        // The ComposeView in slot 6 is only type-checked here; no content is set on it in this
        // binding.
        ComposeView boundView6 = (ComposeView) mapBindings[6];
        ShimmerFrameLayout boundView3 = (ShimmerFrameLayout) mapBindings[3];
        AppCompatTextView boundView7 = (AppCompatTextView) mapBindings[7];
        AppCompatTextView boundView8 = (AppCompatTextView) mapBindings[8];
        TextView boundView12 = (TextView) mapBindings[12];
        // The CardView in slot 1 sits under the FrameLayout root in slot 0.
        CardView boundView1 = (CardView) mapBindings[1];


        ((FrameLayout) mapBindings[0]).setTag(null);
        // Lets lookups on the root view find this binding instead of creating a new one.
        setRootTag(view);
        invalidateAll();
    }
}
