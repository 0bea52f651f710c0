package accountsettings.ui;

import B0.ComposableLambdaImpl;

import Bi.NavigationLambda;

import P2.NavController;
import P2.NavGraphBuilder;

import R2.ComposeDestination;
import R2.ComposeGraphNavigator;
import R2.ComposeNavigator;

import kotlin.Unit;

import bazaar.tech.com.accountSettings.ui.navigation.AccountDestination;
import bazaar.tech.com.accountSettings.ui.navigation.AccountSettingsSubGraph;

import bp.EmptyTypeMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import kotlin.reflect.KClass;

/**
 * Builds the account nav graph: an account settings screen plus a nested delete-account graph.
 */
public final class AccountNavGraph implements Function1 {
    public final NavController $navController;
    public final Function0 $logoutCallback;
    public final Function0 $onCompleteCallback;

    public AccountNavGraph(NavController $navController, Function0 $logoutCallback, Function0 $onCompleteCallback) {
        this.$navController = $navController;
        this.$logoutCallback = $logoutCallback;
        this.$onCompleteCallback = $onCompleteCallback;
    }

    @Override
    public final Object invoke(Object builder) {
        NavGraphBuilder $this$NavHost = (NavGraphBuilder)builder;
        Intrinsics.checkNotNullParameter($this$NavHost, "$this$NavHost");
        Function0 onCompleteCallback = this.$onCompleteCallback;
        NavController navController = this.$navController;
        Function0 logoutCallback = this.$logoutCallback;
        AccountSettingsContent accountSettingsContent = new AccountSettingsContent(navController, logoutCallback, onCompleteCallback);
        // The lambda is created with tracking enabled; the numeric key identifies it to the
        // Compose runtime.
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(true, -1452953293, accountSettingsContent);
        EmptyTypeMap typeMap = EmptyTypeMap.INSTANCE;
        androidx.navigation.r_2 navProvider = $this$NavHost.provider;
        navProvider.getClass();
        ComposeNavigator navigator = (ComposeNavigator) navProvider.b(androidx.navigation.r_2.a_2.a(ComposeNavigator.class));
        ReflectionFactory factory = Reflection.factory;
        KClass destinationClass = factory.getOrCreateKotlinClass(AccountDestination.AccountSettings.class);
        ComposeDestination composeDestination = new ComposeDestination(navigator, destinationClass, composableLambdaImpl);
        // Null transitions make this destination use the host defaults.
        composeDestination.enterTransition = null;
        composeDestination.exitTransition = null;
        composeDestination.popEnterTransition = null;
        composeDestination.popExitTransition = null;
        composeDestination.sizeTransform = null;
        $this$NavHost.addDestination(composeDestination);
        // Both values are checked only before the delete graph gets built; onCompleteCallback is
        // used only by the settings screen.
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(logoutCallback, "logoutCallback");
        // The delete-account flow always opens at step 1.
        AccountDestination.DeleteAccountStep1 startDestination = AccountDestination.DeleteAccountStep1.INSTANCE;
        NavigationLambda navigationLambda = new NavigationLambda(1, navController, logoutCallback);
        KClass graphClass = factory.getOrCreateKotlinClass(AccountSettingsSubGraph.DeleteAccountGraph.class);
        NavGraphBuilder subBuilder = new NavGraphBuilder(navProvider, startDestination, graphClass, typeMap);
        // The navigation lambda fills the sub-builder before build(); destinations added after
        // build would not appear.
        navigationLambda.invoke(subBuilder);
        androidx.navigation.k graph = subBuilder.build();
        if(graph instanceof ComposeGraphNavigator.ComposeNavigatorDestination) {
            ComposeGraphNavigator.ComposeNavigatorDestination destination = (ComposeGraphNavigator.ComposeNavigatorDestination) graph;
        }
        // Adds the built subgraph as a node of the parent graph.
        $this$NavHost.nodes.add(graph);
        return Unit.INSTANCE;
    }
}
