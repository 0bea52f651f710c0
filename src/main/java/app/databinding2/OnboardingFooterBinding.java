/*
 * Abstract binding for a screen with a root ConstraintLayout, a title, two description texts, an
 * action button and an included toolbar. The toolbar's own binding is held as toolbarInclude. It
 * registers one observed field with ViewDataBinding and offers a static inflate helper for its
 * layout resource.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bazaar.tech.com.R;

public abstract class OnboardingFooterBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final Button actionButton;

    // Includes
    public final ToolbarBinding toolbarInclude;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView description;

    public final TextView corporateDescription;

    /**
     * toolbarInclude is a whole child binding, not a view; the subclass registers it and forwards
     * its invalidate, execute and pending checks to it.
     */
    public OnboardingFooterBinding(final DataBindingComponent _bindingComponent, final View _root,
                                   final ConstraintLayout rootLayout, final TextView titleText,
                                   final Button actionButton, final ToolbarBinding toolbarInclude,
                                   final TextView description, final TextView corporateDescription) {
        // The 1 is the observed-field count passed to ViewDataBinding, unlike the 0 used by the other plain
        // layouts here.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.toolbarInclude = toolbarInclude;
        this.description = description;
        this.corporateDescription = corporateDescription;
    }

    /** The lending pending screen (LendingPendingFragment). */
    public static OnboardingFooterBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller attaches getRoot() to its
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lending_pending, null, false);
    }

}
