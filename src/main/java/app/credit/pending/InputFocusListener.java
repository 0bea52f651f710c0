/*
 * Focus handler for the form input: gaining focus clears the input layout's error state, and
 * losing focus runs validateCnic.
 */
package app.credit.pending;

import android.view.View;

import app.databinding2.FormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class InputFocusListener implements View.OnFocusChangeListener {
    public final FenriMexFragment layout;

    public InputFocusListener(FenriMexFragment layout) {
        this.layout = layout;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        FenriMexFragment layout = this.layout;
        // The return keeps validation to focus loss only; an unset binding throws before the error
        // state is touched.
        if (focused) {
            FormBinding formBinding = layout.binding;
            if (formBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formBinding.inputLayout.setErrorEnabled(false);
            return;
        }
        layout.validateCnic();
    }
}
