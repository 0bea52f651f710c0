/*
 * Abstract binding that holds six views of an info block: title, subtitle and footer texts, an
 * icon, a divider and a containing ConstraintLayout. The constructor's parameter order differs
 * from the field order, so callers must pass views by position as the signature declares them. It
 * registers no observed fields and offers no inflate helper.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InfoBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final TextView titleText;

    public final ImageView iconImage;

    public final View divider;

    public final TextView subtitleText;

    public final TextView footerText;

    public final ConstraintLayout containerLayout;

    public InfoBinding(final DataBindingComponent _bindingComponent, final View _root,
                       final TextView titleText,
                       final TextView subtitleText, final View divider, final ImageView iconImage,
                       final ConstraintLayout containerLayout, final TextView footerText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.containerLayout = containerLayout;
    }

}
