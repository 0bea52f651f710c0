/*
 * Lets a Braze event subscription forward data-wipe events to a static handler, together with the
 * object it captured. Selector 0 pairs an h5_2 host with an i5_2 event. Any other selector pairs a
 * ContentCardsFragment with an SdkDataWipeEvent. It follows the same layout as
 * ContentCardsSubscriber.
 */
package app.dispatch3;

import app.h5_2;
import app.i5_2;

import com.braze.events.IEventSubscriber;
import com.braze.events.SdkDataWipeEvent;
import com.braze.ui.contentcards.ContentCardsFragment;

public final class WipeSubscriber implements IEventSubscriber {

    public final int selector;
    public final Object value;

    public WipeSubscriber(Object that, int now) {
        this.selector = now;
        this.value = that;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        switch (this.selector) {
            case 0: {
                h5_2 host = (h5_2) this.value;
                i5_2 sdkDataWipeEvent = (i5_2) event;
                h5_2.a(host, sdkDataWipeEvent);
                return;
            }
            default: {
                ContentCardsFragment contentCardsFragment = (ContentCardsFragment) this.value;
                SdkDataWipeEvent sdkDataWipeEvent2 = (SdkDataWipeEvent) event;
                ContentCardsFragment.i(contentCardsFragment, sdkDataWipeEvent2);
                return;
            }
        }
    }
}
