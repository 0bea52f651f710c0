/*
 * Injection entry point the generated component implements to fill in a wallet fragment.
 */
package app.wallet.ui;

import bazaar.tech.com.wallet.view.WalletFragment;

public interface WalletInjector {
    void injectWalletFragment(WalletFragment walletFragment);
}
