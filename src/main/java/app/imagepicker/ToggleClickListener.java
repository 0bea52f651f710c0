package app.imagepicker;

import android.view.View;

/**
 * Switches the fragment's lens facing between 0 (front) and 1 (back), then restarts the camera.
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
        owner.lensFacing = owner.lensFacing == 0 ? 1 : 0;
        owner.startCamera();
    }
}
