/*
 * Applies one of four conversions chosen by kind. Kind 0 returns a User's userId, and 1 invokes
 * the given function with "Address". Kind 2 wraps a Long in ItemQuantity. Any other kind converts
 * a Firestore GeoPoint into the dev.gitlive GeoPoint wrapper.
 */
package campaign.hub;

import app.bundle2.ItemQuantity;
import app.deeplink.model.User;
import kotlin.Unit;
import dev.gitlive.firebase.firestore.GeoPoint;
import errors.ErrorMessages;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerializationException;

public final class RefreshAction implements Function1 {
    public final int kind;
    public RefreshAction(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
            {
                User it = (User)p0;
                Intrinsics.checkNotNull((Object)it, "it");
                return it.userId;
            }
            case 1:
            {
                Function1 it = (Function1)p0;
                // Throws on a null function before invoking it.
                Intrinsics.checkNotNull((Object)it, "emit");
                it.invoke((Object)"Address");
                return Unit.INSTANCE;
            }
            case 2:
            {
                Long value = (Long) p0;
                return new ItemQuantity(value);
            }
            // Reached for any kind other than 0 to 2, for example 7; input that is not a Firestore
            // GeoPoint, including null, throws SerializationException.
            default:
            {
                Object it = p0;
                if (!(it instanceof com.google.firebase.firestore.GeoPoint)) {
                    throw new SerializationException(ErrorMessages.message(it, "Cannot deserialize "));
                } else {
                    com.google.firebase.firestore.GeoPoint point = (com.google.firebase.firestore.GeoPoint)it;
                    return new GeoPoint(point);
                }
            }
        }
    }
}
