package app.di;

import app.catalog.remote.DefaultUserRepository;

import app.di2.AppComponent;

import clock.Clock;
import search.recent.RecentSearchesRepository;
import search.usecase.SaveRecentUseCase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Koin definition lambda shared by several bindings; the instance's factoryId picks which object
 * invoke builds, so ids must stay in step with the module that registers them.
 *
 * Only the kind the app uses is here; the other kinds are in CoreServiceFactoriesUnused.java, kept out of the build.
 */
public final class CoreServiceFactories implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    public CoreServiceFactories(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Koin passes the receiver scope and the call's parameters untyped; both casts fail with
        // ClassCastException if anything else is passed.
        Scope koinScope = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        switch (this.factoryId) {
            case 2:
                Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new SaveRecentUseCase((RecentSearchesRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RecentSearchesRepository.class), null, null));
            case 1:
            default:
                Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new DefaultUserRepository((AppComponent) koinScope.get(Reflection.getOrCreateKotlinClass(AppComponent.class), null, null), (Clock) koinScope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null));
        }
    }
}
