/*
 * Builds the non-empty wallet binding. The public constructor asks mapBindings for a 46-slot array
 * from the root's tags, and the private constructor reads it. Slots 2 and 3 go up to the base
 * class as the galvedor and shimmer includes, slot 0 is the NestedScrollView root and slot 1 an
 * inner ConstraintLayout. After the casts, the two layout tags are cleared, each present include
 * is linked, the binding is stored on the root and a full pass is requested.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of layout/view_wallet_not_empty.xml, which the app mapper creates for a root tagged "layout/view_wallet_not_empty_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class ViewWalletNotEmptyBindingImpl extends ViewWalletNotEmptyBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public ViewWalletNotEmptyBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 46 slots, indexes 0 to 45; slot 45, a ComposeView, is the highest one cast below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 46, sIncludes, sViewsWithIds));
    }

    private ViewWalletNotEmptyBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Java requires the super call first, so the include fields already hold slots 2 and 3
        // when the null checks further down read them; a slot holding another type fails here with
        // ClassCastException.
        super(bindingComponent, view, (LayoutUdhaarViewBinding) mapBindings[2], (LayoutShimmerViewBinding) mapBindings[3]);
        // The array has 46 slots. Positions 2 and 3 hold the galvedor and shimmer include
        // bindings, which are passed to the constructor; the rest are cast here only.
        CardView boundView38 = (CardView) mapBindings[38];
        TextView boundView41 = (TextView) mapBindings[41];
        ImageView boundView43 = (ImageView) mapBindings[43];
        TextView boundView40 = (TextView) mapBindings[40];
        ConstraintLayout boundView39 = (ConstraintLayout) mapBindings[39];
        LottieAnimationView boundView10 = (LottieAnimationView) mapBindings[10];
        ImageView boundView18 = (ImageView) mapBindings[18];
        Barrier boundView31 = (Barrier) mapBindings[31];
        CardView boundView32 = (CardView) mapBindings[32];
        TextView boundView35 = (TextView) mapBindings[35];
        ImageView boundView37 = (ImageView) mapBindings[37];
        TextView boundView34 = (TextView) mapBindings[34];
        ConstraintLayout boundView33 = (ConstraintLayout) mapBindings[33];
        ComposeView boundView45 = (ComposeView) mapBindings[45];
        ImageView boundView15 = (ImageView) mapBindings[15];
        ComposeView boundView17 = (ComposeView) mapBindings[17];
        ComposeView boundView30 = (ComposeView) mapBindings[30];
        TextView boundView27 = (TextView) mapBindings[27];
        ConstraintLayout boundView13 = (ConstraintLayout) mapBindings[13];
        CardView boundView12 = (CardView) mapBindings[12];
        LinearLayout boundView7 = (LinearLayout) mapBindings[7];
        // Slots 4 and 5 are Guidelines and slot 31 a Barrier, layout helpers with no content of
        // their own.
        Guideline boundView5 = (Guideline) mapBindings[5];
        Guideline boundView4 = (Guideline) mapBindings[4];
        AppCompatImageView boundView9 = (AppCompatImageView) mapBindings[9];
        ImageView boundView36 = (ImageView) mapBindings[36];
        ImageView boundView42 = (ImageView) mapBindings[42];
        ComposeView boundView28 = (ComposeView) mapBindings[28];
        LinearLayout boundView8 = (LinearLayout) mapBindings[8];
        ImageView boundView22 = (ImageView) mapBindings[22];
        ImageView boundView26 = (ImageView) mapBindings[26];
        AppCompatTextView boundView23 = (AppCompatTextView) mapBindings[23];
        // Slot 6 is an AppCompat Toolbar; like every view here it is only cast, so a layout change
        // that puts another view type in a slot fails at construction.
        Toolbar boundView6 = (Toolbar) mapBindings[6];
        CardView boundView20 = (CardView) mapBindings[20];
        ConstraintLayout boundView21 = (ConstraintLayout) mapBindings[21];
        ConstraintLayout boundView25 = (ConstraintLayout) mapBindings[25];
        CardView boundView24 = (CardView) mapBindings[24];
        TextView boundView44 = (TextView) mapBindings[44];
        AppCompatTextView boundView16 = (AppCompatTextView) mapBindings[16];
        TextView boundView29 = (TextView) mapBindings[29];
        AppCompatTextView boundView14 = (AppCompatTextView) mapBindings[14];
        TextView boundView11 = (TextView) mapBindings[11];
        // These repeat the casts of slots 2 and 3 already done in the super call.
        LayoutUdhaarViewBinding galvedorBinding = (LayoutUdhaarViewBinding) mapBindings[2];
        LayoutShimmerViewBinding shimmerBinding = (LayoutShimmerViewBinding) mapBindings[3];
        // Slot 19 is a ShimmerFrameLayout from the shimmer library, distinct from the included
        // shimmer binding in slot 3.
        ShimmerFrameLayout boundView19 = (ShimmerFrameLayout) mapBindings[19];


        ((NestedScrollView) mapBindings[0]).setTag(null);
        ((ConstraintLayout) mapBindings[1]).setTag(null);
        // Both includes are optional, and each gets k_3 only if it is present.
        ViewDataBinding includedGalvedor = this.includedGalvedor;
        if (includedGalvedor != null) {
            setContainedBinding(includedGalvedor);
        }
        ViewDataBinding includedShimmer = this.includedShimmer;
        if (includedShimmer != null) {
            setContainedBinding(includedShimmer);
        }
        // Stores this binding on the root view, so the root can later be mapped back to it.
        setRootTag(view);
        // Called last, after the includes are linked, so the first pass covers the whole tree
        // including them.
        invalidateAll();
    }
}
