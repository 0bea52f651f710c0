/*
 * Selects by switching_field between emitting the name "Item", decoding the Firestore
 * server-timestamp sentinel, and forwarding a validated deep link.
 */
package app.bundle2;

import android.util.Log;
import app.deeplink.model.Deeplink;
import app.navhost.util.DeepLinkNotifier;
import kotlin.Unit;
import dev.gitlive.firebase.firestore.FieldValue;
import dev.gitlive.firebase.firestore.Timestamp;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerializationException;
import messages.ErrorMessages;

public final class ServerTimestampDecoder implements Function1 {
    public final int switching_field;

    public ServerTimestampDecoder(int i10) {
        this.switching_field = i10;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int i10 = this.switching_field;
        Object obj = p0;
        switch (i10) {
            case 0:
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("Item");
                return Unit.INSTANCE;
            case 1:
                // Only a value equal to the native server-timestamp sentinel decodes, and it
                // becomes the ServerTimestamp marker. Any other value, null included, raises a
                // SerializationException whose message carries that value.
                if (Intrinsics.areEqual(obj, FieldValue.Companion.getServerTimestamp().getNativeValue$firebase_firestore_release())) {
                    return Timestamp.ServerTimestamp.INSTANCE;
                }
                throw new SerializationException(ErrorMessages.format(obj, "Cannot deserialize "));
            default:
                Deeplink singularDeeplink = (Deeplink) obj;
                Intrinsics.checkNotNullParameter(singularDeeplink, "singularDeeplink");
                // Logs the link under the "deeplink" tag, then hands it to DeepLinkNotifier for
                // dispatch.
                Log.d("deeplink", "validated Singular Deeplink: " + singularDeeplink);
                DeepLinkNotifier.sendDeepLink(singularDeeplink);
                return Unit.INSTANCE;
        }
    }
}
