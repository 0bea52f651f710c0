/*
 * Wraps AppComponent.SwitchingProvider in Dagger's DoubleCheck, so the object for an id is created
 * lazily under double-checked locking.
 */
package app.di5;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Providers of the application component's singleton bindings: each id is built once, on first
 * get(), by AppComponent.SwitchingProvider and then reused.
 */
public final class ScopedProviders {

    private ScopedProviders() {
    }

    /**
     * Each call makes a new wrapper, so two calls with the same id give two independently cached
     * instances.
     */
    public static <T> Provider<T> create(AppComponent component, int id) {
        return DoubleCheck.provider(new AppComponent.SwitchingProvider<T>(component, id));
    }
}
