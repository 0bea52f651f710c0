/*
 * A Function1 keyed by kind. Kinds 0 and 1 pass a stored NotificationSubscriptionType and the
 * given BrazeUser to static helpers and return their result. Any other kind turns a ProductModel
 * into a Bundle for a call on the stored e_2 object.
 */
package app.callbacks;

import android.os.Bundle;

import androidx.navigation.e_2;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.product.model.ProductModel;

import kotlin.Unit;

public final class NotificationSubscriptionCallback implements Function1 {

    public final int kind;
    public final Object source;

    public NotificationSubscriptionCallback(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object who) {
        switch (kind) {
            case 0: return UserJavascriptInterfaceBase.l((NotificationSubscriptionType) source, (BrazeUser) who);
            case 1: return SetPushNotificationSubscriptionStep.b((NotificationSubscriptionType) source, (BrazeUser) who);
            default: {
                ProductModel it = (ProductModel) who;
                Intrinsics.checkNotNullParameter(it, "it");
                // The bundle carries only the product's variant id, under the key "variant_id".
                Bundle data = new Bundle();
                data.putString("variant_id", it.variantId);
                Unit unit = Unit.INSTANCE;
                ((e_2) source).n(2131362931, data, null);
                // The call on source receives a fixed int, the bundle and null, and its result is
                // not used; this branch returns Unit.
                return Unit.INSTANCE;
            }
        }
    }
}
