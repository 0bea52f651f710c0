/*
 * Member-injection entry for a LendingDetailsFragment, which HiltBaseFragment calls once on
 * attach.
 */
package app.credit.pending;

public interface GalvedorDetailInjector {
    void inject(LendingDetailsFragment fragment);
}
