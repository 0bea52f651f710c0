/*
 * Gives the product list screen typed access to its layout, which mixes classic views, a
 * ComposeView host and a nested binding for an included empty-state layout. Instances come only
 * from the static methods, which hand the layout id to DataBindingUtil. It builds the concrete
 * subclass and passes the found views and the child binding into the protected constructor. The
 * fields are final, so one binding stays tied to one inflated view tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import bazaar.tech.com.R;
import bindings.EmptyProductLayoutBinding;
import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;

/**
 * Product list screen (ProductFragment): toolbar, top brands, promo container, product grid and the empty state.
 */
public abstract class FragmentProductBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final ConstraintLayout clProductContainer;
    @NonNull
    public final ComposeView topBrandsView;
    @NonNull
    public final FrameLayout flPromoContainer;
    @NonNull
    public final ShimmerRecyclerView rvProduct;
    /**
     * This is a child binding rather than a view; its own fields reach the views inside the
     * included empty-state layout.
     */
    @NonNull
    public final EmptyProductLayoutBinding emptyProductState;

    protected FragmentProductBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, TextView toolbarTitle, ConstraintLayout clProductContainer, ComposeView topBrandsView, FrameLayout flPromoContainer, ShimmerRecyclerView rvProduct, EmptyProductLayoutBinding emptyProductState) {
        // The 1 is the local field count the base binding tracks; it lines up with the one
        // included binding held below.
        super(bindingComponent, root, 1);
        this.ivBack = ivBack;
        this.toolbarTitle = toolbarTitle;
        this.clProductContainer = clProductContainer;
        this.topBrandsView = topBrandsView;
        this.flPromoContainer = flPromoContainer;
        this.rvProduct = rvProduct;
        this.emptyProductState = emptyProductState;
    }

    @NonNull
    public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_product, root, attachToRoot);
    }

    @NonNull
    public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_product, null, false);
    }

    public static FragmentProductBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
