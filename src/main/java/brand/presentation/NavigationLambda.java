/*
 * Adds two Compose destinations for the account-deletion flow to a navigation graph under
 * construction. Step 1 receives the NavController; step 2 receives the NavController plus a
 * no-argument callback held in argument0. Each destination is keyed by the Kotlin class of its
 * AccountDestination type and built by a ComposeNavigatorDestinationBuilder from the graph's own
 * ComposeNavigator. Both are added with all transitions left null. Step 1 is registered before
 * step 2, and invoke returns Unit.
 */
package brand.presentation;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder;

import account.screens.DeleteAccountStep1Content;
import account.screens.DeleteAccountStep2Content;

import bazaar.tech.com.accountSettings.ui.navigation.AccountDestination;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the two delete-account screens on a graph builder (kind 1, the one the app uses; kind 0,
 * the brand impressions, is in NavigationLambdaUnused.java, kept out of the build).
 */
public final class NavigationLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object receiver;
    public final Object argument0;

    public NavigationLambda(int kind, Object receiver, Object argument0) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument0 = argument0;
    }

    @Override
    public final Object invoke(Object obj) {
        // argument0 is cast to a Function0 when step 2 is built, so it must be a no-argument
        // function or invoke fails there.
        Object logoutCallback = this.argument0;
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        // obj must be the NavGraphBuilder and receiver the NavController. Both casts happen before
        // any destination is added.
        NavController navController = (NavController) this.receiver;
        DeleteAccountStep1Content step1Content = new DeleteAccountStep1Content(navController);
        // Wraps the step 1 content as a composable lambda, which the builder below receives cast
        // to a four-argument function.
        ComposableLambda composableLambdaImpl = ComposableLambdaKt.composableLambdaInstance(1177693, true, step1Content);
        // The provider comes from the graph builder itself, so both destinations use the navigator
        // registered for this graph.
        NavigatorProvider navigatorProvider = navGraphBuilder.getProvider();
        ComposeNavigator navigator = navigatorProvider.getNavigator(ComposeNavigator.class);
        // One empty type map is shared by both destinations, so neither declares custom argument
        // types.
        java.util.Map typeMap = MapsKt.emptyMap();
        ComposeNavigatorDestinationBuilder step1Destination = new ComposeNavigatorDestinationBuilder(navigator, Reflection.getOrCreateKotlinClass(AccountDestination.DeleteAccountStep1.class), typeMap, (kotlin.jvm.functions.Function4) composableLambdaImpl);
        // Null transitions leave each animation to the defaults of the host that shows the graph.
        step1Destination.setEnterTransition(null);
        step1Destination.setExitTransition(null);
        step1Destination.setPopEnterTransition(null);
        step1Destination.setPopExitTransition(null);
        step1Destination.setSizeTransform(null);
        // destination builds the entry from step1Destination and adds it to the graph, so the
        // setters above must run before this call to take effect.
        navGraphBuilder.destination(step1Destination);
        // The callback goes only to step 2, so only the second screen can reach it.
        DeleteAccountStep2Content step2Content = new DeleteAccountStep2Content(navController, (kotlin.jvm.functions.Function0) logoutCallback);
        ComposableLambda composableLambdaImpl2 = ComposableLambdaKt.composableLambdaInstance(866499142, true, step2Content);
        // Fetched from the same provider that supplied step 1's navigator.
        ComposeNavigator navigator2 = navigatorProvider.getNavigator(ComposeNavigator.class);
        ComposeNavigatorDestinationBuilder step2Destination = new ComposeNavigatorDestinationBuilder(navigator2, Reflection.getOrCreateKotlinClass(AccountDestination.DeleteAccountStep2.class), typeMap, (kotlin.jvm.functions.Function4) composableLambdaImpl2);
        step2Destination.setEnterTransition(null);
        step2Destination.setExitTransition(null);
        step2Destination.setPopEnterTransition(null);
        step2Destination.setPopExitTransition(null);
        step2Destination.setSizeTransform(null);
        // Step 2 is added last, after all of its transitions have been cleared.
        navGraphBuilder.destination(step2Destination);
        return Unit.INSTANCE;
    }
}
