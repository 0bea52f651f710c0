/*
 * On dropdown dismissal, marks the delegate as dismissed, records the time in wall-clock
 * milliseconds and unchecks the end icon.
 */
package app.ui.textinput;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final BrandsContinuation2 delegate;

    public DropdownDismissListener(BrandsContinuation2 brandsContinuation2) {
        this.delegate = brandsContinuation2;
    }

    @Override
    public final void onDismiss() {
        BrandsContinuation2 brandsContinuation2 = this.delegate;
        brandsContinuation2.dropdownDismissed = true;
        // currentTimeMillis follows the wall clock, so the stamp can jump if the device time
        // changes.
        brandsContinuation2.dismissedAt = System.currentTimeMillis();
        brandsContinuation2.setEndIconChecked(false);
    }
}
