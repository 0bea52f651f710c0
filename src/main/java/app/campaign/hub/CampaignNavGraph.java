/*
 * Registers three campaign destinations on a NavGraphBuilder when invoked as the NavHost builder
 * lambda: a loader route with no arguments, plus tab and detail routes that each take a campaignId
 * path argument. The fragment, view model, nav controller and the two state holders captured at
 * construction are handed into the content lambdas, so the destinations render against the same
 * shared state. The call returns VoidResult.INSTANCE once all three are added.
 */
package app.campaign.hub;

import app.bundle2.MultiLambda;
import app.bundle2.SchemaMapper;

import navgraph.NavGraphBuilder;
import navgraph.NavController;

import core.VoidResult;

import collections.Lists;

import window.overlay.Lambda1;

import lambdas.ComposableBlock;

import lang.Checks;

import navcompose.NavComposables;

import widgets.NavArguments;

import bazaar.tech.com.campaign.ui.detail.view.screen.CampaignDetailContent;
import bazaar.tech.com.campaign.ui.detail.view.screen.CampaignDetailSuccessContent;
import bazaar.tech.com.campaign.ui.detail.view.screen.CampaignStatusContent;
import bazaar.tech.com.campaign.ui.detail.view.screen.CampaignTabsFragment;
import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignHubViewModel;

import java.util.List;

import state.MutableIntState;
import state.MutableState2;

/**
 * Builds the campaign navigation graph.
 */
public final class CampaignNavGraph implements Lambda1 {

    public final CampaignTabsFragment tabsFragment;
    public final CampaignHubViewModel viewModel;
    public final NavController navController;
    public final MutableState2 state;
    public final MutableIntState stateHolder;

    public CampaignNavGraph(NavController navController,
                            CampaignTabsFragment tabsFragment,
                            CampaignHubViewModel viewModel,
                            MutableIntState stateHolder,
                            MutableState2 state) {
        this.tabsFragment = tabsFragment;
        this.viewModel = viewModel;
        this.navController = navController;
        this.state = state;
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke(Object obj) {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;

        // Rejects a null builder before any destination is registered.
        Checks.checkParameter(navGraphBuilder, "$this$NavHost");

        // Not found / loader composable
        CampaignDetailContent contentLambda = new CampaignDetailContent(
                this.tabsFragment,
                this.viewModel,
                this.navController,
                this.state
        );
        // This route has no argument list; its content gets the fragment, view model, controller
        // and shared state.
        NavComposables.composable(
                navGraphBuilder,
                "CAMPAIGN_NOT_FOUND_OR_LOADER",
                null,
                new ComposableBlock(true, -359187785, contentLambda),
                254
        );

        // Tab screen with argument
        List argumentList = Lists.of(
                NavArguments.argument("campaignId", new SchemaMapper(2))
        );

        // Only the tab content also receives the int state holder, besides the shared state the
        // loader uses.
        CampaignDetailSuccessContent tabContentLambda = new CampaignDetailSuccessContent(
                this.navController,
                this.tabsFragment,
                this.viewModel,
                this.stateHolder,
                this.state
        );

        NavComposables.composable(
                navGraphBuilder,
                "CAMPAIGN_TAB/{campaignId}",
                argumentList,
                new ComposableBlock(true, 1383057774, tabContentLambda),
                252
        );

        // Detail screen with argument
        List argumentList2 = Lists.of(
                NavArguments.argument("campaignId", new MultiLambda(2))
        );

        // The detail content needs only the nav controller, which it uses to navigate onward.
        CampaignStatusContent detailContentLambda = new CampaignStatusContent(this.navController);

        // The detail route uses its own argument list, built with a MultiLambda mapper instead of
        // the SchemaMapper used for the tab route.
        NavComposables.composable(
                navGraphBuilder,
                "CAMPAIGN_DETAIL/{campaignId}",
                argumentList2,
                new ComposableBlock(true, 1485534767, detailContentLambda),
                252
        );

        return VoidResult.INSTANCE;
    }
}
