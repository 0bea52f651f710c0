/*
 * Navigates by joining its two string arguments into the route "screenName/campaignId" and passing
 * it, with the stored controller, to androidx.navigation.e_2.s. For example, "CAMPAIGN_DETAIL" and
 * "42" give "CAMPAIGN_DETAIL/42", which matches a template registered in CampaignNavGraph.
 */
package app.campaign.hub;

import strings.TextJoiner;

import navgraph.NavController;

import core.VoidResult;

import window.overlay.Lambda2;

import lang.Checks;

/**
 * Navigates to the given screen for a campaign.
 */
public final class NavigateToScreen implements Lambda2 {

    public final NavController navController;

    public NavigateToScreen(NavController navController) {
        this.navController = navController;
    }

    @Override
    public Object invoke(Object obj0, Object obj1) {
        String campaignId = (String) obj0;
        String screenName = (String) obj1;

        // Both arguments are rejected if null, before any route is built.
        Checks.checkParameter(campaignId, "campaignId");
        Checks.checkParameter(screenName, "screenName");

        String route = TextJoiner.join(
                new StringBuilder().append(screenName),
                "/",
                campaignId
        );

        int navFlags = 6;
        androidx.navigation.e_2.s(this.navController, route, null, navFlags);

        return VoidResult.INSTANCE;
    }
}
