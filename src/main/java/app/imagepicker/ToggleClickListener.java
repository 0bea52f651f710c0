package app.imagepicker;

import android.view.View;

/**
 * Switches the fragment's mode between 0 and 1, then refreshes it.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final TorchFragment owner;



    public ToggleClickListener(TorchFragment torchFragment) {
        this.owner = torchFragment;
    }

    @Override
    public final void onClick(View view) {
        TorchFragment owner = this.owner;
        // Any mode other than 0 becomes 0.
        owner.mode = owner.mode == 0 ? 1 : 0;
        owner.applyMode();
    }
}
