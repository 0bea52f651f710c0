/*
 * Exposes the ShimmerRecyclerView of the product search layout and gives the usual entry points
 * for getting this binding. The inflate overloads inflate the layout through DataBindingUtil,
 * which creates the binding by way of the mapper. bind takes a view that has already been
 * inflated.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import bazaar.tech.com.R;
import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;

/**
 * Scrolling list of product search results.
 */
public abstract class ProductSearchContentScrollingBinding extends NoVariablesBinding {
    @NonNull
    public final ShimmerRecyclerView productList;

    protected ProductSearchContentScrollingBinding(DataBindingComponent bindingComponent, View root, ShimmerRecyclerView productList) {
        super(bindingComponent, root, 0);
        this.productList = productList;
    }

    /**
     * Inflates the layout into root when attachToRoot is true. Otherwise root only supplies layout
     * parameters. The result is the binding the mapper creates for the inflated root.
     */
    @NonNull
    public static ProductSearchContentScrollingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.product_search_content_scrolling, root, attachToRoot);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the binding's root
     * view to a hierarchy itself.
     */
    @NonNull
    public static ProductSearchContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.product_search_content_scrolling, null, false);
    }

    /**
     * Returns the binding for a view already inflated from this layout. If the root already
     * carries a binding tag, DataBindingUtil returns the existing binding.
     */
    public static ProductSearchContentScrollingBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
