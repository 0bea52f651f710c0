/*
 * Builds the binding for the product search layout. The list is found by its view id, not by a
 * binding tag, and lands in slot 1. The constructor passes it to the parent as productList, clears
 * the root FrameLayout's tag, tags the root with this binding and marks a rebind pending.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import bazaar.tech.com.R;
import bindings.ProductSearchContentScrollingBinding;
import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;

/**
 * Binding of layout/product_search_content_scrolling.xml, created by the data-binding mapper for a root tagged
 * "layout/product_search_content_scrolling_0". It has no variables; it maps the views its screen uses.
 */
public class ProductSearchContentScrollingBindingImpl extends ProductSearchContentScrollingBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with id product_list goes into slot 1, so the list needs no binding tag in the
        // layout.
        sViewsWithIds.put(R.id.product_list, 1);
    }

    public ProductSearchContentScrollingBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root FrameLayout at 0 and the list at 1. The null argument means no
        // included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private ProductSearchContentScrollingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The cast checks that the view with id product_list is a ShimmerRecyclerView. Any other
        // type fails construction.
        super(bindingComponent, view, (ShimmerRecyclerView) mapBindings[1]);
        ((FrameLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
