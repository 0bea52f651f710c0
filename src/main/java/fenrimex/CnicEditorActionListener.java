/*
 * Handles the done action of the CNIC field's keyboard: it drops focus from the field, revalidates
 * the fragment's input and hides the soft keyboard, while any other editor action is ignored.
 */
package fenrimex;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import bazaar.tech.com.usercnic.view.UserFenriMexFragment;

import com.tech.bazaar.onboarding.common.maskedinput.MaskedEditText;

import app.databinding.ProgressBarBinding;

import app.ui5.ViewUtils;

public final class CnicEditorActionListener implements TextView.OnEditorActionListener {
    public final UserFenriMexFragment fragment;
    
    public CnicEditorActionListener(final UserFenriMexFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            final UserFenriMexFragment fragment = this.fragment;
            final ProgressBarBinding binding = fragment.binding;
            binding.mHeader.cnicEditText.clearFocus();
            fragment.validateInput();
            final ProgressBarBinding binding2 = fragment.binding;
            final MaskedEditText cnicText = binding2.mHeader.cnicEditText;
            ViewUtils.INSTANCE.hideKeyboard(cnicText);
        }
        // Returning false leaves the event unconsumed, so the editor's default handling for the
        // action still runs after this listener, including for the done action.
        return false;
    }
}
