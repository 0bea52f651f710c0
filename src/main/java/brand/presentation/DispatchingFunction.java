/*
 * Implements a one-argument Kotlin function whose behavior is chosen by kind, with receiver
 * captured at construction and obj supplied per call. Depending on kind, it records a brand click,
 * maps a cursor row to an Address2, runs a Braze email subscription step, saves a boolean
 * preference, or passes a base URL to a request builder. Each branch casts receiver and obj to the
 * types it needs, so a mismatched pair throws ClassCastException. The cursor and Braze branches
 * return a value; the others return Unit.
 */
package brand.presentation;

import kotlin.Unit;

import app.AppStorage;
import app.bundle2.CursorStrings;
import app.bundle2.LayoutHelpers;
import app.model.Address2;
import app.products.presentation.BrandItem;
import brand.ui2.OnBrandClickedParams;
import app.tracking.BrandEventTracker;

import bazaar.tech.com.categories.view.activity.HomeActivity;

import brand.ui2.BrandItemUiModel;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;
import com.braze.ui.actions.brazeactions.steps.SetEmailSubscriptionStep;

import network.connectivity.HttpClientBuilder;

import zo.F_2;

public final class DispatchingFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object receiver;

    public DispatchingFunction(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0: {
                // Kind 0 expects a BrandViewModel receiver and an OnBrandClickedParams argument.
                // The click position comes from params, not from the brand.
                OnBrandClickedParams params = (OnBrandClickedParams) obj;
                BrandEventTracker analytics = ((BrandViewModel) receiver).analytics;
                BrandItem brand = params.brand;
                String id = brand.id;
                String name = brand.name;
                boolean active = brand.active;
                int position = params.position;
                // The constructor takes id, name, position, active, so position and active swap
                // places relative to the reads above.
                analytics.trackBrandClick(new BrandItemUiModel(id, name, position, active, 16));
                return Unit.INSTANCE;
            }
            case 1: {
                // Maps one cursor row to an Address2.
                O3.c_2 cursor = (O3.c_2) obj;
                // Column 0 is read through LayoutHelpers.getRequiredString with the label "cursor"
                // and becomes the first Address2 argument.
                String column0 = LayoutHelpers.getRequiredString(0, cursor, "cursor");
                String column1 = cursor.getString(1);
                // Columns 1, 5, 7, 9, 11, 13 and 15 are read with getString. Each following even
                // column is then read through CursorStrings.readNonNullString with that string
                // passed in, so the pairs go 1 then 2, 5 then 6, and so on.
                String column2 = CursorStrings.readNonNullString(2, cursor, column1);
                Double column3 = cursor.getDouble(3);
                // checkNotNull throws a NullPointerException if column 3 or 4 is null, so a row
                // without both doubles fails here.
                kotlin.jvm.internal.Intrinsics.checkNotNull(column3);
                Double column4 = cursor.getDouble(4);
                kotlin.jvm.internal.Intrinsics.checkNotNull(column4);
                String column5 = cursor.getString(5);
                String column6 = CursorStrings.readNonNullString(6, cursor, column5);
                String column7 = cursor.getString(7);
                String column8 = CursorStrings.readNonNullString(8, cursor, column7);
                String column9 = cursor.getString(9);
                String column10 = CursorStrings.readNonNullString(10, cursor, column9);
                String column11 = cursor.getString(11);
                String column12 = CursorStrings.readNonNullString(12, cursor, column11);
                String column13 = cursor.getString(13);
                String column14 = CursorStrings.readNonNullString(14, cursor, column13);
                String column15 = cursor.getString(15);
                String column16 = CursorStrings.readNonNullString(16, cursor, column15);
                String column17 = cursor.getString(17);
                // Column 17 must also be non-null. Columns 1, 5, 7, 9, 11, 13 and 15 are not
                // checked.
                kotlin.jvm.internal.Intrinsics.checkNotNull(column17);
                // Unboxed only after the null checks above, so these assignments cannot throw.
                double doubleValue = column3;
                double doubleValue2 = column4;
                // Arguments follow column order 0 through 17, with the two doubles from columns 3
                // and 4 in fourth and fifth place.
                return new Address2(column0, column1, column2, doubleValue, doubleValue2, column5, column6, column7, column8,
                        column9, column10, column11, column12, column13, column14, column15, column16, column17);
            }
            case 2:
                // Kind 2 captures the subscription type as receiver, takes the BrazeUser per call,
                // and returns whatever the step returns.
                return SetEmailSubscriptionStep.a((NotificationSubscriptionType) receiver, (BrazeUser) obj);
            case 3: {
                boolean booleanValue = (Boolean) obj;
                (AppStorage.preferences = ((HomeActivity) receiver).getPreferenceStore().getPreferences()).edit().putBoolean("certTransKey", booleanValue).apply();
                return Unit.INSTANCE;
            }
            default: {
                // Kind 4 and any unlisted kind land here. The base URL from the captured client
                // settings is passed to F_2.b together with the builder's field b.
                ko.f_2.a_2 requestBuilder = (ko.f_2.a_2) obj;
                String baseUrl = ((HttpClientBuilder.ClientSettings) receiver).baseUrl;
                F_2.b(requestBuilder.b, baseUrl);
                return Unit.INSTANCE;
            }
        }
    }
}
