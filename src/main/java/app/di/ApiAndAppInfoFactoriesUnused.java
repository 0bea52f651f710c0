/*
 * Koin definition body whose factoryId picks what invoke builds. Only one body exists: case 2 and
 * default share it, so every id returns a new DeleteAccountViewModel. Its four arguments come from
 * calls on the scope, each given the wanted Kotlin class with null for the other two arguments,
 * and each result is cast to that class.
 */
package app.di;

import account.delete.DeleteAccountViewModel;

import app.account.analytics.DeleteAccountEvents;

import app.api.SessionStore;

import dates.DateHelper;

import app.device.ConfigSource;

import app.profile2.ProfileRepository;

import app.wallet3.DefaultWalletExternalRepository;

import app.wallet3.WalletRepository;

import clock.Clock;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import network.connectivity.HttpClientBuilder;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import session.usecase.ClearSession;

import wallet2.WalletApi;

/**
 * The kinds of ApiAndAppInfoFactories that the app does not use (the kind it uses stays in ApiAndAppInfoFactories). Kept out of the build.
 *
 * Koin definition lambda; ids 0 to 2 are factories and the default builds the shared HTTP client
 * configuration.
 */
public final class ApiAndAppInfoFactoriesUnused implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    public ApiAndAppInfoFactoriesUnused(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Koin hands over the receiver scope and the parameters as Object, and anything else fails
        // these casts with ClassCastException.
        Scope factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        switch (this.factoryId) {
            case 2:
            default:
                // The receiver label is that of a factory block, and a null scope or null
                // parameters throw before any dependency is fetched.
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Arguments are fetched left to right, so the first fetch that throws stops the
                // rest and no view model is made.
                return new DeleteAccountViewModel((SessionStore) factory.a(null, null, Reflection.getOrCreateKotlinClass(SessionStore.class)), (ProfileRepository) factory.a(null, null, Reflection.getOrCreateKotlinClass(ProfileRepository.class)), (ClearSession) factory.a(null, null, Reflection.getOrCreateKotlinClass(ClearSession.class)), (DeleteAccountEvents) factory.a(null, null, Reflection.getOrCreateKotlinClass(DeleteAccountEvents.class)));
            // A single definition, so device and locale values are read once and frozen for the
            // container's lifetime; later locale or time-zone changes are not picked up.
        }
    }
}
