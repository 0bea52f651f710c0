/*
 * Binds the OTP layout's root and its seven required children into final fields. inflate always
 * inflates detached and attaches by hand. Both paths then go through bind, which finds each child
 * by ID in a fixed order and throws on the first one that is missing, so a binding exists only
 * when all seven views are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bazaar.tech.com.R;

/**
 * OTP entry (OtpView): the hidden pin field and the six digit boxes it is shown in.
 */
public final class OtpViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Field order matches the constructor's parameters: the pin field, then digit boxes one to
     * six.
     */
    @NonNull
    public final EditText editTextPin;
    @NonNull
    public final TextView textDigit1;
    @NonNull
    public final TextView textDigit2;
    @NonNull
    public final TextView textDigit3;
    @NonNull
    public final TextView textDigit4;
    @NonNull
    public final TextView textDigit5;
    @NonNull
    public final TextView textDigit6;

    private OtpViewBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextPin, @NonNull TextView textDigit1, @NonNull TextView textDigit2, @NonNull TextView textDigit3, @NonNull TextView textDigit4, @NonNull TextView textDigit5, @NonNull TextView textDigit6) {
        this.rootView = rootView;
        this.editTextPin = editTextPin;
        this.textDigit1 = textDigit1;
        this.textDigit2 = textDigit2;
        this.textDigit3 = textDigit3;
        this.textDigit4 = textDigit4;
        this.textDigit5 = textDigit5;
        this.textDigit6 = textDigit6;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtpViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtpViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the root take its layout parameters
        // from the parent.
        View root = inflater.inflate(R.layout.views_otp, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtpViewBinding bind(@NonNull View rootView) {
        // One variable holds the ID being looked up, so missing always reports the ID of the check
        // that failed.
        int id;
        // The pin field is checked first; for example, a layout lacking both the pin field and
        // digit 3 reports the pin field.
        id = R.id.edit_text_pin;
        EditText editTextPin = ViewBindings.findChildViewById(rootView, id);
        if (editTextPin == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_digit1;
        TextView textDigit1 = ViewBindings.findChildViewById(rootView, id);
        if (textDigit1 == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_digit2;
        TextView textDigit2 = ViewBindings.findChildViewById(rootView, id);
        if (textDigit2 == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_digit3;
        TextView textDigit3 = ViewBindings.findChildViewById(rootView, id);
        if (textDigit3 == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_digit4;
        TextView textDigit4 = ViewBindings.findChildViewById(rootView, id);
        if (textDigit4 == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_digit5;
        TextView textDigit5 = ViewBindings.findChildViewById(rootView, id);
        if (textDigit5 == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_digit6;
        TextView textDigit6 = ViewBindings.findChildViewById(rootView, id);
        if (textDigit6 == null) {
            throw missing(rootView, id);
        }
        // The root must be a LinearLayout; any other class fails here with ClassCastException,
        // after all children were found.
        return new OtpViewBinding((LinearLayout) rootView, editTextPin, textDigit1, textDigit2, textDigit3, textDigit4, textDigit5, textDigit6);
    }

    /**
     * Returns the exception rather than throwing it, so each call site can use throw and the
     * compiler sees the path end.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
