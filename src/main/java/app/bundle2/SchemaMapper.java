/*
 * Holds six callbacks chosen by variant. Variant 0 emits "Auth", 1 maps a 32-column cursor row to
 * an Item, 2 sets a navigation argument's type, 3 wraps a Firebase Timestamp in the dev.gitlive
 * Timestamp, 4 only checks its descriptor builder, and any other variant sets three flags on a
 * "$this$Json" receiver. Each branch casts its argument, so the variant chosen at construction
 * must match what callers pass.
 */
package app.bundle2;

import com.google.firebase.Timestamp;

import app.cash.sqldelight.db.SqlCursor;
import app.model.Item;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import util.MessageFormats;

public final class SchemaMapper implements Function1 {
    public final int variant;

    public SchemaMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("Auth");
                return Unit.INSTANCE;
            case 1:
                SqlCursor cursor = (SqlCursor) obj;
                // As in the other row mappers, each column pair reads its first column plainly and
                // its second through requireAndRead, which asserts the first. Columns 7, 24, 25
                // and 26 get no check and may be null.
                String column0 = LayoutHelpers.readRequiredString(0, cursor, "cursor");
                String column1 = cursor.getString(1);
                String column2 = CursorStrings.requireAndRead(2, cursor, column1);
                String column3 = cursor.getString(3);
                String column4 = CursorStrings.requireAndRead(4, cursor, column3);
                String column5 = cursor.getString(5);
                String column6 = CursorStrings.requireAndRead(6, cursor, column5);
                String column7 = cursor.getString(7);
                String column8 = cursor.getString(8);
                String column9 = CursorStrings.requireAndRead(9, cursor, column8);
                Long column10 = cursor.getLong(10);
                Intrinsics.checkNotNull(column10);
                String column11 = cursor.getString(11);
                Intrinsics.checkNotNull(column11);
                String column12 = cursor.getString(12);
                String column13 = CursorStrings.requireAndRead(13, cursor, column12);
                String column14 = cursor.getString(14);
                String column15 = CursorStrings.requireAndRead(15, cursor, column14);
                Long column16 = cursor.getLong(16);
                Intrinsics.checkNotNull(column16);
                String column17 = cursor.getString(17);
                Intrinsics.checkNotNull(column17);
                Long column18 = cursor.getLong(18);
                // The long pairs 18/19, 20/21 and 22/23 go through CursorLongs.requireAndRead with
                // the earlier value passed first.
                Long column19 = CursorLongs.requireAndRead(column18, cursor, 19);
                Long column20 = cursor.getLong(20);
                Long column21 = CursorLongs.requireAndRead(column20, cursor, 21);
                Long column22 = cursor.getLong(22);
                Long column23 = CursorLongs.requireAndRead(column22, cursor, 23);
                String column24 = cursor.getString(24);
                String column25 = cursor.getString(25);
                Long column26 = cursor.getLong(26);
                String column27 = cursor.getString(27);
                Intrinsics.checkNotNull(column27);
                Long column28 = cursor.getLong(28);
                Intrinsics.checkNotNull(column28);
                Long column29 = cursor.getLong(29);
                Intrinsics.checkNotNull(column29);
                String column30 = cursor.getString(30);
                Intrinsics.checkNotNull(column30);
                String column31 = cursor.getString(31);
                Intrinsics.checkNotNull(column31);
                // The 32 values are passed to Item strictly in column order.
                return new Item(column0, column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11, column12, column13, column14, column15, column16, column17, column18, column19, column20, column21, column22, column23, column24, column25, column26, column27, column28, column29, column30, column31);
            case 2:
                androidx.navigation.c_2 builder = (androidx.navigation.c_2) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
                androidx.navigation.p_2 type = androidx.navigation.p_2.o;
                // Stores p_2.o on the builder's nested field a.a. The cast changes only the
                // generic type.
                builder.a.a = (androidx.navigation.p_2<Object>) type;
                return Unit.INSTANCE;
            case 3:
                // Any value that is not a Firebase Timestamp, null included, fails the instanceof
                // test and leads to a SerializationException prefixed "Cannot deserialize ".
                if (!(obj instanceof Timestamp)) {
                    throw new SerializationException(MessageFormats.describe(obj, "Cannot deserialize "));
                }
                return new dev.gitlive.firebase.firestore.Timestamp((Timestamp) obj);
            case 4:
                // This callback adds nothing to the descriptor being built.
                Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder) obj, "$this$buildClassSerialDescriptor");
                return Unit.INSTANCE;
            default:
                lr.e_2 json = (lr.e_2) obj;
                Intrinsics.checkNotNullParameter(json, "$this$Json");
                // Sets c, d and a to true. Unlike the default branch in ProductBundleMapper, it
                // leaves n, o, e and p unchanged.
                json.c = true;
                json.d = true;
                json.a = true;
                return Unit.INSTANCE;
        }
    }
}
