/*
 * A two-argument function object that passes a tracking toggle to the basket screen's view model.
 * arg must be a BasketFragmentV4. kind is read only by a switch whose sole branch is the default,
 * so every kind takes the same path. It casts the first argument to a String tracking id and the
 * second to a Boolean, checks the id, and calls CartSummaryViewModel.updateTracking$default on the
 * fragment's view model, returning Unit.
 */
package app.injection;

import Ap.G_2;

import J6.M_2;

import Kq.E_2;
import Kq.G0_2;
import Kq.U_2;

import basket.viewmodel.CartSummaryViewModel;

import bazaar.tech.com.AppApplication;
import bazaar.tech.com.basket.uplift.ui.BasketFragmentV4;

import datastore.CorruptionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The kinds of PagedFlowFactory that the start does not use (kind 0, registered by AppModuleInitializer,
 * stays in PagedFlowFactory). Kept out of the build.
 *
 * kind 0 builds the app data store; any other kind forwards a tracking toggle to the basket view
 * model.
 */
public final class PagedFlowFactoryUnused implements Function2 {
    public final int kind;
    public final Object arg;

    public PagedFlowFactoryUnused(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Object arg = this.arg;
        switch (kind) {
            default:
                String trackingId = (String) $this$single;
                // Unboxing throws NullPointerException for a null flag here, before the tracking
                // id is checked.
                boolean checked = (Boolean) it;
                Intrinsics.checkNotNullParameter(trackingId, "trackingId");
                // The default-argument variant is used, so the last parameter is left to its
                // default.
                CartSummaryViewModel.updateTracking$default(((BasketFragmentV4) arg).getViewModel(), trackingId, checked, null, 4);
                return Unit.INSTANCE;
        }

    }
}
