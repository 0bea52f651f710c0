/*
 * An event subscriber bound to a feed fragment and its list view. Each trigger passes the list
 * view, the event cast to FeedUpdatedEvent and the fragment to BrazeFeedFragment.g.
 */
package app.callbacks;

import android.widget.ListView;

import com.braze.events.FeedUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.BrazeFeedFragment;

public final class FeedUpdateSubscriber implements IEventSubscriber {
    public final BrazeFeedFragment fragment;
    public final ListView listView;

    public FeedUpdateSubscriber(BrazeFeedFragment fragment, ListView listView) {
        this.fragment = fragment;
        this.listView = listView;
    }

    @Override
    public void trigger(Object event) {
        // An event of any other type fails here with ClassCastException.
        BrazeFeedFragment.g(listView, (FeedUpdatedEvent) event, fragment);
    }
}
