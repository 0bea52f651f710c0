/*
 * Defers a two-argument call behind Function0, choosing the call by the kind tag given to the
 * constructor. Kind 0 and the default return the call's result. Kind 1 hands a banner to a
 * callback and returns Unit.
 */
package app.dispatch3;

import banner.BannerItem;

import app.z0_2;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BrazePropertiesThunk implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public BrazePropertiesThunk(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return z0_2.b((String) this.first, (JSONObject) this.second);
            case 1:
                ((Function1) this.first).invoke((BannerItem) this.second);
                return Unit.INSTANCE;
            default:
                return Braze.N0((String) this.first, (BrazeProperties) this.second);

        }
    }
}
