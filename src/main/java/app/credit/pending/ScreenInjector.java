/*
 * Injection entry point for CreditDetailPendingFragment, which HiltInjectedScreenFragment calls on
 * first attach.
 */
package app.credit.pending;

public interface ScreenInjector {
    void inject(CreditDetailPendingFragment creditDetailPendingFragment);
}
