package app.identity;

import androidx.lifecycle.Observer;

import app.lending2.LendingStatusProvider;
import app.lending3.LoadState;
import app.lending3.StateModel;
import app.user.BazaarUser2;
import app.user.IdCardSide;
import app.user.VerificationStatus2;

import com.tech.bazaar.onboarding.viewmodel.FenriMexViewModel;

import documents.DocumentUrls;

import host.HostActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import state.MutableState;
import state.MutableState2;

/**
 * Reacts to CNIC detail loading. Ordinal 0 refreshes, 1 advances, 3 advances and fills the form
 * from the user, and any other state leaves the screen through back navigation.
 */
public final class FenriMexObserver implements Observer {
    public final HorecaFormFragment owner;

    public FenriMexObserver(HorecaFormFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object p0) {
        StateModel it = (StateModel) p0;
        LoadState it2 = it.state;
        switch (it2.ordinal()) {
            case 0:
                owner.refreshParentPager();
                return;
            case 3:
                owner.advanceParentPager();
                LendingStatusProvider bazaarUser = owner.bazaarUser;
                if (bazaarUser == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bazaarUser");
                    throw null;
                }
                BazaarUser2 user = bazaarUser.getLendingStatus();
                MutableState2 cnicText = owner.cnicText;
                if (cnicText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cnicText");
                    throw null;
                }
                // A null national id shows as empty text rather than null.
                cnicText.setValue(user.nationalId != null ? user.nationalId : "");
                HashMap<IdCardSide, String> documentUris = owner.documentUris;
                String frontImageId = user.cnicFrontImageId;
                // Server image ids replace any local picked paths for all three sides, even when
                // an id is null.
                documentUris.put(IdCardSide.FRONT, frontImageId);
                String backImageId = user.cnicBackImageId;
                documentUris.put(IdCardSide.BACK, backImageId);
                String selfieImageId = user.userSelfieImageId;
                documentUris.put(IdCardSide.SELFIE, selfieImageId);

                MutableState2 mutableState2 = owner.frontImageUrl;
                if (mutableState2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("frontImageUrl");
                    throw null;
                }
                // A null id clears the shown image; otherwise the id is turned into a fetchable
                // URL.
                mutableState2.setValue(frontImageId != null ? DocumentUrls.imageUrl(frontImageId) : null);

                MutableState2 mutableState22 = owner.backImageUrl;
                if (mutableState22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("backImageUrl");
                    throw null;
                }
                mutableState22.setValue(backImageId != null ? DocumentUrls.imageUrl(backImageId) : null);

                MutableState2 mutableState23 = owner.selfieImageUrl;
                if (mutableState23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selfieImageUrl");
                    throw null;
                }
                // The selfie builds its URL with a fixed prefix rather than the helper used for
                // front and back.
                mutableState23.setValue(selfieImageId != null
                        ? "https://api.shop.example/v1/edge/document/image/userimage/".concat(selfieImageId) : null);

                MutableState cnicStatus = owner.viewModel.cnicStatus;
                VerificationStatus2 verificationStatus =
                        ((FenriMexViewModel) owner.fenriMexViewModel$delegate.getValue()).verificationStatus;
                if (verificationStatus == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("verificationStatus");
                    throw null;
                }
                // The verification status must be set on the detail view model first, or this
                // throws.
                cnicStatus.setValue(verificationStatus.name());
                break;
            case 1:
                owner.advanceParentPager();
                break;
            default:
                // The activity is null once the fragment is detached, so navigation is skipped
                // then.
                HostActivity activity = owner.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
        }
    }
}
