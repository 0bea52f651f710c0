/*
 * Dispatches among four callbacks by switching_field: emitting the name "Brand", mapping a
 * 25-column cursor row to a User, a no-op that only null-checks its argument, and installing a
 * retry handler into an HTTP client plugin. The row mapper reads every column, packs the values
 * into an array in column order, then unpacks and validates them by position before building the
 * User.
 */
package app.bundle2;

import app.model.User;
import app.network.retry.RetryHandler;
import app.network.retry.RetryPluginKey;
import clientplugin.ClientPluginBuilder;
import kotlin.Unit;
import database.Cursor2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerMapper implements Function1 {
    public final int switching_field;

    public CustomerMapper(int idValue) {
        this.switching_field = idValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.switching_field) {
            case 0:
                Function1 emit = (Function1) p0;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("Brand");
                return Unit.INSTANCE;
            case 1:
                Cursor2 cursor = (Cursor2) p0;
                // Columns are read from 0 to 24. Each value, whether read directly or through a
                // helper, lands in the array slot with its own column number, so slot 10 holds
                // column 10.
                String requiredString = LayoutHelpers.getRequiredString(0, cursor, "cursor");
                String string = cursor.getString(1);
                String nonNullString = CursorStrings.readNonNullString(2, cursor, string);
                String string2 = cursor.getString(3);
                String nonNullString2 = CursorStrings.readNonNullString(4, cursor, string2);
                String string3 = cursor.getString(5);
                String nonNullString3 = CursorStrings.readNonNullString(6, cursor, string3);
                String string4 = cursor.getString(7);
                String nonNullString4 = CursorStrings.readNonNullString(8, cursor, string4);
                String string5 = cursor.getString(9);
                // Column 9 must be non-null. checkNotNull throws on a null, which aborts mapping
                // the whole row.
                Intrinsics.checkNotNull(string5);
                // Columns 10, 11, 19 and 23 are read as Long and must be non-null before unboxing.
                // A null there throws instead of defaulting to zero.
                Long l10 = cursor.getLong(10);
                Intrinsics.checkNotNull(l10);
                long longValue = l10.longValue();
                Long l11 = cursor.getLong(11);
                Intrinsics.checkNotNull(l11);
                long longValue2 = l11.longValue();
                // Columns 12 to 18, 20 to 22 and 24 are passed on as strings that may be null.
                String string6 = cursor.getString(12);
                String string7 = cursor.getString(13);
                String string8 = cursor.getString(14);
                String string9 = cursor.getString(15);
                String string10 = cursor.getString(16);
                String string11 = cursor.getString(17);
                String string12 = cursor.getString(18);
                Long l12 = cursor.getLong(19);
                Intrinsics.checkNotNull(l12);
                long longValue3 = l12.longValue();
                String string13 = cursor.getString(20);
                String string14 = cursor.getString(21);
                String string15 = cursor.getString(22);
                Long l13 = cursor.getLong(23);
                Intrinsics.checkNotNull(l13);
                long longValue4 = l13.longValue();
                String string16 = cursor.getString(24);
                Object[] objArr = {requiredString, string, nonNullString, string2, nonNullString2, string3, nonNullString3, string4, nonNullString4, string5, Long.valueOf(longValue), Long.valueOf(longValue2), string6, string7, string8, string9, string10, string11, string12, Long.valueOf(longValue3), string13, string14, string15, Long.valueOf(longValue4), string16};
                if (objArr.length != 25) {
                    throw new IllegalArgumentException("Expected 25 arguments");
                }
                String str = (String) objArr[0];
                String str2 = (String) objArr[1];
                String str3 = (String) objArr[2];
                String str4 = (String) objArr[3];
                String str5 = (String) objArr[4];
                String str6 = (String) objArr[5];
                String str7 = (String) objArr[6];
                String str8 = (String) objArr[7];
                String str9 = (String) objArr[8];
                String str10 = (String) objArr[9];
                // Slots 10, 11, 19 and 23 are unboxed through Number, so they must hold numeric
                // values. Every other slot is cast to String.
                long longValue5 = ((Number) objArr[10]).longValue();
                long longValue6 = ((Number) objArr[11]).longValue();
                String str11 = (String) objArr[12];
                String str12 = (String) objArr[13];
                String str13 = (String) objArr[14];
                String str14 = (String) objArr[15];
                String str15 = (String) objArr[16];
                String str16 = (String) objArr[17];
                String str17 = (String) objArr[18];
                long longValue7 = ((Number) objArr[19]).longValue();
                String str18 = (String) objArr[20];
                String str19 = (String) objArr[21];
                String str20 = (String) objArr[22];
                long longValue8 = ((Number) objArr[23]).longValue();
                String str21 = (String) objArr[24];
                // Only the first ten slots are checked as non-null, under the names id through
                // status. The other string slots may reach User as null.
                Intrinsics.checkNotNullParameter(str, "id");
                Intrinsics.checkNotNullParameter(str2, "userId");
                Intrinsics.checkNotNullParameter(str3, "firstName");
                Intrinsics.checkNotNullParameter(str4, "lastName");
                Intrinsics.checkNotNullParameter(str5, "phone");
                Intrinsics.checkNotNullParameter(str6, "company");
                Intrinsics.checkNotNullParameter(str7, "email");
                Intrinsics.checkNotNullParameter(str8, "customerChannel");
                Intrinsics.checkNotNullParameter(str9, "storeType");
                Intrinsics.checkNotNullParameter(str10, "status");
                return new User(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, longValue5, longValue6, str11, str12, str13, str14, str15, str16, str17, longValue7, str18, str19, str20, longValue8, str21);
            case 2:
                // Null-checks the argument and does nothing else.
                Intrinsics.checkNotNullParameter(p0, "<this>");
                return Unit.INSTANCE;
            default:
                ClientPluginBuilder createClientPlugin = (ClientPluginBuilder) p0;
                Intrinsics.checkNotNullParameter(createClientPlugin, "$this$createClientPlugin");
                // Registers a RetryHandler for this plugin under RetryPluginKey.
                createClientPlugin.on(RetryPluginKey.INSTANCE, new RetryHandler(createClientPlugin, null));
                return Unit.INSTANCE;
        }
    }
}
