/*
 * Abstract binding for a sheet with a negative and a positive AppCompatButton, plus a static
 * inflate helper for its layout resource; it registers no observed fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final AppCompatButton negativeButton;

    public final AppCompatButton positiveButton;

    public DualButtonBinding(final DataBindingComponent _bindingComponent, final View _root,
                             final AppCompatButton negativeButton,
                             final AppCompatButton positiveButton) {
        super(_bindingComponent, _root, 0);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    /** The HORECA form's sheet (IdentityBottomSheet). */
    public static DualButtonBinding inflate(LayoutInflater inflater) {
        // The returned root is detached, because the parent is null and attachToParent is false,
        // so the sheet's host must add it itself.
        return DataBindingUtil.inflate(inflater, com.tech.bazaar.onboarding.R.layout.bottom_sheet_identity, null, false);
    }

}
