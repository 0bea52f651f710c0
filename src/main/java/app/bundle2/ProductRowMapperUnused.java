/*
 * Implements a single-argument Kotlin callback whose behaviour is chosen by an int passed to the
 * constructor and read on every invoke. Branch 0 takes a Cursor2 positioned on a row and builds a
 * GetAllBundleRow from its 32 columns. Branch 1 takes a DocumentReference and returns a value read
 * from its native object. Every other value takes a TimeoutConfig, sets three timeouts on it and
 * returns Unit. The caller must pass an argument of the type its branch casts to, or the cast
 * throws ClassCastException before any work is done. No state is kept between calls beyond the
 * fixed selector.
 */
package app.bundle2;

import app.address.AddressLocalDataSource;
import app.address.remote.AddressGateway;
import app.address2.AddressUpdateListener;
import app.di3.AddressInfoViewModelFactory;
import app.di3.ManageAddressViewModelFactory;
import app.di4.MixedFactoryA;
import app.di4.MixedFactoryB;
import app.di4.MixedFactoryC;
import app.di4.MixedFactoryD;
import app.factories.ServiceFactories;
import app.network.retry.TimeoutConfig;
import app.orders.fragment.ModuleBuilderLambda;
import address.AddressRepository;
import address2.AddressInfoViewModel;
import address2.ManageAddressViewModel;
import address2.ModifyAddressViewModel;
import address2.UpdateAddressViewModel;
import address2.UserAddressListViewModel;
import binding.ServiceBinding;
import binding.ServiceBindingFactory;
import config.ModuleConfig;
import kotlin.Unit;
import database.Cursor2;
import dev.gitlive.firebase.firestore.DocumentReference;
import auth.KoinModule;
import draw.stroke.ModuleDsl;
import kotlin.jvm.functions.Function1;
import instance.BeanRegistration;
import instance.ServiceHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import moduleext.ModuleExtensions;
import util.identifier.Qualifier;
import scope.Qualifiers;

/**
 * The kinds of ProductRowMapper that the app does not use (the kind it uses stays in ProductRowMapper). Kept out of the build.
 *
 * One Function1 serving several unrelated callbacks. switching_field, fixed at construction, picks
 * the branch: 0, 1 and 2 are explicit cases, and any other value runs the timeout block.
 */
public final class ProductRowMapperUnused implements Function1 {
    /**
     * Public and final, assigned once in the constructor, so every invoke on one instance takes
     * the same branch.
     */
    public final int switching_field;

    /**
     * Any int is accepted. Only 0 and 1 have branches of their own, so 2, 7 or -1 all select the
     * timeout branch.
     */
    public ProductRowMapperUnused(int i10) {
        this.switching_field = i10;
    }

    /**
     * The argument is untyped because one class serves three callback types; the selected branch
     * decides how p0 is cast.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int i10 = this.switching_field;
        Object obj = p0;
        // Every branch ends in a return, so no case falls through into the next.
        switch (i10) {
            case 0:
                // Case 0 maps one row of 32 columns (0–31) to a GetAllBundleRow. The column
                // indices here must follow the select order of the query that produced the cursor.
                Cursor2 cursor = (Cursor2) obj;
                // Column 0 fills slot 0 and is checked again under the name productId before
                // construction.
                String requiredString = LayoutHelpers.getRequiredString(0, cursor, "cursor");
                // Each getString at an odd index is passed, together with the next index, to
                // readNonNullString. Keep those pairs adjacent when columns move.
                String string = cursor.getString(1);
                // Both the raw value of column 1 and the helper's result for column 2 go into the
                // array, keeping slot i equal to column i.
                String nonNullString = CursorStrings.readNonNullString(2, cursor, string);
                String string2 = cursor.getString(3);
                String nonNullString2 = CursorStrings.readNonNullString(4, cursor, string2);
                String string3 = cursor.getString(5);
                String nonNullString3 = CursorStrings.readNonNullString(6, cursor, string3);
                // Column 7 goes straight into slot 7, and column 8 is then handed to the helper
                // for column 9. From here on, the pairs start at an even column.
                String string4 = cursor.getString(7);
                String string5 = cursor.getString(8);
                String nonNullString4 = CursorStrings.readNonNullString(9, cursor, string5);
                // Columns 10 and 16 must hold values. A null fails checkNotNull here, before
                // anything is built.
                Long l10 = cursor.getLong(10);
                Intrinsics.checkNotNull(l10);
                long longValue = l10.longValue();
                String string6 = cursor.getString(11);
                // Intrinsics.checkNotNull throws NullPointerException. A null in column 11, 17,
                // 25, 27 or 28 to 31 therefore stops the mapping at its read.
                Intrinsics.checkNotNull(string6);
                String string7 = cursor.getString(12);
                String nonNullString5 = CursorStrings.readNonNullString(13, cursor, string7);
                String string8 = cursor.getString(14);
                String nonNullString6 = CursorStrings.readNonNullString(15, cursor, string8);
                Long l11 = cursor.getLong(16);
                Intrinsics.checkNotNull(l11);
                long longValue2 = l11.longValue();
                String string9 = cursor.getString(17);
                Intrinsics.checkNotNull(string9);
                // Columns 18, 20 and 22 are read nullable but are unboxed with longValue below. So
                // columns 18 to 23 must all be non-null by then, or the unboxing throws.
                Long l12 = cursor.getLong(18);
                Long l13 = CursorHelpersKt.readLongColumn(l12, cursor, 19);
                Long l14 = cursor.getLong(20);
                Long l15 = CursorHelpersKt.readLongColumn(l14, cursor, 21);
                Long l16 = cursor.getLong(22);
                Long l17 = CursorHelpersKt.readLongColumn(l16, cursor, 23);
                String string10 = cursor.getString(24);
                String string11 = cursor.getString(25);
                // Column 25 must be set, so a row whose bundleProductId column is NULL cannot be
                // mapped by this branch.
                Intrinsics.checkNotNull(string11);
                // Column 26 is the only long column read without a check, matching the boxed Long
                // kept at slot 26 below.
                Long l18 = cursor.getLong(26);
                String string12 = cursor.getString(27);
                Intrinsics.checkNotNull(string12);
                Long l19 = cursor.getLong(28);
                Intrinsics.checkNotNull(l19);
                Long l20 = cursor.getLong(29);
                Intrinsics.checkNotNull(l20);
                String string13 = cursor.getString(30);
                Intrinsics.checkNotNull(string13);
                String string14 = cursor.getString(31);
                Intrinsics.checkNotNull(string14);
                // The array is packed in GetAllBundleRow constructor order. Its length is fixed by
                // the literal at 32, and every index read below depends on that order.
                Object[] objArr = {requiredString, string, nonNullString, string2, nonNullString2, string3, nonNullString3, string4, string5, nonNullString4, Long.valueOf(longValue), string6, string7, nonNullString5, string8, nonNullString6, Long.valueOf(longValue2), string9, l12, l13, l14, l15, l16, l17, string10, string11, l18, string12, l19, l20, string13, string14};
                // The literal above has 32 elements, so this throws only if an element is added or
                // dropped without updating the check.
                if (objArr.length != 32) {
                    throw new IllegalArgumentException("Expected 32 arguments");
                }
                // Each cast fails with ClassCastException if a slot holds the wrong type, for
                // example a Long shifted into a String position.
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
                // Slots 10 and 16 were boxed with Long.valueOf from values already unboxed, so
                // these unboxings cannot meet null.
                long longValue3 = ((Number) objArr[10]).longValue();
                String str11 = (String) objArr[11];
                String str12 = (String) objArr[12];
                String str13 = (String) objArr[13];
                String str14 = (String) objArr[14];
                String str15 = (String) objArr[15];
                long longValue4 = ((Number) objArr[16]).longValue();
                String str16 = (String) objArr[17];
                // Casting null to Number succeeds. A null in slots 18 to 23 therefore surfaces as
                // NullPointerException at longValue, not at the cast.
                long longValue5 = ((Number) objArr[18]).longValue();
                long longValue6 = ((Number) objArr[19]).longValue();
                long longValue7 = ((Number) objArr[20]).longValue();
                long longValue8 = ((Number) objArr[21]).longValue();
                long longValue9 = ((Number) objArr[22]).longValue();
                long longValue10 = ((Number) objArr[23]).longValue();
                String str17 = (String) objArr[24];
                String str18 = (String) objArr[25];
                // Slot 26 stays a boxed Long rather than being unboxed, so column 26 may be null
                // in the result.
                Long l21 = (Long) objArr[26];
                String str19 = (String) objArr[27];
                long longValue11 = ((Number) objArr[28]).longValue();
                long longValue12 = ((Number) objArr[29]).longValue();
                String str20 = (String) objArr[30];
                String str21 = (String) objArr[31];
                // The names only label the exception message. str8 (column 7) and str17 (column
                // 24) are not checked, so those two fields may be null.
                Intrinsics.checkNotNullParameter(str, "productId");
                // The checks run in constructor order, so when several fields are null the
                // exception names the first one reached, for example variantId before imageUrl.
                Intrinsics.checkNotNullParameter(str2, "variantId");
                Intrinsics.checkNotNullParameter(str3, "title");
                Intrinsics.checkNotNullParameter(str4, "imageUrl");
                Intrinsics.checkNotNullParameter(str5, "description");
                Intrinsics.checkNotNullParameter(str6, "actualPrice");
                Intrinsics.checkNotNullParameter(str7, "discountedPrice");
                Intrinsics.checkNotNullParameter(str9, "vendor");
                Intrinsics.checkNotNullParameter(str10, "brandId");
                Intrinsics.checkNotNullParameter(str11, "uomSale");
                Intrinsics.checkNotNullParameter(str12, "salesTaxId");
                Intrinsics.checkNotNullParameter(str13, "purchaseTaxId");
                Intrinsics.checkNotNullParameter(str14, "categoryId");
                Intrinsics.checkNotNullParameter(str15, "categoryName");
                Intrinsics.checkNotNullParameter(str16, "bookedAt");
                // For fields already passed through checkNotNull at their read, such as
                // bundleProductId and id, these calls cannot fail.
                Intrinsics.checkNotNullParameter(str18, "bundleProductId");
                Intrinsics.checkNotNullParameter(str19, "id");
                Intrinsics.checkNotNullParameter(str20, "tierGroupId");
                Intrinsics.checkNotNullParameter(str21, "pricingTiers");
                // The argument order must match the GetAllBundleRow constructor exactly. Most
                // neighbours share a type, so a swap still compiles.
                return new GetAllBundleRow(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, longValue3, str11, str12, str13, str14, str15, longValue4, str16, longValue5, longValue6, longValue7, longValue8, longValue9, longValue10, str17, str18, l21, str19, longValue11, longValue12, str20, str21);
            case 1:
                // Case 1 unwraps a DocumentReference to the value held by its native object.
                DocumentReference it2 = (DocumentReference) obj;
                // A null argument fails here, before the native object is reached.
                Intrinsics.checkNotNullParameter(it2, "it");
                return it2.getNative$firebase_firestore_release().a;
            // Taken for every selector other than 0 and 1. The argument is cast to TimeoutConfig,
            // so anything else throws ClassCastException.
            default:
                // The default case sets the request, connect and socket timeouts to the same
                // value. Each assignment is preceded by its own checkTimeoutValue call.
                TimeoutConfig $this$install = (TimeoutConfig) obj;
                // A null receiver fails here, before any timeout is set.
                Intrinsics.checkNotNullParameter($this$install, "$this$install");
                // 70000 ms is 70 seconds.
                Long timeout = 70000L;
                TimeoutConfig.checkTimeoutValue(timeout);
                $this$install.requestTimeoutMillis = timeout;
                TimeoutConfig.checkTimeoutValue(timeout);
                $this$install.connectTimeoutMillis = timeout;
                TimeoutConfig.checkTimeoutValue(timeout);
                $this$install.socketTimeoutMillis = timeout;
                // The branch's effect lies in the three fields it set. Unit.INSTANCE is returned
                // because Function1.invoke must return an Object.
                return Unit.INSTANCE;
        }
    }
}
