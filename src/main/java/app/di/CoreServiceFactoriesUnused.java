/*
 * Koin definition body whose factoryId picks one of four objects. Id 0 builds a
 * CategoryBrandManager over BrandOperations, id 3 a DefaultSendFallback over SessionRepository,
 * and id 4 a SystemClock that needs nothing from the scope. Ids 1 and 2 have no case, so they,
 * like any other value, reach default and build a SendOrderEventsUseCase from five dependencies.
 * Each dependency comes from a call on the scope given the wanted Kotlin class, and the result is
 * cast back to that class.
 */
package app.di;

import app.api.SessionStore;

import app.basket.repository.BasketRepository;

import app.brand.category.CategoryBrandManager;

import app.brand2.BrandOperations;

import app.catalog.remote.DefaultUserRepository;

import app.di2.AppComponent;

import app.order.events.OrderEventsTracker;

import app.order.events.SendOrderEventsUseCase;

import basket.usecase.ProductRepository;

import clock.Clock;

import clock.SystemClock;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import search.recent.RecentRepository;

import search.usecase.SaveRecentUseCase;

import session.data.SessionRepository;

import session.usecase.DefaultSendFallback;

/**
 * The kinds of CoreServiceFactories that the app does not use (the kind it uses stays in CoreServiceFactories). Kept out of the build.
 *
 * Koin definition lambda shared by several bindings; the instance's factoryId picks which object
 * invoke builds, so ids must stay in step with the module that registers them.
 */
public final class CoreServiceFactoriesUnused implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    /**
     * The id is final and set once, so one instance always builds the same kind of object.
     */
    public CoreServiceFactoriesUnused(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Koin passes the receiver scope and the call's parameters untyped; both casts fail with
        // ClassCastException if anything else is passed.
        Scope factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        switch (this.factoryId) {
            case 0:
                // The label names the Kotlin receiver of a factory definition; a null scope or
                // parameters throws before any lookup.
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // This is a factory, so each request yields a new manager holding whatever
                // BrandOperations the call on the scope returns.
                return new CategoryBrandManager((BrandOperations) factory.a(null, null, Reflection.getOrCreateKotlinClass(BrandOperations.class)));
            case 3:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Same shape as case 0, with SessionRepository as the single dependency.
                return new DefaultSendFallback((SessionRepository) factory.a(null, null, Reflection.getOrCreateKotlinClass(SessionRepository.class)));
            case 4:
                // Labelled as a single definition, so Koin keeps one SystemClock for the whole
                // container.
                Intrinsics.checkNotNullParameter(factory, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // With no fetch, this case cannot fail on a missing definition; only the null
                // checks above can throw.
                return new SystemClock();
            // Every id other than 0 to 4 lands here, so an unknown id silently builds
            // SendOrderEventsUseCase instead of failing.
            default:
                // Ids 1 and 2 reach this body as well as unknown ones, because only 0, 3 and 4
                // have cases.
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Each dependency is resolved by type with no qualifier; a missing definition
                // makes the whole construction fail.
                return new SendOrderEventsUseCase((OrderEventsTracker) factory.a(null, null, Reflection.getOrCreateKotlinClass(OrderEventsTracker.class)), (ProductRepository) factory.a(null, null, Reflection.getOrCreateKotlinClass(ProductRepository.class)), (BasketRepository) factory.a(null, null, Reflection.getOrCreateKotlinClass(BasketRepository.class)), (SessionStore) factory.a(null, null, Reflection.getOrCreateKotlinClass(SessionStore.class)), (Clock) factory.a(null, null, Reflection.getOrCreateKotlinClass(Clock.class)));
        }
    }
}
