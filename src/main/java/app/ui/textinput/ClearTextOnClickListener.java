/*
 * Click handler that empties the controller's edit text and then asks it to refresh icon state.
 */
package app.ui.textinput;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public final class ClearTextOnClickListener implements View.OnClickListener {
    public final CardFormController controller;

    public ClearTextOnClickListener(CardFormController cardFormController) {
        this.controller = cardFormController;
    }

    @Override
    public final void onClick(View view) {
        CardFormController cardFormController = this.controller;
        EditText editText = cardFormController.editText;
        // Does nothing without an edit text; with one, refreshIconState runs even if getText
        // returned null.
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
                text.clear();
            }
            cardFormController.refreshIconState();
        }
    }
}
