/*
 * Holds a Card and defers one static call on it. Variant 0 calls a Card method, and every other
 * value calls a ContentCardAdapter method, returning that call's result.
 */
package app.supplier;

import com.braze.models.cards.Card;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;

import kotlin.jvm.functions.Function0;

public final class CardDispatchSupplier implements Function0 {
    public final int variant;
    /**
     * Passed as the sole argument to the selected call.
     */
    public final Card card;

    public CardDispatchSupplier(Card card, int i) {
        this.variant = i;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return Card.d(this.card);
            default:
                return ContentCardAdapter.j(this.card);
        }
    }
}
