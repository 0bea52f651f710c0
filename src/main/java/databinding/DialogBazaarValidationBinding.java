/*
 * Declares the typed views of the validation dialog's data-binding layout; DataBindingUtil
 * inflates or binds the layout and returns a concrete subclass whose construction fills these
 * fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import bindings.NoVariablesBinding;
import bazaar.tech.com.R;

/**
 * Validation dialog (BazaarValidationDialog): optional image, title, message, a positive and an optional negative button.
 */
public abstract class DialogBazaarValidationBinding extends NoVariablesBinding {
    @NonNull
    public final ImageView validationImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final Button negativeDialogButton;
    @NonNull
    public final Button positiveDialogButton;

    /**
     * The fields are stored as given with no null checks, unlike the view-binding classes' bind.
     */
    protected DialogBazaarValidationBinding(DataBindingComponent bindingComponent, View root, ImageView validationImage, TextView titleText, TextView messageText, Button negativeDialogButton, Button positiveDialogButton) {
        super(bindingComponent, root, 0);
        this.validationImage = validationImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.negativeDialogButton = negativeDialogButton;
        this.positiveDialogButton = positiveDialogButton;
    }

    @NonNull
    public static DialogBazaarValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the view-binding classes, attachToRoot goes straight to the inflater, which
        // attaches the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bazaar_validation, root, attachToRoot);
    }

    @NonNull
    public static DialogBazaarValidationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not applied and nothing is attached.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bazaar_validation, null, false);
    }

    public static DialogBazaarValidationBinding bind(@NonNull View view) {
        // view must be the root of this layout for the returned binding to be of this type.
        return DataBindingUtil.bind(view);
    }
}
