/*
 * Function0 holding the action behind two buttons, chosen by which constructor built it. Variant 0
 * checks a delete-account confirmation: the typed store name must equal the user's store name and
 * a reason must be selected, and then a boolean state is set to true, otherwise a message explains
 * the first problem. Variant 1 builds a text describing an order's payment from one of three
 * string templates, shares it, and passes the same text to a callback.
 */
package app.store;

import account.delete.DeleteAccountMessage;
import account.delete.DeleteAccountViewModel;

import android.content.Context;

import app.deeplink.model.User;

import app.order.ui.DetailsUiState;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import share.ShareUtils;

import state.MutableState2;

public final class DialogActionRunner implements Function0 {
    /**
     * Fixed by the constructor: 0 for the delete-account check, 1 for order sharing.
     */
    public final int variant;
    /**
     * A DeleteAccountViewModel in variant 0, an order details state in variant 1.
     */
    public final Object source;
    /**
     * A MutableState2 set to true in variant 0, a Function1 receiving the built message in variant
     * 1.
     */
    public final Object output;
    public final Context context;

    public DialogActionRunner(DeleteAccountViewModel deleteAccountViewModel, MutableState2 mutableState2, Context context) {
        this.variant = 0;
        this.source = deleteAccountViewModel;
        this.output = mutableState2;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Object output = this.output;
        Context context = this.context;
        Object source = this.source;
        switch (this.variant) {
            case 0: {
                DeleteAccountViewModel viewModel = (DeleteAccountViewModel) source;
                // The finish event is reported before validation, so it fires whether or not the
                // check passes.
                viewModel.events.onFinishClicked();
                String enteredName = (String) viewModel.storeNameInput.getValue();
                User user = viewModel.userProvider.get();
                String storeName;
                if (user != null) {
                    // Prefer the localized store name, fall back to the plain one.
                    storeName = user.localizedStoreName;
                    // An empty localized name, for example "" with storeName "Shop", makes the
                    // comparison use "Shop".
                    if (storeName.length() <= 0) {
                        storeName = user.storeName;
                    }
                } else {
                    storeName = null;
                }
                // areEqual is null-aware: with no user the expected name is null, so only a null
                // input would match.
                boolean nameMatches = Intrinsics.areEqual(enteredName, storeName);
                MutableStateFlow selectedReason = viewModel.selectedReason;
                // Success needs both a matching name and a non-empty reason, and then shows no
                // message.
                if (nameMatches && ((CharSequence) selectedReason.getValue()).length() > 0) {
                    ((MutableState2) output).setValue(Boolean.TRUE);
                } else {
                    // An empty reason is reported before a name mismatch, so with both wrong the
                    // user sees REASON_NOT_SELECTED; INVALID_STORE_NAME appears only when a reason
                    // is set.
                    Messages.show(context, ((CharSequence) selectedReason.getValue()).length() == 0
                            ? DeleteAccountMessage.REASON_NOT_SELECTED.getMessage()
                            : DeleteAccountMessage.INVALID_STORE_NAME.getMessage());
                }
                return Unit.INSTANCE;
            }
            default: {
                DetailsUiState.DefaultOrderDetailsUiState uiState = (DetailsUiState.DefaultOrderDetailsUiState) source;
                String walletCode = uiState.walletCode;
                // Every field is checked before any text is built, so a null field throws before
                // anything is shared.
                Intrinsics.checkNotNullParameter(context, "<this>");
                Intrinsics.checkNotNullParameter(walletCode, "walletCode");
                String orderNumber = uiState.orderNumber;
                Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
                String totalPrice = uiState.totalPrice;
                Intrinsics.checkNotNullParameter(totalPrice, "totalPrice");
                String coins = uiState.coins;
                Intrinsics.checkNotNullParameter(coins, "coins");
                String credit = uiState.credit;
                Intrinsics.checkNotNullParameter(credit, "credit");
                String cash = uiState.cash;
                Intrinsics.checkNotNullParameter(cash, "cash");
                String message;
                // Credit and coins both non-empty picks the six-argument template; credit alone
                // drops coins; otherwise the template gets coins but neither credit nor cash. For
                // example credit "" with coins "5", or both empty, takes the last branch.
                if (credit.length() > 0 && coins.length() > 0) {
                    message = context.getResources().getString(2132018729, walletCode, orderNumber, totalPrice, coins, credit, cash);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                } else if (credit.length() > 0) {
                    message = context.getResources().getString(2132018730, walletCode, orderNumber, totalPrice, credit, cash);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                } else {
                    message = context.getResources().getString(2132018728, walletCode, orderNumber, totalPrice, coins);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                }
                String title = context.getString(2132018732);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                // shareText is called first, then the output callback receives the exact message
                // that was shared.
                ShareUtils.shareText(context, title, message);
                ((Function1) output).invoke(message);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets variant 1; note the parameter order differs from the variant 0 constructor.
     */
    public DialogActionRunner(Context context, DetailsUiState.DefaultOrderDetailsUiState defaultOrderDetailsUiState, Function1 function1) {
        this.variant = 1;
        this.context = context;
        this.source = defaultOrderDetailsUiState;
        this.output = function1;
    }
}
