/*
 * Moves the LendingHorecaFormFragment's parent pager in step with a StateModel's load state.
 * Ordinal 0 refreshes it, ordinal 3 advances it, and every other ordinal is ignored.
 */
package app.identity;

import androidx.lifecycle.Observer;

import app.lending3.LoadState;
import app.lending3.StateModel;

public final class FrontImageObserver implements Observer {
    public final LendingHorecaFormFragment owner;

    public FrontImageObserver(LendingHorecaFormFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object p0) {
        StateModel it = (StateModel) p0;
        LoadState it2 = it.state;
        switch (it2.ordinal()) {
            case 0:
                owner.refreshParentPager();
                return;
            case 3:
                owner.advanceParentPager();
                break;
        }
    }
}
