/*
 * Abstract binding for a paged onboarding screen: a ViewPager2, previous and next icons, a logo,
 * divider and spacer views, three frames, and three included child bindings for a toolbar, a
 * progress row and a loader. It registers three observed fields and offers a static inflate helper
 * for its layout resource. The subclass fills every field from a mapped view array.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PagerScreenBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final ImageView logoImage;

    public final ImageView nextIcon;

    public final View dividerView;

    /**
     * A child binding rather than a view; the subclass invalidates, executes and checks it
     * together with the parent.
     */
    public final DotProgressBinding progressInclude;

    public final ImageView prevIcon;

    public final RootLayoutBinding loaderInclude;

    public final View spacerView;

    public final FrameLayout rootFrame;

    public final ToolbarBinding toolbarInclude;

    public final FrameLayout skipFrame;

    public final FrameLayout bottomFrame;

    public final ViewPager2 pager;

    /**
     * The twelve views after the root arrive in an order unlike the field order, so the subclass
     * must match this signature position by position.
     */
    public PagerScreenBinding(final DataBindingComponent _bindingComponent, final View _root,
                              final FrameLayout rootFrame, final View dividerView,
                              final DotProgressBinding progressInclude, final ImageView prevIcon,
                              final FrameLayout skipFrame, final RootLayoutBinding loaderInclude,
                              final ImageView nextIcon, final View spacerView, final ImageView logoImage,
                              final FrameLayout bottomFrame, final ToolbarBinding toolbarInclude,
                              final ViewPager2 pager) {
        // 3 is the observed-field count handed to ViewDataBinding; the subclass's full-invalidate
        // flag, 8, sits on the next bit up.
        super(_bindingComponent, _root, 3);
        this.logoImage = logoImage;
        this.nextIcon = nextIcon;
        this.dividerView = dividerView;
        this.progressInclude = progressInclude;
        this.prevIcon = prevIcon;
        this.loaderInclude = loaderInclude;
        this.spacerView = spacerView;
        this.rootFrame = rootFrame;
        this.toolbarInclude = toolbarInclude;
        this.skipFrame = skipFrame;
        this.bottomFrame = bottomFrame;
        this.pager = pager;
    }


    /** The credit onboarding forms (LendingOnboardingViewPagerFragment). */
    public static PagerScreenBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and not attached; the caller adds getRoot() itself.
        return DataBindingUtil.inflate(inflater, com.tech.bazaar.onboarding.R.layout.fragment_lending_onboarding, null, false);
    }

}
