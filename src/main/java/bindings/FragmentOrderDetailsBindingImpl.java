/*
 * Binds the order details layout, which has no variables. The private constructor reads 26 mapped
 * slots and casts each to its widget type. Slot 3, a plain included card, is validated by looking
 * up six required children, while the included bindings in slots 4 and 5 become public fields and
 * contained bindings. The root FrameLayout, the content frame and the ConstraintLayout then lose
 * their layout tags, and the binding is attached and invalidated last.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import bazaar.tech.com.common.StickyScrollView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of layout/fragment_order_details.xml, which the app mapper creates for a root tagged "layout/fragment_order_details_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class FragmentOrderDetailsBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Taken from slot 2 and untagged in the constructor without a null check, so the layout must
     * map it.
     */
    public final FrameLayout contentFrame;
    /**
     * The slot 1 view, under the same rule as contentFrame.
     */
    public final ConstraintLayout constraintLayout;
    /**
     * Holds the OrderStatusLayoutBinding from slot 4; null when that include is absent.
     */
    public final OrderStatusLayoutBinding walletBase;
    /**
     * Holds the OrderSummaryLayoutBinding from slot 5, with the same null rule.
     */
    public final OrderSummaryLayoutBinding cardBase;

    public FragmentOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 26 slots, indices 0 to 25; slot 25 is the highest one read, so a lower count would push
        // the last reads out of bounds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    private FragmentOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        // A slot with a different view class throws ClassCastException here, before any tag is
        // touched.
        RecyclerView boundView9 = (RecyclerView) mapBindings[9];
        TextView boundView14 = (TextView) mapBindings[14];
        ConstraintLayout boundView11 = (ConstraintLayout) mapBindings[11];
        FrameLayout boundView2 = (FrameLayout) mapBindings[2];
        Group boundView23 = (Group) mapBindings[23];
        ImageView boundView21 = (ImageView) mapBindings[21];
        TextView boundView24 = (TextView) mapBindings[24];
        RelativeLayout boundView6 = (RelativeLayout) mapBindings[6];
        RecyclerView boundView17 = (RecyclerView) mapBindings[17];
        ConstraintLayout boundView1 = (ConstraintLayout) mapBindings[1];
        // The cast also type-checks slot 4 before the card validation runs; the slot is read again
        // later for walletBase.
        OrderStatusLayoutBinding statusBinding = (OrderStatusLayoutBinding) mapBindings[4];
        // The included card is checked by hand; a missing child view fails fast.
        checkCard: {
            // When slot 3 is null the card counts as absent: the block ends with no lookups and no
            // exception.
            if (mapBindings[3] != null) {
                // Slot 3 is handled as a plain view, not a binding, so its children are found by
                // id.
                View cardRoot = (View) mapBindings[3];
                // missingId is set to the next id before each lookup. So when the chain
                // stops, it holds the first id that was not found, and the exception names
                // that resource.
                int missingId = 2131361960;
                // Each result is cast before the null test, so a child that has this id but
                // another type throws ClassCastException instead of the missing-view error. The
                // six lookups run in order. For example, if the first four children are found and
                // the first TextView is not, the chain stops with missingId at 2131363306 and the
                // message names that resource.
                if ((LottieAnimationView) ViewBindings.findChildViewById(cardRoot, 2131361960) != null) {
                    missingId = 2131362496;
                    if ((FrameLayout) ViewBindings.findChildViewById(cardRoot, 2131362496) != null) {
                        missingId = 2131362601;
                        if ((ImageView) ViewBindings.findChildViewById(cardRoot, 2131362601) != null) {
                            missingId = 2131362668;
                            if ((LinearLayout) ViewBindings.findChildViewById(cardRoot, 2131362668) != null) {
                                missingId = 2131363306;
                                if ((TextView) ViewBindings.findChildViewById(cardRoot, 2131363306) != null) {
                                    missingId = 2131363308;
                                    if ((TextView) ViewBindings.findChildViewById(cardRoot, 2131363308) != null) {
                                        // The cast requires the included root to be a
                                        // CardView; any other root type throws
                                        // ClassCastException. The break skips the exception
                                        // below only when all six children are present.
                                        CardView cardView = (CardView) cardRoot;
                                        break checkCard;
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when the include is present and one of its required
                // children is missing. Resources.getResourceName can itself throw if the
                // id is unknown to the resources.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(cardRoot.getResources().getResourceName(missingId)));
            }
        }
        OrderSummaryLayoutBinding summaryBinding = (OrderSummaryLayoutBinding) mapBindings[5];
        ProgressBar boundView25 = (ProgressBar) mapBindings[25];
        RecyclerView boundView22 = (RecyclerView) mapBindings[22];
        StickyScrollView boundView8 = (StickyScrollView) mapBindings[8];
        TextView boundView15 = (TextView) mapBindings[15];
        TextView boundView16 = (TextView) mapBindings[16];
        Toolbar boundView7 = (Toolbar) mapBindings[7];
        TextView boundView12 = (TextView) mapBindings[12];
        TextView boundView20 = (TextView) mapBindings[20];
        ConstraintLayout boundView13 = (ConstraintLayout) mapBindings[13];
        View boundView10 = (View) mapBindings[10];
        View boundView18 = (View) mapBindings[18];
        View boundView19 = (View) mapBindings[19];
        this.contentFrame = (FrameLayout) mapBindings[2];
        this.constraintLayout = (ConstraintLayout) mapBindings[1];
        // All four fields are assigned before anything below reads them, since the tag clears and
        // contained-binding links go through the fields.
        this.walletBase = (OrderStatusLayoutBinding) mapBindings[4];
        this.cardBase = (OrderSummaryLayoutBinding) mapBindings[5];

        this.contentFrame.setTag(null);
        ((FrameLayout) mapBindings[0]).setTag(null);
        this.constraintLayout.setTag(null);
        // Each include is linked only when its slot was filled; a missing one leaves its field
        // null and nothing is linked.
        ViewDataBinding walletBase = this.walletBase;
        if (walletBase != null) {
            setContainedBinding(walletBase);
        }
        ViewDataBinding cardBase = this.cardBase;
        if (cardBase != null) {
            setContainedBinding(cardBase);
        }
        setRootTag(view);
        // Marks all bindings dirty and requests a rebind once the fields and links are in place.
        invalidateAll();
    }
}
