/*
 * Lets the Hilt component inject an AirtimeFragment; BaseContentBinding casts its component to
 * this interface.
 */
package airtimeshared;

import com.tech.bazaar.airtime.ui.base.AirtimeFragment;

/**
 * Component contract that fills AirtimeFragment's injected members. It is called once from
 * BaseContentBinding.onAttach.
 */
public interface AirtimeInjector {
    void injectAirtimeFragment(AirtimeFragment airtimeFragment);
}
