package app.ui.hilt;

/**
 * The fragment component as HiltBaseFragment casts it on attach: BillPaymentFragment has no field to
 * inject, so the contract has no member.
 */
public interface FragmentInjector {
}
