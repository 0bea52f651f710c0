/*
 * Defers a two-object call behind Function0. Kind 0 returns a helper's result for a list. Any
 * other kind passes a BundleModel to a callback and returns Unit.
 */
package app.dispatch3;

import app.r1_2;

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BundleModelCallbackThunk implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public BundleModelCallbackThunk(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return r1_2.b((r1_2) this.first, (ArrayList) this.second);
            default:
                ((Function1) this.first).invoke((BundleModel) this.second);
                return Unit.INSTANCE;

        }
    }
}
