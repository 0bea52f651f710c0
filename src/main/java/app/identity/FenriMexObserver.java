/*
 * Reacts to a StateModel's load state for the HorecaFormFragment. Ordinal 0 refreshes the parent
 * pager, and ordinal 1 advances it. Ordinal 3 also advances it, then copies the lending-status
 * user's national id into the view model and stores the user's front, back and selfie image ids in
 * the owner's documentUris. It then turns each id into an image address in view-model state and
 * records the pending CNIC owner's name. Any other ordinal triggers the activity's back press when
 * an activity is attached.
 */
package app.identity;

import androidx.lifecycle.Observer;

import app.lending2.LendingStatusProvider;
import app.lending3.LoadState;
import app.lending3.StateModel;
import app.user.BazaarUser;
import app.user.IdCardSide;

import com.tech.bazaar.onboarding.viewmodel.FenriMexViewModel;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;



import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;


public final class FenriMexObserver implements Observer {
    public final HorecaFormFragment owner;

    public FenriMexObserver(HorecaFormFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object stateModelArg) {
        StateModel stateModel = (StateModel) stateModelArg;
        LoadState state = stateModel.getState();
        switch (state.ordinal()) {
            case 0:
                owner.refreshParentPager();
                return;
            case 3:
                owner.advanceParentPager();
                // bazaarUser is a late-set field. Reaching ordinal 3 before it is set throws the
                // uninitialized-property exception, after the pager has already advanced.
                LendingStatusProvider bazaarUser = owner.bazaarUser;
                if (bazaarUser == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bazaarUser");
                    throw null;
                }
                BazaarUser user = bazaarUser.getLendingStatus();
                // The form's texts are read from the view model, whose states the form's fields take when it
                // first composes: a re-created form's observer can be called before that.
                MutableState<String> cnicText = owner.getViewModel().getUserCnicNumber();
                if (cnicText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cnicText");
                    throw null;
                }
                // A null national id is stored as an empty string rather than null.
                cnicText.setValue(user.getNationalId() != null ? user.getNationalId() : "");
                HashMap<IdCardSide, String> documentUris = owner.getDocumentUris();
                String frontImageId = user.getCnicFrontImageId();
                // Ids are stored even when null. A path picked earlier for a side is therefore
                // replaced by the server id, or by null.
                documentUris.put(IdCardSide.FRONT, frontImageId);
                String backImageId = user.getCnicBackImageId();
                documentUris.put(IdCardSide.BACK, backImageId);
                String selfieImageId = user.getUserSelfieImageId();
                documentUris.put(IdCardSide.SELFIE, selfieImageId);

                MutableState<String> frontImageText = owner.getViewModel().getOwnerSelfieStatus();
                if (frontImageText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("frontImageText");
                    throw null;
                }
                // A null id leaves the state null instead of building an address. Otherwise the id
                // is appended to a fixed document-image prefix.
                frontImageText.setValue(frontImageId != null ? "https://api.shop.example/v1/edge/document/image/nationalid/".concat(frontImageId) : null);

                MutableState<String> backImageText = owner.getViewModel().getUserNameStatus();
                if (backImageText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("backImageText");
                    throw null;
                }
                backImageText.setValue(backImageId != null ? "https://api.shop.example/v1/edge/document/image/nationalid/".concat(backImageId) : null);

                MutableState<String> selfieImageText = owner.getViewModel().getOwnerNameStatus();
                if (selfieImageText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selfieImageText");
                    throw null;
                }
                // The selfie address uses a different fixed prefix from the two card sides.
                selfieImageText.setValue(selfieImageId != null
                        ? "https://api.shop.example/v1/edge/document/image/userimage/".concat(selfieImageId) : null);

                MutableState<String> cnicStatus = owner.getViewModel().getCnicStatus();
                // Stores the enum constant's name as the status text. If getPendingCnicOwner
                // returns null, the name() call throws.
                cnicStatus.setValue(owner.getFenriMexViewModel().getPendingCnicOwner().name());
                break;
            case 1:
                owner.advanceParentPager();
                break;
            default:
                FragmentActivity activity = owner.getActivity();
                // getActivity is null once the fragment is detached, so the back press is skipped
                // instead of crashing.
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
        }
    }
}
