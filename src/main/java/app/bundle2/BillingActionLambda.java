/*
 * Runs one of four unrelated one-argument actions, chosen by the caseId fixed at construction.
 * Each branch casts both the argument and target to the types it expects, so a mismatched pair
 * throws ClassCastException. The branches map a cursor row to a CachedItem, bind a variant id into
 * a query, test map membership, and hand a bill total with R.id.my_bag_fragment to the navigation
 * controller.
 */
package app.bundle2;

import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;
import app.cache.CachedItem;
import app.result.ResultFactory;
import bazaar.tech.com.R;
import bazaar.tech.com.basket.view.fragment.BillingFragment;

import java.util.Map;

public final class BillingActionLambda implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    public final /* synthetic */ Object target;

    public /* synthetic */ BillingActionLambda(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // Columns are read in order 0 to 8 and passed to CachedItem in that same order;
                // the long pairs 5/6 and 7/8 go through readLongColumn, which rejects a null in
                // either column of a pair before any unboxing.
                O3.SqlCursor cursor = (O3.SqlCursor) obj;
                String requiredString = LayoutHelpers.getRequiredString(0, cursor, "cursor");
                String string = cursor.getString(1);
                String nonNullString = CursorStrings.readNonNullString(2, cursor, string);
                String string2 = cursor.getString(3);
                String nonNullString2 = CursorStrings.readNonNullString(4, cursor, string2);
                Long firstLong = cursor.getLong(5);
                Long secondLong = CursorHelpersKt.readLongColumn(firstLong, cursor, 6);
                Long thirdLong = cursor.getLong(7);
                Long fourthLong = CursorHelpersKt.readLongColumn(thirdLong, cursor, 8);
                ((NoOpProvider) this.target).getClass();
                return new CachedItem(requiredString, string, nonNullString, string2, nonNullString2, firstLong.longValue(), secondLong.longValue(), thirdLong.longValue(), fourthLong.longValue());
            case 1:
                O3.SqlPreparedStatement sqlStatement = (O3.SqlPreparedStatement) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sqlStatement, "$this$executeQuery");
                // The target query's variantId goes into the statement's first parameter, index 0.
                sqlStatement.bindString(0, ((ItemQueries.ItemByVariantIdQuery) this.target).variantId);
                return Unit.INSTANCE;
            case 2:
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                // Works as a predicate: true only when the target map has the string as a key,
                // e.g. "a" against keys {"a","b"} gives true.
                return Boolean.valueOf(((Map) this.target).containsKey(str));
            default:
                double doubleValue = (Double) obj;
                BillingFragment billingFragment = (BillingFragment) this.target;
                androidx.navigation.i_2 currentDestination = billingFragment.navController().g();
                Integer num = null;
                // A null currentDestination leaves num null, so the navigation below is skipped;
                // otherwise its h value must equal R.id.billingFragment, and any other id also
                // skips it.
                if (currentDestination != null) {
                    num = Integer.valueOf(currentDestination.h);
                }
                if (num != null && num.intValue() == R.id.billingFragment) {
                    androidx.navigation.n_2 navOptions = new androidx.navigation.n_2(false, false, R.id.billingFragment, false, false, -1, -1, -1, -1);
                    androidx.navigation.e_2 navController = billingFragment.navController();
                    Bundle bundle = new Bundle();
                    String valueOf = String.valueOf(doubleValue);
                    Context requireContext = billingFragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // totalAmount is the text from String.valueOf run through
                    // ResultFactory.formatAmount, e.g. 1250.5 enters as "1250.5", while totalBill
                    // keeps the raw double.
                    bundle.putString("totalAmount", ResultFactory.formatAmount(requireContext, valueOf));
                    bundle.putDouble("totalBill", doubleValue);
                    bundle.putBoolean("just_placed_order", true);
                    Unit unit = Unit.INSTANCE;
                    // The call happens only after all three bundle entries are set.
                    navController.n(R.id.my_bag_fragment, bundle, navOptions);
                }
                return Unit.INSTANCE;
        }
    }
}
