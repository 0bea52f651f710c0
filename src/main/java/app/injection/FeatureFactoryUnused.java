/*
 * Builds one feature object per invoke, chosen by kind. Kind 1 builds a DeliveryDateViewModel,
 * kind 2 a DefaultPaymentMethodLocalDataSource, and any other kind, 0 included, a
 * DefaultProfileRepository. Every branch casts its arguments to Yr.a_2 and Vr.a_2 and null-checks
 * both. It then gets each constructor argument through the receiver's a method with a null
 * qualifier and the Kotlin class of the wanted type, in constructor order, left to right.
 */
package app.injection;

import app.api.BazaarApi;
import app.api.SessionStore;

import local.encryption.PreferencesAdapter;

import dates.DateHelper;

import app.billing.state.DeliveryDateViewModel;

import order.detail.DeliveryTimeSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import payment.local.DefaultPaymentMethodLocalDataSource;

import app.profile2.DefaultProfileRepository;

import account.remote.ProfileGateway;

import time.WallClock;

/**
 * The kinds of FeatureFactory that the start does not use (kind 0, registered by AppModuleInitializer,
 * stays in FeatureFactory). Kept out of the build.
 *
 * kind picks what gets built; the receiver label in each null check shows whether that branch is
 * meant for single or factory.
 */
public final class FeatureFactoryUnused implements Function2 {
    /**
     * Negative values and anything above 2 fall to the profile-repository branch.
     */
    public final int kind;

    public FeatureFactoryUnused(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        switch (kind) {
            case 1:
                Yr.a_2 factoryScope = (Yr.a_2) $this$single;
                Vr.a_2 factoryParameters = (Vr.a_2) it;
                // The label only feeds the message thrown when the receiver is null.
                Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
                Intrinsics.checkNotNullParameter(factoryParameters, "it");
                // kind 1 builds a new view model each time from the delivery time source and date
                // helper in the scope.
                return new DeliveryDateViewModel((DeliveryTimeSource) factoryScope.a(null, null, Reflection.getOrCreateKotlinClass(DeliveryTimeSource.class)), (DateHelper) factoryScope.a(null, null, Reflection.getOrCreateKotlinClass(DateHelper.class)));
            case 2:
                Yr.a_2 dataSourceScope = (Yr.a_2) $this$single;
                Vr.a_2 dataSourceParameters = (Vr.a_2) it;
                // Only this branch uses the $this$single label; the others use $this$factory.
                Intrinsics.checkNotNullParameter(dataSourceScope, "$this$single");
                Intrinsics.checkNotNullParameter(dataSourceParameters, "it");
                // kind 2 combines the preferences adapter with one more dependency from the scope.
                return new DefaultPaymentMethodLocalDataSource((PreferencesAdapter) dataSourceScope.a(null, null, Reflection.getOrCreateKotlinClass(PreferencesAdapter.class)), (lr.c_2) dataSourceScope.a(null, null, Reflection.getOrCreateKotlinClass(lr.c_2.class)));
            default:
                Yr.a_2 repositoryScope = (Yr.a_2) $this$single;
                Vr.a_2 repositoryParameters = (Vr.a_2) it;
                // A null receiver here throws with the $this$factory label, even though invoke
                // names its parameter $this$single.
                Intrinsics.checkNotNullParameter(repositoryScope, "$this$factory");
                Intrinsics.checkNotNullParameter(repositoryParameters, "it");
                // Any other kind builds the profile repository from the session store, the API and
                // the profile gateway.
                return new DefaultProfileRepository((SessionStore) repositoryScope.a(null, null, Reflection.getOrCreateKotlinClass(SessionStore.class)), (BazaarApi) repositoryScope.a(null, null, Reflection.getOrCreateKotlinClass(BazaarApi.class)), (ProfileGateway) repositoryScope.a(null, null, Reflection.getOrCreateKotlinClass(ProfileGateway.class)));
        }
    }
}
