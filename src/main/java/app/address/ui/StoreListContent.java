/*
 * Builder run on a LazyListScope that passes content blocks to scope.a in a fixed order set by an
 * OrderSummaryUIState. Two flags on the state decide whether the optional header and the payment
 * item come first. The header, wallet credit and price breakdown blocks then follow on every run,
 * in that order.
 */
package app.address.ui;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListScope;

import app.billing.state.OrderSummaryUIState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class StoreListContent implements Function1 {
    public final OrderSummaryUIState uiState;
    public final Function1 paymentItemCallback;
    public final Function0 walletCreditCallback;

    public StoreListContent(OrderSummaryUIState uiState, Function1 paymentItemCallback, Function0 walletCreditCallback) {
        this.uiState = uiState;
        this.paymentItemCallback = paymentItemCallback;
        this.walletCreditCallback = walletCreditCallback;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        LazyListScope scope = (LazyListScope) scopeObject;
        // A null scope throws NullPointerException before any content is passed.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        OrderSummaryUIState orderSummaryUIState = this.uiState;
        if (orderSummaryUIState.showOptionalHeader) {
            scope.a(null, null, CheckoutComposables.optionalHeaderContent);
        }
        if (orderSummaryUIState.showPaymentItem) {
            // Each wrapped block gets its own fixed key. The wallet and price blocks receive the
            // whole state, while the payment block gets only its callback.
            scope.a(null, null, new ComposableLambdaImpl(true, 604735955, new PaymentItemContent(this.paymentItemCallback)));
        }
        scope.a(null, null, CheckoutComposables.headerContent);
        scope.a(null, null, new ComposableLambdaImpl(true, 1915217656, new WalletCreditItem(orderSummaryUIState, this.walletCreditCallback)));
        scope.a(null, null, new ComposableLambdaImpl(true, 219194297, new PriceBreakdownItem(orderSummaryUIState)));
        return Unit.INSTANCE;
    }
}
