/*
 * Wraps a selector and two captured objects as a no-argument callback. On each call, invoke uses
 * the selector to pick how it casts the objects and what it calls, so each selector must come with
 * objects of the matching types. Selectors 0 and 1 return what a static helper gives back.
 * Selector 2 and every other value run callbacks and return Unit.
 */
package app.dispatch3;

import app.products.presentation.TagLabel;

import app.bd_2;
import app.sd_2;

import bazaar.state.BazaarUiState;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import qp.E_2;

import kotlin.Unit;

public final class ActionDispatcher implements Function0 {

    public final int selector;
    public final Object second;
    public final Object first;

    /**
     * The arguments come in the order selector, second, first, which is not the order the fields
     * are declared in.
     */
    public ActionDispatcher(int now, Object value, Object restorePinch) {
        this.selector = now;
        this.second = value;
        this.first = restorePinch;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0: return bd_2.a((E_2) this.second, (String) this.first);
            case 1: return sd_2.a((String) this.first, (Map) this.second);
            case 2: {
                // The item's own action runs before the outer callback gets the category id and
                // name.
                BazaarUiState.BazaarItemUiState bazaarItemUiState = (BazaarUiState.BazaarItemUiState) this.second;
                ((Function0) bazaarItemUiState.onAction.value).invoke();
                String categoryId = bazaarItemUiState.categoryId;
                String categoryName = bazaarItemUiState.categoryName;
                ((Function2) this.first).invoke(categoryId, categoryName);
                return Unit.INSTANCE;
            }
            // Any selector above 2 ends up here, with first as the tag and second as a
            // one-argument callback.
            default: {
                TagLabel tagLabel = (TagLabel) this.first;
                ((Function1) this.second).invoke(tagLabel);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes selector 1, so invoke reads key as the String and map as the Map.
     */
    public ActionDispatcher(String key, Map map) {
        this.selector = 1;
        this.first = key;
        this.second = map;
    }
}
