/*
 * Runs one of four actions on its argument according to classId, using holder as the context
 * object that action needs. Case 0 binds an Item's fields into a SQL statement, case 1 delegates
 * to a JavaScript interface helper, case 2 applies a voice search query to a SearchViewModel, and
 * any other id configures HTTP request retries. Holder must be the type the chosen case casts it
 * to.
 */
package app.bundle2;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;

import app.cash.sqldelight.db.SqlPreparedStatement;
import app.model.Item;
import search.presentation.SearchViewModel;

import io.ktor.client.plugins.HttpRequestRetryConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlowImpl;

import network.connectivity.HttpClientBuilder;

public final class MultiActionConfigurer implements Function1 {
    public final int classId;
    /**
     * Context for the chosen case: Item, String, SearchViewModel or
     * HttpClientBuilder.RetrySettings; a mismatch with classId throws ClassCastException in
     * invoke.
     */
    public final Object holder;

    public MultiActionConfigurer(Object holder, int classId) {
        this.classId = classId;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                {
                    final SqlPreparedStatement statement = (SqlPreparedStatement) obj;
                    Intrinsics.checkNotNullParameter(statement, "$this$execute");
                    final Item j = (Item) this.holder;
                    // Parameters 0 through 31 are bound in order, 32 values in all; count, flag
                    // and time fields use bindLong and the rest bindString. Adding or reordering a
                    // column needs the same change in the statement's parameter order and in this
                    // list.
                    statement.bindString(0, j.productId);
                    statement.bindString(1, j.variantId);
                    statement.bindString(2, j.title);
                    statement.bindString(3, j.imageUrl);
                    statement.bindString(4, j.description);
                    statement.bindString(5, j.actualPrice);
                    statement.bindString(6, j.discountedPrice);
                    statement.bindString(7, j.retailPrice);
                    statement.bindString(8, j.vendor);
                    statement.bindString(9, j.brandId);
                    statement.bindLong(10, j.availableStock);
                    statement.bindString(11, j.uomSale);
                    statement.bindString(12, j.salesTaxId);
                    statement.bindString(13, j.purchaseTaxId);
                    statement.bindString(14, j.categoryId);
                    statement.bindString(15, j.categoryName);
                    statement.bindLong(16, j.quantity);
                    statement.bindString(17, j.bookedAt);
                    statement.bindLong(18, j.prevQuantity);
                    statement.bindLong(19, j.isPersonalizedProduct);
                    statement.bindLong(20, j.isProductReviewRequired);
                    statement.bindLong(21, j.canProceedOrder);
                    statement.bindLong(22, j.position);
                    statement.bindLong(23, j.itemSource);
                    statement.bindString(24, j.promoId);
                    statement.bindString(25, j.bundleProductId);
                    statement.bindLong(26, j.cartonSize);
                    statement.bindString(27, j.itemRowId);
                    statement.bindLong(28, j.createdAt);
                    statement.bindLong(29, j.updatedAt);
                    statement.bindString(30, j.tierGroupId);
                    statement.bindString(31, j.pricingTiers);
                    return Unit.INSTANCE;
                }

            case 1:
                // The only case that returns the helper's result instead of Unit.
                return UserJavascriptInterfaceBase.a((String) this.holder, (BrazeUser) obj);

            case 2:
                {
                    final String query = (String) obj;
                    Intrinsics.checkNotNullParameter(query, "it");
                    final SearchViewModel searchViewModel = (SearchViewModel) this.holder;
                    // The filter field is set to "voice_search" before the query is applied, so it
                    // already holds that value when onKeywordSelected runs.
                    searchViewModel.priceFilter = "voice_search";
                    final StateFlowImpl queryState = searchViewModel.queryState;
                    queryState.getClass();
                    // A null expected state makes the update unconditional, so the new query
                    // replaces the current value whatever it holds.
                    queryState.updateState(null, query);
                    searchViewModel.onKeywordSelected(query);
                    return Unit.INSTANCE;
                }

            default:
                {
                    final HttpRequestRetryConfig retryConfig = (HttpRequestRetryConfig) obj;
                    Intrinsics.checkNotNullParameter(retryConfig, "$this$install");
                    final HttpClientBuilder.RetrySettings settings = (HttpClientBuilder.RetrySettings) this.holder;
                    // The retry count is applied only when retrying is enabled; otherwise no
                    // request is retried.
                    retryConfig.maxRetries = settings.enableRetry ? settings.retryStrategy : 0;
                    // The exponential delay is installed only with retries enabled; with them off,
                    // maxRetries is 0 and no delay policy is set.
                    if (settings.enableRetry) {
                        HttpRequestRetryConfig.exponentialDelay$default(retryConfig, 1000L, 10000L, 25);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
