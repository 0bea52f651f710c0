/*
 * Abstract binding that exposes a Button and a title TextView, with a static helper that inflates
 * the binding from a fixed onboarding layout resource.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final Button primaryButton;

    public final TextView titleText;

    public ButtonTextBinding(final DataBindingComponent _bindingComponent, final View _root,
                             final Button primaryButton, final TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
    }


    /** The onboarding's last page (LendingDetailsFragment). */
    public static ButtonTextBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the returned view tree is not attached, so
        // the caller must add getRoot() to its own container.
        return DataBindingUtil.inflate(inflater, com.tech.bazaar.onboarding.R.layout.fragment_lending_details, null, false);
    }

}
