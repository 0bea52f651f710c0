/*
 * Lets a Braze event subscription forward each event it receives to a static handler, together
 * with the object it captured. Selector 0 pairs an h5_2 host with a p9_2 event. Any other selector
 * pairs a ContentCardsFragment with a ContentCardsUpdatedEvent.
 */
package app.dispatch3;

import app.h5_2;
import app.p9_2;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.contentcards.ContentCardsFragment;

public final class ContentCardsSubscriber implements IEventSubscriber {

    public final int selector;
    public final Object value;

    public ContentCardsSubscriber(Object that, int now) {
        this.selector = now;
        this.value = that;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        switch (this.selector) {
            case 0: {
                h5_2 host = (h5_2) this.value;
                p9_2 networkLevelChangeEvent = (p9_2) event;
                h5_2.a(host, networkLevelChangeEvent);
                return;
            }
            default: {
                ContentCardsFragment contentCardsFragment = (ContentCardsFragment) this.value;
                ContentCardsUpdatedEvent contentCardsUpdated = (ContentCardsUpdatedEvent) event;
                ContentCardsFragment.h(contentCardsFragment, contentCardsUpdated);
                return;
            }
        }
    }
}
