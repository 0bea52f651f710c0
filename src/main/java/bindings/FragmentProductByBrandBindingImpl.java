/*
 * Binds the product-by-brand layout, which has no variables: nine slots are mapped and cast, and
 * the empty-product include at slot 1 and the root LinearLayout at slot 0 become public fields.
 * The include is linked before the root is untagged and the binding attached.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;

/**
 * Binding of layout/fragment_product_by_brand.xml, which the app mapper creates for a root tagged "layout/fragment_product_by_brand_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class FragmentProductByBrandBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The EmptyProductLayoutBinding from slot 1, or null when that include is absent.
     */
    public final EmptyProductLayoutBinding includedProductViewModel;
    /**
     * The slot 0 root; it is untagged without a null check, so it must be mapped.
     */
    public final LinearLayout contentLayout;

    public FragmentProductByBrandBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nine slots, 0 to 8; the ShimmerRecyclerView at 8 is the highest index read.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private FragmentProductByBrandBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        // Type checks only: the ComposeView slots 5, 6 and 7, the Toolbar at 2 and the rest must
        // match, or ClassCastException ends construction.
        ImageView boundView3 = (ImageView) mapBindings[3];
        ComposeView boundView7 = (ComposeView) mapBindings[7];
        ComposeView boundView6 = (ComposeView) mapBindings[6];
        ComposeView boundView5 = (ComposeView) mapBindings[5];
        EmptyProductLayoutBinding emptyProductBinding = (EmptyProductLayoutBinding) mapBindings[1];
        LinearLayout boundView0 = (LinearLayout) mapBindings[0];
        ShimmerRecyclerView boundView8 = (ShimmerRecyclerView) mapBindings[8];
        TextView boundView4 = (TextView) mapBindings[4];
        Toolbar boundView2 = (Toolbar) mapBindings[2];
        this.includedProductViewModel = (EmptyProductLayoutBinding) mapBindings[1];
        this.contentLayout = (LinearLayout) mapBindings[0];

        ViewDataBinding includedProductViewModel = this.includedProductViewModel;
        // Skipped for a null slot 1, so the binding still builds without the include.
        if (includedProductViewModel != null) {
            setContainedBinding(includedProductViewModel);
        }
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
