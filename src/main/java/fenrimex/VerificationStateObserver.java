/*
 * Renders the CNIC details screen each time the load state changes. For the loaded state it reads
 * the current user from the repository, tracks a page-shown analytics event and fills the national
 * id field. It also loads any stored front and back card images into their previews and records
 * their ids as uploaded in the view model. A missing or short id is then revalidated, and a banner
 * is shown for the verification status, with the form locked when the status is verified or
 * pending. The header becomes visible after a loaded state even when no user is present.
 */
package fenrimex;

import androidx.fragment.app.FragmentActivity;

import analytics.providers.AnalyticsEvents;

import analytics6.AppEvent;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import bazaar.tech.com.usercnic.view.UserFenriMexFragment;

import app.camera.CameraLens;
import app.config.BackendUrl;
import app.lending3.StateModel;

import com.dorbelia.model.BazaarUser;
import com.tech.bazaar.shared.wallet.domain.model.VerificationStatus;

import app.databinding.ProgressBarBinding;

import bazaar.tech.com.base.BazaarUserRepository;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import java.util.HashMap;
import java.util.Objects;

import app.ui5.ViewUtils;

/**
 * Drives the CNIC detail screen from its load state. Dispatch is by the ordinal of the state: 0
 * shows loading, 3 renders the loaded user, 1 shows the loader view and anything else leaves the
 * screen.
 */
public final class VerificationStateObserver implements Observer {
    public final UserFenriMexFragment fragment;
    
    public VerificationStateObserver(final UserFenriMexFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final StateModel screenState = (StateModel) o;
        // Only the ordinal of the state is used, so reordering that enum's constants changes which
        // branch each state takes.
        final int ordinal = screenState.getState().ordinal();
        final UserFenriMexFragment fragment = this.fragment;
        switch (ordinal) {
            case 0: {
                // State 0 only shows progress; the header and loader views keep their current
                // visibility.
                fragment.showProgress();
                break;
            }
            case 3: {
                fragment.hideProgress();
                final BazaarUserRepository userStateHolder = fragment.bazaarUserRepository;
                // A null user skips the analytics event, field filling, images and banner, but the
                // header below is still shown.
                final BazaarUser user = userStateHolder.getCurrentUser();
                if (user != null) {
                    final AnalyticsEvents appEvent = fragment.appEvent;
                    final VerificationStatus verificationStatus = fragment.getViewModel().getVerificationStatus();
                    // The status name, such as VERIFIED, is the value sent under the
                    // VerificationStatus key.
                    final String name = verificationStatus.name();
                    final HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("VerificationStatus", name);
                    // The map is passed with the user to AnalyticsEvents.putUserIdentity before
                    // the event is built, so whatever it adds is sent along with the status.
                    AnalyticsEvents.putUserIdentity(hashMap, user);
                    final AppEvent appEvent2 = new AppEvent("show_cnic_details_page", hashMap);
                    appEvent.getDispatcher().track(appEvent2);
                    final ProgressBarBinding binding2 = fragment.binding;
                    // The stored national id is written before the validation below, so
                    // validateInput checks the value the user already has.
                    binding2.mHeader.cnicEditText.setText(user.getNationalId());
                    final String cnicFrontImageId = user.getCnicFrontImageId();
                    // A null or empty front id means no front image is stored, so the preview is
                    // left as it is and no id is recorded.
                    if (cnicFrontImageId != null && cnicFrontImageId.length() > 0) {
                        final ProgressBarBinding binding3 = fragment.binding;
                        final ImageView frontImage = binding3.mHeader.frontImage;
                        final BazaarUserRepository userStateHolder2 = fragment.bazaarUserRepository;
                        final BazaarUser user2 = userStateHolder2.getCurrentUser();
                        // The image address is built from the id of the repository's current user,
                        // read again here, and passed through BackendUrl.resolve before Coil loads
                        // it.
                        final String frontImageUrl = BackendUrl.resolve("https://api.shop.example/v1/edge/document/image/nationalid/" + (user2 != null ? user2.getCnicFrontImageId() : null));
                        final ImageLoader imageLoader = Coil.imageLoader(frontImage.getContext());
                        final ImageRequest.Builder builder = new ImageRequest.Builder(frontImage.getContext());
                        builder.data(frontImageUrl);
                        builder.target(frontImage);
                        imageLoader.enqueue(builder.build());
                        final ProgressBarBinding binding4 = fragment.binding;
                        binding4.mHeader.frontImage.setClipToOutline(true);
                        final HashMap<CameraLens, String> imageIds = fragment.getViewModel().getUploadedImages();
                        final CameraLens front = CameraLens.FRONT;
                        final String cnicFrontImageId2 = user.getCnicFrontImageId();
                        Objects.requireNonNull(cnicFrontImageId2);
                        // Records the stored id under FRONT in the uploaded-images map, the same
                        // map that a later pick overwrites for this side.
                        imageIds.put(front, cnicFrontImageId2);
                    }
                    final String cnicBackImageId = user.getCnicBackImageId();
                    if (cnicBackImageId != null && cnicBackImageId.length() > 0) {
                        final ProgressBarBinding binding5 = fragment.binding;
                        final ImageView backImage = binding5.mHeader.backImage;
                        final BazaarUserRepository userStateHolder3 = fragment.bazaarUserRepository;
                        final BazaarUser user3 = userStateHolder3.getCurrentUser();
                        final String backImageUrl = BackendUrl.resolve("https://api.shop.example/v1/edge/document/image/nationalid/" + (user3 != null ? user3.getCnicBackImageId() : null));
                        final ImageLoader imageLoader = Coil.imageLoader(backImage.getContext());
                        final ImageRequest.Builder builder2 = new ImageRequest.Builder(backImage.getContext());
                        builder2.data(backImageUrl);
                        builder2.target(backImage);
                        imageLoader.enqueue(builder2.build());
                        final ProgressBarBinding binding6 = fragment.binding;
                        binding6.mHeader.backImage.setClipToOutline(true);
                        final HashMap<CameraLens, String> imageIds2 = fragment.getViewModel().getUploadedImages();
                        final CameraLens back = CameraLens.BACK;
                        final BazaarUserRepository userStateHolder4 = fragment.bazaarUserRepository;
                        // The id stored here comes from a fresh repository lookup; if that lookup
                        // returns null, requireNonNull throws NullPointerException.
                        final BazaarUser user4 = userStateHolder4.getCurrentUser();
                        final String cnicBackImageId2;
                        if (user4 != null) {
                            cnicBackImageId2 = user4.getCnicBackImageId();
                        }
                        else {
                            cnicBackImageId2 = null;
                        }
                        Objects.requireNonNull(cnicBackImageId2);
                        imageIds2.put(back, cnicBackImageId2);
                    }
                    final String nationalId = user.getNationalId();
                    // an empty or shorter than 13 character national id gets validated
                    checkNationalId: {
                        if (nationalId != null && nationalId.length() != 0) {
                            final String nationalId2 = user.getNationalId();
                            int length;
                            if (nationalId2 != null) {
                                length = nationalId2.length();
                            }
                            else {
                                length = 0;
                            }
                            // For example, a 13-digit id skips validation, while a 10-character
                            // one clears the field's focus and runs validateInput.
                            if (length >= 13) {
                                break checkNationalId;
                            }
                        }
                        final ProgressBarBinding binding7 = fragment.binding;
                        binding7.mHeader.cnicEditText.clearFocus();
                        // Clearing focus before validateInput follows the same order as the
                        // field's done action in CnicEditorActionListener.
                        fragment.validateInput();
                    }
                    final VerificationStatus verificationStatus2 = fragment.getViewModel().getVerificationStatus();
                    // Any status other than these three shows no banner and leaves the form
                    // editable.
                    switch (verificationStatus2) {
                        case VERIFIED: {
                            final String verifiedMessage = fragment.getString(2132018359);
                            // Each status passes its own pair of resource ids and message string
                            // to showErrorBanner; only VERIFIED and PENDING then switch the form
                            // to read-only.
                            fragment.showErrorBanner(2131231405, 2131099852, verifiedMessage);
                            fragment.showReadOnlyState();
                            break;
                        }
                        case UNVERIFIED: {
                            final String unverifiedMessage = fragment.getString(2132018357);
                            fragment.showErrorBanner(2131231404, 2131100893, unverifiedMessage);
                            break;
                        }
                        case PENDING: {
                            final String pendingMessage = fragment.getString(2132018358);
                            fragment.showErrorBanner(2131231403, 2131099868, pendingMessage);
                            fragment.showReadOnlyState();
                            break;
                        }
                    }
                }
                // Reached for every loaded state, whether or not a user was found.
                final ProgressBarBinding binding8 = fragment.binding;
                final RelativeLayout root2 = binding8.mHeader.getRoot();
                ViewUtils.INSTANCE.show(root2);
                break;
            }
            case 1: {
                fragment.hideProgress();
                final ProgressBarBinding binding9 = fragment.binding;
                // The loader view is shown after progress is hidden; the header is not touched
                // here, so its visibility stays as it was.
                final ConstraintLayout root3 = (ConstraintLayout) binding9.mLoader.getRoot();
                ViewUtils.INSTANCE.show(root3);
                break;
            }
            default: {
                // Any other ordinal closes the screen through the activity's back handling; a
                // fragment with no activity does nothing.
                final FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
        }
    }
}
