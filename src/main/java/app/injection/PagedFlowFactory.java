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
 * kind 0 builds the app data store; any other kind forwards a tracking toggle to the basket view
 * model.
 */
public final class PagedFlowFactory implements Function2 {
    public final int kind;
    public final Object arg;

    public PagedFlowFactory(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Object arg = this.arg;
        switch (kind) {
            case 0:
                Yr.a_2 scope = (Yr.a_2) $this$single;
                Vr.a_2 parameters = (Vr.a_2) it;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                AppApplication application = (AppApplication) arg;
                C8.d_2 fileSource = new C8.d_2(application, 8);
                c4.e_2 fallback = new c4.e_2(1);
                CorruptionHandler corruptionHandler = new CorruptionHandler(fallback);
                M_2 fileProducer = new M_2(fileSource, 6);
                bp.x_2 initialItems = bp.x_2.a;
                Rq.c_2 dispatcher = U_2.a;
                // The store gets its own scope joined with a new supervisor-style job, so a
                // failure there does not cancel unrelated work.
                Pq.c_2 coroutineScope = E_2.a(Rq.b_2.b.plus(G0_2.g()));
                G_2 pathProducer = new G_2(fileProducer, 3);
                v2.e_2 storage = new v2.e_2<>(Dr.n_2.a, x2.f_2.a, new x2.c_2(pathProducer));
                // One initial entry is handed to the store when it is built.
                List list = cd.b_2.j(
                        new t2.e_2(initialItems, null)
                );
                t2.l_2<x2.d_2> store = new t2.l_2<>(storage, list, corruptionHandler, coroutineScope);
                x2.b_2 innerStore = new x2.b_2(store);
                // The store is wrapped twice; callers get only the outer wrapper.
                return new x2.b_2(innerStore);
            default:
                String trackingId = (String) $this$single;
                boolean checked = (Boolean) it;
                Intrinsics.checkNotNullParameter(trackingId, "trackingId");
                // The default-argument variant is used, so the last parameter is left to its
                // default.
                CartSummaryViewModel.updateTracking$default(((BasketFragmentV4) arg).getViewModel(), trackingId, checked, null, 4);
                return Unit.INSTANCE;
        }

    }
}
