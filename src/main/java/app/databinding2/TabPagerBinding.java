/*
 * Abstract binding for a tabbed screen: a TabLayout over a ViewPager2, header and content
 * ConstraintLayouts, title, subtitle and count texts, a divider, a network error notice and two
 * included child bindings. It registers two observed fields and offers a static inflate helper for
 * the tab pager layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bazaar.tech.com.R;

public abstract class TabPagerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final TextView countText;

    public final View divider;

    public final ConstraintLayout contentLayout;

    public final TextView titleText;

    public final ToolbarBinding toolbarInclude;

    public final TabLayout tabLayout;

    public final ConstraintLayout headerLayout;

    /**
     * A child binding rather than a view; the subclass invalidates, executes and checks it
     * together with the parent.
     */
    public final RootLayoutBinding emptyInclude;

    public final TextView subtitleText;

    public final ViewPager2 pager;

    /** The notice shown when the transactions could not be loaded. */
    public final TextView networkErrorLayout;

    // layout (the progress include's holder) is accepted but not stored; textView is the network error notice
    public TabPagerBinding(final DataBindingComponent _bindingComponent, final View _root,
                           final TextView textView, final ConstraintLayout layout,
                           final ConstraintLayout contentLayout, final TextView countText,
                           final ConstraintLayout headerLayout, final TextView subtitleText,
                           final View divider, final RootLayoutBinding emptyInclude,
                           final TabLayout tabLayout, final ToolbarBinding toolbarInclude,
                           final TextView titleText, final ViewPager2 pager) {
        // 2 is the observed-field count; the subclass's full-invalidate flag, 4, sits on the next
        // bit up.
        super(_bindingComponent, _root, 2);
        this.countText = countText;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.toolbarInclude = toolbarInclude;
        this.tabLayout = tabLayout;
        this.headerLayout = headerLayout;
        this.emptyInclude = emptyInclude;
        this.subtitleText = subtitleText;
        this.pager = pager;
        // Takes the first view argument, so whichever slot the subclass passes as textView decides
        // which view this field holds.
        this.networkErrorLayout = textView;
    }

    public static TabPagerBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller adds getRoot() to its container.
        return DataBindingUtil.inflate(inflater, R.layout.tab_pager, null, false);
    }

}
