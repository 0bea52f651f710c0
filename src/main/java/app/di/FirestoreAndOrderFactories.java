package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import firestore.cache.CachingDocumentFetcher;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Koin definition lambda chosen by factoryId; ids must stay aligned with their registration.
 *
 * Only kind 1 (the Firestore document fetcher) is here; kind 0 and the default stand in
 * FirestoreAndOrderFactoriesUnused.java, kept out of the build.
 */
public final class FirestoreAndOrderFactories implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    public FirestoreAndOrderFactories(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope koinScope = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        switch (this.factoryId) {
            case 1:
            default:
                // A single definition, so the Firestore-backed fetcher and its cache are shared
                // across the container.
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // FirebaseFirestore.getInstance() returns the default app's instance; Firebase
                // must be initialised before this single is first resolved.
                return new CachingDocumentFetcher(new dev.gitlive.firebase.firestore.FirebaseFirestore(FirebaseFirestore.getInstance()));
        }
    }
}
