/*
 * Mirrors edit text focus into the delegate and refreshes its icon state on every change.
 */
package app.ui.textinput;

import android.view.View;

public final class DropdownFocusListener implements View.OnFocusChangeListener {
    public final BrandsContinuation2 delegate;

    public DropdownFocusListener(BrandsContinuation2 brandsContinuation2) {
        this.delegate = brandsContinuation2;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        BrandsContinuation2 brandsContinuation2 = this.delegate;
        brandsContinuation2.editTextFocused = hasFocus;
        brandsContinuation2.refreshIconState();
        // Losing focus also unchecks the end icon and clears dropdownDismissed, so that flag does
        // not carry over to the next focus.
        if (!hasFocus) {
            brandsContinuation2.setEndIconChecked(false);
            brandsContinuation2.dropdownDismissed = false;
        }
    }
}
