/*
 * Gives the product search screen typed access to its layout, which is built from three included
 * layouts, each exposed as its own child binding. DataBindingUtil creates the concrete subclass
 * for R.layout.fragment_product_search and passes the child bindings to the protected constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import bazaar.tech.com.R;
import bindings.EmptyProductLayoutBinding;
import bindings.ProductSearchContentScrollingBinding;
import bindings.ViewSearchBinding;

/**
 * Product search screen (ProductSearchFragment): search bar, results list and the empty state.
 */
public abstract class FragmentProductSearchBinding extends ViewDataBinding {
    @NonNull
    public final ViewSearchBinding searchLayout;
    @NonNull
    public final ProductSearchContentScrollingBinding content;
    @NonNull
    public final EmptyProductLayoutBinding emptyLayout;

    protected FragmentProductSearchBinding(DataBindingComponent bindingComponent, View root, ViewSearchBinding searchLayout, ProductSearchContentScrollingBinding content, EmptyProductLayoutBinding emptyLayout) {
        // The 3 is the local field count the base binding tracks, matching the three included
        // bindings held here.
        super(bindingComponent, root, 3);
        this.searchLayout = searchLayout;
        this.content = content;
        this.emptyLayout = emptyLayout;
    }

    @NonNull
    public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root and attachToRoot false, the view gets no layout params from a parent.
        // Passing the container with false keeps those params without attaching the view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_product_search, root, attachToRoot);
    }

    @NonNull
    public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_product_search, null, false);
    }

    public static FragmentProductSearchBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
