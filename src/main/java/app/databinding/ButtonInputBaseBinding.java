/*
 * Abstract binding for a screen with a submit button, loading bar, root ConstraintLayout, text
 * input layout and its edit field. Each view is stored once in a public final field by the
 * constructor. Subclasses supply the binding work, and the static inflate creates an instance from
 * the fragment_login_enter_phone layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonInputBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final Button submitButton;
    public final ProgressBar loadingBar;
    public final ConstraintLayout rootLayout;
    public final TextInputLayout inputLayout;
    public final TextInputEditText inputField;

    public ButtonInputBaseBinding(DataBindingComponent dataBindingComponent, View view, Button button, ProgressBar progressBar, ConstraintLayout constraintLayout, TextInputLayout textInputLayout, TextInputEditText textInputEditText) {
        // A local field count of 0 tells ViewDataBinding that this binding watches no observable
        // fields.
        super(dataBindingComponent, view, 0);
        this.submitButton = button;
        this.loadingBar = progressBar;
        this.rootLayout = constraintLayout;
        this.inputLayout = textInputLayout;
        this.inputField = textInputEditText;
    }

    /**
     * With no parent and attachToParent false, the returned root is detached, so the caller must
     * add it to a view hierarchy.
     */
    public static ButtonInputBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, bazaar.tech.com.R.layout.fragment_login_enter_phone, null, false);
    }
}
