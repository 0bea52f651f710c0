/*
 * Turns a click on a pending credit row into an opened detail bottom sheet. In case 0 the first
 * argument is the row's detail model, the second an Integer, and the owner the pending-credit
 * fragment. The call puts the model and a view-model flag into a new sheet's arguments, shows the
 * sheet on the owner's parent fragment manager, then records a status-click event. Kind and owner
 * are fixed at construction.
 */
package app.credit.pending;

import android.os.Bundle;

import Vr.ParametersHolder;
import Yr.Scope;
import kotlin.Unit;
import app.device.AppContextSource;
import app.device.DefaultDeviceIdentifierProvider;
import bazaar.tech.com.AppApplication;
import com.tech.bazaar.onboarding.model.GalvedorDetailModel;
import com.tech.bazaar.onboarding.viewmodel.GalvedorDetailViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// The kind of PendingSheetAction that nothing calls (kind 1, the device identifier provider that
// AppModuleInitializer registers, stays in PendingSheetAction). Kept out of the build.
// Kind 0 opens the details sheet for a pending credit; any other kind creates the device identifier provider.
public final class PendingSheetActionUnused implements Function2 {
    /**
     * 0 means owner is a CreditDetailPendingFragment and the args are (model, position); other
     * values mean owner is the AppApplication.
     */
    public final int kind;
    /**
     * Typed as Object and cast inside each case, so an owner of the wrong type for the kind fails
     * only when invoke runs, with a ClassCastException.
     */
    public final Object owner;

    public PendingSheetActionUnused(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                GalvedorDetailModel galvedorDetailModel = (GalvedorDetailModel) obj;
                ((Integer) obj2).getClass();
                // A null model stops the call here, before any fragment is built or shown.
                Intrinsics.checkNotNullParameter(galvedorDetailModel, "data");
                CreditDetailPendingFragment creditDetailPendingFragment = (CreditDetailPendingFragment) this.owner;
                creditDetailPendingFragment.getClass();
                GalvedorDetailFragment2 galvedorDetailFragment2 = new GalvedorDetailFragment2();
                Bundle bundle = new Bundle();
                bundle.putParcelable("galvedor_object", galvedorDetailModel);
                // The flag passed on is the view model's hasLoaded value read at click time.
                bundle.putBoolean("isCataloguePricingEnabled", ((GalvedorDetailViewModel) creditDetailPendingFragment.galvedorDetailViewModel.getValue()).hasLoaded);
                // Arguments are set before show, so the sheet already has them when it is created.
                galvedorDetailFragment2.setArguments(bundle);
                // The sheet is shown before the status click is tracked, so it opens even if
                // tracking fails later.
                galvedorDetailFragment2.show(creditDetailPendingFragment.getParentFragmentManager(), galvedorDetailFragment2.getTag());
                creditDetailPendingFragment.getAppEvents().trackStatusClicked("PENDING", galvedorDetailModel.status);
                return Unit.INSTANCE;
        }
    }
}
