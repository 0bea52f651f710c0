/*
 * Injection entry point the generated component implements to fill in a ledger history fragment.
 */
package app.wallet.ui;

import bazaar.tech.com.wallet.view.LedgerHistoryFragment;

public interface LedgerHistoryInjector {
    void injectLedgerHistory(LedgerHistoryFragment ledgerHistoryFragment);
}
