/*
 * Injection entry point that HiltBaseFragment casts its generated component to.
 */
package address.hilt;

import bazaar.tech.com.useraddress.view.fragment.ModifyAddressFragment;

public interface FragmentInjector {
    void inject(ModifyAddressFragment modifyAddressFragment);
}
