/*
 * Injection entry point for CreditDetailPaidFragment, which HiltInjectedFragment calls on first
 * attach.
 */
package app.credit.pending;

public interface DialogInjector {
    void inject(CreditDetailPaidFragment currentCreditDetailFragment);
}
