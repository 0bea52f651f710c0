/*
 * Selects by switching_field between emitting the name "Item", wrapping a raw value as a Firestore
 * FieldValue, and two callbacks that only unbox an Integer argument.
 */
package app.bundle2;

import kotlin.Unit;
import dev.gitlive.firebase.firestore.FieldValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerializationException;
import messages.ErrorMessages;

public final class FieldValueSerializer implements Function1 {
    public final int switching_field;

    public FieldValueSerializer(int i10) {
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
                // Any non-null value is wrapped. A null raises a SerializationException whose
                // message is built from that null and the "Cannot deserialize " prefix.
                if (obj != null) {
                    return new FieldValue(obj);
                }
                throw new SerializationException(ErrorMessages.format(obj, "Cannot deserialize "));
            // Unboxing throws NullPointerException on a null argument and ClassCastException on a
            // non-Integer; otherwise the value is ignored.
            case 2:
                ((Integer) obj).intValue();
                return Unit.INSTANCE;
            default:
                ((Integer) obj).intValue();
                return Unit.INSTANCE;
        }
    }
}
