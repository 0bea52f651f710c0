/*
 * Injection target that HiltWalletNavHostFragmentBase casts its generated component to.
 */
package app.navhost.util;

public interface WalletNavHostInjector {
    /**
     * Called at most once per fragment instance, from its first attach.
     */
    void onCallback(WalletNavHostFragment fragment);
}
