/*
 * Injection contract the fragment base casts its component to on attach.
 */
package ladder.ui;

import bazaar.tech.com.campaign.ui.ladder.view.screen.CampaignDetailFragment;

public interface CampaignDetailInjector {
    void inject(CampaignDetailFragment fragment);
}
