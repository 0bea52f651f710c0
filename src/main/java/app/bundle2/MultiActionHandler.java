/*
 * Holds five callbacks that share one captured object, chosen by variant. Variant 0 maps a cursor
 * row to a PromoItemQuery, 1 returns the captured CardInputView for any context, 2 reloads the
 * add-card view model, 3 sets a campaign error flag, and the default handles an app-update result
 * through an UpdateManager. Each branch casts the captured object, so its type must match the
 * variant.
 */
package app.bundle2;

import android.content.Context;

import app.cardform.style.CardInputView;
import app.cash.sqldelight.db.SqlCursor;
import bazaar.tech.com.cms.viewmodel.CampaignViewModel;
import bazaar.tech.com.payment.view.fragment.AddCardFragment;
import eventhandler.UpdateManager;
import eventhandler.UpdateType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionHandler implements Function1 {
    public final int variant;
    public final Object captured;

    public MultiActionHandler(Object obj, int variant) {
        this.variant = variant;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.captured;
        switch (this.variant) {
            case 0:
                SqlCursor cursor = (SqlCursor) obj;
                // Columns 0, 2, 4, 6, 7 and 8 are checked directly. Columns 1, 3 and 5 are
                // asserted by the requireAndRead call that follows each one, so a null in any of
                // columns 0 to 8 throws.
                String column0 = LayoutHelpers.readRequiredString(0, cursor, "cursor");
                String column1 = cursor.getString(1);
                String column2 = CursorStrings.requireAndRead(2, cursor, column1);
                String column3 = cursor.getString(3);
                String column4 = CursorStrings.requireAndRead(4, cursor, column3);
                String column5 = cursor.getString(5);
                String column6 = CursorStrings.requireAndRead(6, cursor, column5);
                Long column7 = cursor.getLong(7);
                Intrinsics.checkNotNull(column7);
                Double column8 = cursor.getDouble(8);
                Intrinsics.checkNotNull(column8);
                // Unboxing happens only after the null checks above, so a null column fails in
                // checkNotNull, not here.
                long longValue = column7;
                double doubleValue = column8;
                return new PromoItemQuery(column0, column1, column2, column3, column4, column5, column6, longValue, doubleValue);
            case 1:
                Intrinsics.checkNotNullParameter((Context) obj, "it");
                return (CardInputView) obj2;
            case 2:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ((AddCardFragment) obj2).viewModel().reload();
                return Unit.INSTANCE;
            case 3:
                Throwable error = (Throwable) obj;
                ((CampaignViewModel) obj2).errorState.k(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                wb.a_2 updateInfo = (wb.a_2) obj;
                int requestCode = UpdateManager.REQUEST_CODE;
                // updateAvailable is true only when updateInfo.a is 2. The value 3 is handled
                // separately below.
                boolean updateAvailable = updateInfo.a == 2;
                UpdateManager updateManager = (UpdateManager) obj2;
                handleUpdate:
                {
                    if (updateAvailable) {
                        byte setFlags = (byte) (((byte) 1) | 2);
                        if (setFlags != 3) {
                            StringBuilder missing = new StringBuilder();
                            if ((setFlags & 1) == 0) {
                                missing.append(" appUpdateType");
                            }
                            if ((setFlags & 2) == 0) {
                                missing.append(" allowAssetPackDeletion");
                            }
                            throw new IllegalStateException("Missing required properties:" + ((Object) missing));
                        }
                        // If updateInfo.a(new wb.n_2(1)) returns non-null, startUpdate runs and
                        // the labeled break skips the rest of the block. Otherwise control falls
                        // through.
                        if (updateInfo.a(new wb.n_2(1)) != null) {
                            updateManager.startUpdate(updateInfo, 1);
                            break handleUpdate;
                        }
                    }
                    // Trace: a of 3 calls startUpdate(updateInfo, 1). A of 2 with a null result
                    // above requests an IMMEDIATE update. Any other value does nothing here.
                    if (updateInfo.a != 3) {
                        if (updateAvailable) {
                            updateManager.requestUpdate(UpdateType.IMMEDIATE);
                        }
                    } else {
                        updateManager.startUpdate(updateInfo, 1);
                    }
                }
                // upToDate is set whenever a is not 2, including when a is 3 and an update was
                // just started.
                if (!updateAvailable) {
                    updateManager.upToDate = true;
                }
                return Unit.INSTANCE;
        }
    }
}
