/*
 * Forwards a view click to the listener currently set on the owning TorchFragment.
 */
package app.imagepicker;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
    public final TorchFragment owner;



    public ClickActionListener(TorchFragment torchFragment) {
        this.owner = torchFragment;
    }

    @Override
    public final void onClick(View view) {
        TorchFragment.Listener listener = this.owner.listener;
        // The listener is read at click time, and when none is set the click is dropped.
        if (listener != null) {
            listener.onAction();
        }
    }
}
