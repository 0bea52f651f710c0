/*
 * Picks a static factory by kind and returns its result on each invoke, with nothing captured but
 * kind. Kinds 0 to 6 delegate to named helpers. Every other kind builds a new empty ArrayList per
 * call, so callers never share that list.
 */
package app.util.suppliers;

import app.a6_2;
import app.l1_2;
import app.m4_2;
import app.p1_2;

import com.braze.models.outgoing.BrazeProperties;
import com.braze.support.JsonUtils;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlFullViewFactory;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class DefaultValueSupplier implements Function0 {
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeProperties.b();
            case 1:
                return JsonUtils.e();
            case 2:
                return a6_2.m();
            case 3:
                return l1_2.z();
            case 4:
                return m4_2.i();
            case 5:
                return p1_2.g();
            case 6:
                return DefaultInAppMessageHtmlFullViewFactory.a();
            default:
                return new ArrayList<>();
        }
    }
}
