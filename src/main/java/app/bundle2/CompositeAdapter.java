/*
 * Serves six unrelated callbacks from one Function1, chosen by switching_field. target holds what
 * each case needs: a brand mapper, a promo-id query, a destination listener, an onboarding
 * fragment, an item list or an engine job handle. Each case casts target to its own type, so
 * target must match the case chosen at construction, or invoke throws ClassCastException.
 */
package app.bundle2;

import accountsettings.ui.ItemKeyLambda;
import accountsettings.ui.ItemKeys;
import accountsettings.ui.ItemListLambda;
import app.callbacks2.BackCallback;
import app.coroutines.EngineJobHandle;
import app.graphics.TrackedComposableLambda;
import app.navhost.util.LazyListScope;
import app.network.retry.RetryLogging;
import app.payment.destination.PaymentDestination;
import app.serialization.SerializationErrors;
import collections.CollectionsJVM;
import com.tech.bazaar.onboarding.view.retail.LendingOnboardingViewPagerFragment;
import kotlin.Unit;
import database.Cursor2;
import database.SqlStatement;
import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.slf4j.Logger;

public final class CompositeAdapter implements Function1 {
    public final int switching_field;
    public final Object target;

    public CompositeAdapter(Object obj, int i10) {
        this.switching_field = i10;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.switching_field) {
            case 0:
                // Maps a cursor row to a Brand. Columns 0 to 2 give strings and column 3 gives a
                // Long that must be non-null; the mapper receives them in that order.
                Cursor2 cursor = (Cursor2) p0;
                String requiredString = LayoutHelpers.getRequiredString(0, cursor, "cursor");
                String string = cursor.getString(1);
                String nonNullString = CursorStrings.readNonNullString(2, cursor, string);
                Long l10 = cursor.getLong(3);
                Intrinsics.checkNotNull(l10);
                return ((BrandUnderscoreIdMapper) this.target).invoke(requiredString, string, nonNullString, l10);
            case 1:
                SqlStatement $this$executeQuery = (SqlStatement) p0;
                Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                // Binds each promo id to the next parameter index, starting at 0, in the
                // collection's iteration order. For example, ids [a, b] become parameters 0 and 1.
                Iterator it = ((ProductPromoQueries.PromoIdsInQuery) this.target).promoIds.iterator();
                int i11 = 0;
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        int index = i11 + 1;
                        // The counter turns negative only after passing Integer.MAX_VALUE. At that
                        // point an index overflow is reported instead of binding at a negative
                        // index.
                        if (i11 < 0) {
                            CollectionsJVM.throwIndexOverflow();
                            throw null;
                        }
                        $this$executeQuery.bindString(i11, (String) next);
                        i11 = index;
                    } else {
                        return Unit.INSTANCE;
                    }
                }
            case 2:
                PaymentDestination it2 = (PaymentDestination) p0;
                // Forwards the checked destination unchanged to the target callback and discards
                // its result.
                Intrinsics.checkNotNullParameter(it2, "it");
                ((Function1) this.target).invoke(it2);
                return Unit.INSTANCE;
            case 3:
                BackCallback addCallback = (BackCallback) p0;
                // A back press moves the onboarding fragment one step back.
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                ((LendingOnboardingViewPagerFragment) this.target).goToPreviousStep();
                return Unit.INSTANCE;
            case 4:
                LazyListScope LazyColumn = (LazyListScope) p0;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                List items = (List) this.target;
                // The item count, the key lambda and the row lambda are all built from the same
                // list, so keys and rows line up index by index.
                int size = items.size();
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(ItemKeys.INSTANCE, items);
                ItemListLambda itemListLambda = new ItemListLambda(items);
                LazyColumn.items(size, null, itemKeyLambda, new TrackedComposableLambda(true, -632812321, itemListLambda));
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) p0;
                Logger logger = RetryLogging.logger;
                EngineJobHandle engineJobHandle = (EngineJobHandle) this.target;
                // A null cause means the engine job finished normally, so the request handle is
                // completed. A non-null cause fails the handle with an "Engine failed" error that
                // wraps the cause.
                if (th2 != null) {
                    logger.trace("Cancelling request because engine Job failed with error: " + th2);
                    engineJobHandle.fail(SerializationErrors.create("Engine failed", th2));
                } else {
                    logger.trace("Cancelling request because engine Job completed");
                    engineJobHandle.complete();
                }
                return Unit.INSTANCE;
        }
    }
}
