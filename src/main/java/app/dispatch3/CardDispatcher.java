/*
 * Acts as a no-argument callback over a single captured value that is cast according to the
 * selector. Selectors 0 to 3 and the default case return the result of a static call. Selector 4
 * fires an in-app review state's onViewed callback and returns Unit.
 */
package app.dispatch3;

import app.h5_2;
import app.j7_2;
import app.p9_2;
import app.s5_2;

import com.braze.Braze;
import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.support.UriUtils;

import kotlin.jvm.functions.Function0;

import qp.E_2;

import app.inappreview.InAppReviewUiState;

import kotlin.Unit;

public final class CardDispatcher implements Function0 {

    public final int selector;
    public final Object value;

    /**
     * Unlike the two-object dispatchers, the value comes first here and the selector last.
     */
    public CardDispatcher(Object that, int now) {
        this.selector = now;
        this.value = that;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0: return h5_2.a((p9_2) this.value);
            case 1: return s5_2.a((j7_2) this.value);
            case 2: return ContentCardsFragment.k((ContentCardsUpdatedEvent) this.value);
            case 3: return UriUtils.b((E_2) this.value);
            case 4: {
                ((InAppReviewUiState) this.value).onViewed.invoke();
                return Unit.INSTANCE;
            }
            // Selectors 5 and above treat the value as a Braze instance.
            default: {
                Braze appboy = (Braze) this.value;
                return Braze.H(appboy);
            }
        }
    }
}
