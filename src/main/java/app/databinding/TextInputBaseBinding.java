/*
 * Abstract binding that exposes seven views of a text input screen as public final fields, filled
 * once from the constructor. They are the title, action button, message, icon, progress bar, root
 * layout and edit field. The static inflate builds an instance from the
 * fragment_login_enter_password layout through DataBindingUtil, with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextInputBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final AppCompatButton actionButton;
    public final MaterialTextView titleView;
    public final TextView messageView;
    public final AppCompatImageView iconView;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText inputField;

    /**
     * The parameter order differs from the field order, since the title comes before the button,
     * so subclasses must pass views in exactly this sequence.
     */
    public TextInputBaseBinding(DataBindingComponent dataBindingComponent, View view, MaterialTextView materialTextView, AppCompatButton appCompatButton, TextView textView, AppCompatImageView appCompatImageView, ProgressBar progressBar, ConstraintLayout constraintLayout, TextInputEditText textInputEditText) {
        // Zero local fields means this binding registers no observable listeners.
        super(dataBindingComponent, view, 0);
        this.titleView = materialTextView;
        this.actionButton = appCompatButton;
        this.messageView = textView;
        this.iconView = appCompatImageView;
        this.progressBar = progressBar;
        this.rootLayout = constraintLayout;
        this.inputField = textInputEditText;
    }

    /**
     * The root is returned unattached, so the caller must insert it into a view hierarchy.
     */
    public static TextInputBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, bazaar.tech.com.R.layout.fragment_login_enter_password, null, false);
    }
}
