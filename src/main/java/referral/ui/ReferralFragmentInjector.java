/*
 * Contract for setting the dependencies of an invite referral fragment.
 */
package referral.ui;

import bazaar.tech.com.referral.ui.InviteReferralFragment;

public interface ReferralFragmentInjector {
    void injectFragment(InviteReferralFragment fragment);
}
