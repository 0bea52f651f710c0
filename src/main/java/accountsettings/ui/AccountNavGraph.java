/*
 * Builds the account navigation graph when invoked as the NavHost builder lambda. It adds a
 * compose destination for AccountDestination.AccountSettings whose content is an
 * AccountSettingsContent holding the nav controller and both callbacks. It then nests a
 * DeleteAccountGraph subgraph that starts at DeleteAccountStep1 and is filled by a
 * NavigationLambda given only the controller and the logout callback. Both levels share one empty
 * type map and the host builder's navigator provider, so the onComplete callback reaches only the
 * settings content.
 */
package accountsettings.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import brand.presentation.NavigationLambda;

import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavigatorProvider;

import androidx.navigation.compose.ComposeNavigatorDestinationBuilder;
import androidx.navigation.compose.ComposeNavigator;

import kotlin.Unit;

import bazaar.tech.com.accountSettings.ui.navigation.AccountDestination;
import bazaar.tech.com.accountSettings.ui.navigation.AccountSettingsSubGraph;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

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
        NavGraphBuilder graphBuilder = (NavGraphBuilder)builder;
        // Fails fast, naming the receiver, if the builder lambda is called with a null
        // NavGraphBuilder.
        Intrinsics.checkNotNullParameter(graphBuilder, "$this$NavHost");
        Function0 onCompleteCallback = this.$onCompleteCallback;
        NavController navController = this.$navController;
        Function0 logoutCallback = this.$logoutCallback;
        AccountSettingsContent accountSettingsContent = new AccountSettingsContent(navController, logoutCallback, onCompleteCallback);
        ComposableLambda composableLambdaImpl = ComposableLambdaKt.composableLambdaInstance(-1452953293, true, accountSettingsContent);
        java.util.Map typeMap = MapsKt.emptyMap();
        NavigatorProvider navProvider = graphBuilder.getProvider();
        // Dereferences the provider so a null provider fails here rather than inside getNavigator.
        navProvider.getClass();
        ComposeNavigator navigator = navProvider.getNavigator(ComposeNavigator.class);
        KClass destinationClass = Reflection.getOrCreateKotlinClass(AccountDestination.AccountSettings.class);
        ComposeNavigatorDestinationBuilder composeDestination = new ComposeNavigatorDestinationBuilder(navigator, destinationClass, typeMap, (Function4) composableLambdaImpl);
        // All four transitions and the size transform are set to null before the destination is
        // added, leaving none defined on this destination.
        composeDestination.setEnterTransition(null);
        composeDestination.setExitTransition(null);
        composeDestination.setPopEnterTransition(null);
        composeDestination.setPopExitTransition(null);
        composeDestination.setSizeTransform(null);
        graphBuilder.destination(composeDestination);
        // Null checks on the two values the subgraph receives; onCompleteCallback is not passed on
        // to it.
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(logoutCallback, "logoutCallback");
        AccountDestination.DeleteAccountStep1 startDestination = AccountDestination.DeleteAccountStep1.INSTANCE;
        // NavigationLambda is built with selector 1 and invoked once on subBuilder before build,
        // so whatever it adds is part of the built subgraph.
        NavigationLambda navigationLambda = new NavigationLambda(1, navController, logoutCallback);
        KClass graphClass = Reflection.getOrCreateKotlinClass(AccountSettingsSubGraph.DeleteAccountGraph.class);
        // The subgraph reuses the host's provider and empty type map, with DeleteAccountStep1 as
        // start destination and DeleteAccountGraph as its class.
        NavGraphBuilder subBuilder = new NavGraphBuilder(navProvider, startDestination, graphClass, typeMap);
        navigationLambda.invoke(subBuilder);
        androidx.navigation.NavGraph graph = subBuilder.build();
        // The whole built subgraph is added as a single destination of the host graph.
        graphBuilder.addDestination(graph);
        return Unit.INSTANCE;
    }
}
