/*
 * Abstract base for the wallet code layout. It holds twelve views and one nested
 * AudioSectionBinding as public final fields, plus DEFAULT_VALUE, which is 0. The constructor
 * stores each argument in the field of the same name.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WalletCodeBinding extends ViewDataBinding {
    /**
     * Set to 0 once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final View divider;
    public final TextView actionText;
    /**
     * Nested binding for an included layout; subclasses cascade invalidation and execution through
     * it.
     */
    public final AudioSectionBinding audioSection;
    public final TextView secondaryText;
    public final ConstraintLayout contentLayout;
    public final LottieAnimationView animationView;
    public final ConstraintLayout footerLayout;
    public final TextView footerText;
    public final TextView hintText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The include comes first, then the twelve views in the order the fields are assigned.
     */
    public WalletCodeBinding(DataBindingComponent _bindingComponent, View _root,
            AudioSectionBinding audioSection, ConstraintLayout rootLayout,
            TextView titleText,
            TextView subtitleText,
            TextView descriptionText,
            View divider,
            TextView actionText,
            TextView secondaryText,
            ConstraintLayout contentLayout,
            LottieAnimationView animationView,
            ConstraintLayout footerLayout,
            TextView footerText,
            TextView hintText) {
        // 1 as the local field count, as in the other bases here that carry an included binding.
        super(_bindingComponent, _root, 1);
        this.audioSection = audioSection;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.divider = divider;
        this.actionText = actionText;
        this.secondaryText = secondaryText;
        this.contentLayout = contentLayout;
        this.animationView = animationView;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.hintText = hintText;
    }
}
