/*
 * Builds the binding for the wallet payment card. The public constructor has mapBindings gather
 * the layout's tagged views into a 22-slot array. The private constructor reads views out of that
 * array by index and keeps seven of them as public fields. It then clears the binding tags on
 * those views, tags the root with this binding and calls invalidateAll. NoVariablesBinding turns
 * the pending rebind that follows into nothing more than clearing its dirty flag.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of layout/layout_pay_via_wallet.xml, which the app mapper creates for a root tagged "layout/layout_pay_via_wallet_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class LayoutPayViaWalletBindingImpl extends NoVariablesBinding {
    /**
     * Both tables are null, so mapBindings fills slots only from the per-view binding tags in the
     * layout, with no include or id lookup.
     */
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView successAnimation;
    public final TextView titleView;
    public final CardView cardContainer;
    public final TextView subtitleView;
    public final TextView amountView;
    public final TextView statusView;

    public LayoutPayViaWalletBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 22 is the slot count, so the layout's tagged indices must run from 0 to 21. The array is
        // built before the private constructor runs, which lets every field be final.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private LayoutPayViaWalletBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        // Each cast checks that its slot holds the declared view type. If a view at that index
        // changes type in the layout, construction fails with ClassCastException.
        LottieAnimationView boundView4 = (LottieAnimationView) mapBindings[4];
        LottieAnimationView boundView1 = (LottieAnimationView) mapBindings[1];
        ConstraintLayout boundView8 = (ConstraintLayout) mapBindings[8];
        ComposeView boundView14 = (ComposeView) mapBindings[14];
        ConstraintLayout boundView9 = (ConstraintLayout) mapBindings[9];
        LinearLayout boundView20 = (LinearLayout) mapBindings[20];
        TextView boundView6 = (TextView) mapBindings[6];
        LinearLayout boundView18 = (LinearLayout) mapBindings[18];
        ConstraintLayout boundView15 = (ConstraintLayout) mapBindings[15];
        SwitchCompat boundView17 = (SwitchCompat) mapBindings[17];
        TextView boundView19 = (TextView) mapBindings[19];
        CardView boundView0 = (CardView) mapBindings[0];
        TextView boundView13 = (TextView) mapBindings[13];
        SwitchCompat boundView12 = (SwitchCompat) mapBindings[12];
        ImageView boundView21 = (ImageView) mapBindings[21];
        TextView boundView10 = (TextView) mapBindings[10];
        TextView boundView5 = (TextView) mapBindings[5];
        TextView boundView7 = (TextView) mapBindings[7];
        TextView boundView2 = (TextView) mapBindings[2];
        TextView boundView3 = (TextView) mapBindings[3];
        View boundView11 = (View) mapBindings[11];
        View boundView16 = (View) mapBindings[16];
        // The fields read the same slots again: 4 and 1 are the two animations, 6, 5, 2 and 3 are
        // the texts, and 0 is the root card.
        this.loadingAnimation = (LottieAnimationView) mapBindings[4];
        this.successAnimation = (LottieAnimationView) mapBindings[1];
        this.titleView = (TextView) mapBindings[6];
        this.cardContainer = (CardView) mapBindings[0];
        this.subtitleView = (TextView) mapBindings[5];
        this.amountView = (TextView) mapBindings[2];
        this.statusView = (TextView) mapBindings[3];

        // Clearing each tag frees the view's tag for app code once mapping has read it. The root's
        // tag is then replaced by setRootTag.
        this.cardContainer.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.amountView.setTag(null);
        this.statusView.setTag(null);
        this.cardContainer.setTag(null);
        // The root tag lets DataBindingUtil.getBinding or bind find this binding from the view
        // later.
        setRootTag(view);
        // Marks a rebind as pending, so hasPendingBindings reports true until executeBindings next
        // runs.
        invalidateAll();
    }
}
