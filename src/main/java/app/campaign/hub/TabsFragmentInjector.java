/*
 * Injection entry point that HiltFragmentBase casts its generated component to before injecting
 * the fragment.
 */
package app.campaign.hub;

import bazaar.tech.com.campaign.ui.detail.view.screen.CampaignTabsFragment;

public interface TabsFragmentInjector {

    void inject(CampaignTabsFragment tabsFragment0);
}
