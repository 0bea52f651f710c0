/*
 * Defers a two-object call. Kind 0 returns a helper's result for a JSON array. Any other kind
 * reports a quick-add increase for a bundle and returns Unit.
 */
package app.dispatch3;

import app.r1_2;

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel;

import org.json.JSONArray;

import kotlin.jvm.functions.Function0;

import app.products.presentation.QuickAddActionGeneric;

import kotlin.Unit;

public final class JsonArrayCallbackThunk implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public JsonArrayCallbackThunk(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return r1_2.a((r1_2) this.first, (JSONArray) this.second);
            default:
                ((QuickAddActionGeneric) this.first).onQuickAddToBasketIncreased.invoke((BundleModel) this.second);
                return Unit.INSTANCE;

        }
    }
}
