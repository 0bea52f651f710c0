/*
 * Exposes the five views of the general dialog layout as final fields for Java and Kotlin callers.
 * The static inflate and bind methods all go through DataBindingUtil. It creates the concrete
 * subclass for R.layout.dialog_general and passes the views it found to the protected constructor,
 * so the fields are set once and never change.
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
 * Binding of layout/dialog_general.xml, the general message dialog: an optional icon, a title, a
 * message and a negative and a positive button.
 */
public abstract class DialogGeneralBinding extends NoVariablesBinding {
    @NonNull
    public final ImageView dialogIcon;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final TextView dialogMessage;
    @NonNull
    public final Button dialogBtnNegative;
    @NonNull
    public final Button dialogBtnPositive;

    protected DialogGeneralBinding(DataBindingComponent bindingComponent, View root, ImageView dialogIcon,
            TextView dialogTitle, TextView dialogMessage, Button dialogBtnNegative, Button dialogBtnPositive) {
        // The 0 tells the base binding that this layout has no observable local fields to track.
        super(bindingComponent, root, 0);
        this.dialogIcon = dialogIcon;
        this.dialogTitle = dialogTitle;
        this.dialogMessage = dialogMessage;
        this.dialogBtnNegative = dialogBtnNegative;
        this.dialogBtnPositive = dialogBtnPositive;
    }

    @NonNull
    public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The generic result is cast to this class, so the layout id must stay dialog_general.
        // When attachToRoot is true the new view is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_general, root, attachToRoot);
    }

    @NonNull
    public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_general, null, false);
    }

    public static DialogGeneralBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
