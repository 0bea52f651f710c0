package app.compose.content;

import app.wallet3.LedgerHistoryPagingSource;
import app.wallet3.WalletPagerFactory;
import bazaar.tech.com.signup.fragments.OutOfServiceAreaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument callback with eight behaviours chosen by selector; the target's type must match the
 * branch or the cast throws. Kinds 6 (the out-of-service screen's change of location) and 7 (the
 * ledger's paging source) are the ones the app creates; the other kinds are in
 * SwitchedActionFunctionUnused.
 */
public final class SwitchedActionFunction implements Function0<Object> {

    // Selects which action this callback runs.
    public final int selector;

    public final Object target;

    public SwitchedActionFunction(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (this.selector != 6) {
            // Each call builds a new paging source, so paging state is never carried over
            // between calls.
            return new LedgerHistoryPagingSource(((WalletPagerFactory) this.target).client);
        }
        ((OutOfServiceAreaFragment) this.target).getNavController().navigate(2131361906, null, null);
        return Unit.INSTANCE;
    }
}
