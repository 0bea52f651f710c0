/*
 * Binding base for the home navigation host layout, holding the pager, two ComposeViews, a
 * container and the included content binding that a subclass passes in. The placeholder view is
 * not passed in; it is looked up by id from the root during construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bazaar.tech.com.R;

public abstract class PagerLayoutBinding extends ViewDataBinding {

    public final ViewHolderBinding content;
    public final ComposeView composeBottom;
    public final ComposeView composeTop;
    public final LinearLayout container;
    public final ViewPager2 pager;
    /** Covers the shell until the guest state is known (GuestUserObserver hides it). */
    public final View homePlaceholder;
    public static final int EMPTY_ID = 0;

    public PagerLayoutBinding(DataBindingComponent bindingComponent, View root, ViewHolderBinding contentBinding, ViewPager2 pager2, ComposeView composeT, ComposeView composeB, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.content = contentBinding;
        this.pager = pager2;
        this.composeTop = composeT;
        this.composeBottom = composeB;
        this.container = container;
        // findViewById returns null when the layout has no such id, so homePlaceholder can be null
        // and users must check it.
        this.homePlaceholder = root.findViewById(R.id.home_placeholder);
    }

    public static PagerLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller receives a detached root view and must
        // add it to a hierarchy itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home_nav_host, null, false);
    }
}
