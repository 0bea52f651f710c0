/*
 * Click action for one tab. It writes the tab's index into the shared tab state, then reads the
 * state back and passes the matching entry of onSelect to the hub's onTargetTabClicked callback.
 */
package app.campaign.hub;

import core.VoidResult;

import campaign.hub2.HubEvents;
import events.OnTabSelected;

import window.overlay.Lambda0;

import java.util.List;

import state.MutableState2;

public final class SelectTabAction implements Lambda0 {
    public final List onSelect;
    public final HubEvents pagerState;
    public final MutableState2 tabState;
    public final int index;

    public SelectTabAction(MutableState2 tabState, int index, HubEvents pagerState, List onSelect) {
        this.tabState = tabState;
        this.index = index;
        this.pagerState = pagerState;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke() {
        Integer index = this.index;

        MutableState2 state = tabState;
        state.setValue(index);

        HubEvents screen = pagerState;
        OnTabSelected onTabSelected = screen.onTargetTabClicked;

        // The index is re-read from the state instead of reusing the field, and it must lie within
        // onSelect's bounds, or get throws.
        Number value = (Number) state.getValue();
        int tabIndex = value.intValue();

        onTabSelected.invoke(onSelect.get(tabIndex));
        return VoidResult.INSTANCE;
    }
}
