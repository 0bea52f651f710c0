/*
 * Moves the LendingHorecaFormFragment's parent pager in step with a StateModel's load state.
 * Ordinal 0 refreshes the pager, ordinals 1 and 3 advance it, and any other ordinal is ignored.
 */
package app.identity;

import androidx.lifecycle.Observer;

import app.lending3.LoadState;
import app.lending3.StateModel;

public final class BackImageObserver implements Observer {
    public final LendingHorecaFormFragment owner;

    public BackImageObserver(LendingHorecaFormFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object p0) {
        // The cast throws ClassCastException if anything but a StateModel is posted.
        StateModel state = (StateModel) p0;
        LoadState it = state.state;
        switch (it.ordinal()) {
            case 0:
                owner.refreshParentPager();
                return;
            case 3:
                owner.advanceParentPager();
                return;
            case 1:
                owner.advanceParentPager();
                break;
        }
    }
}
