package fenrimex;

import activities.ComponentActivity;

import analytics.AppEventTracker;

import analytics6.AppEvent;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import bazaar.tech.com.usercnic.view.UserFenriMexFragment;

import cnicimage.ImageType;

import com.dorbelia.model.BazaarUser;
import com.tech.bazaar.shared.wallet.domain.model.VerificationStatus;

import app.databinding.ProgressBarBinding;

import imageloading.ImageLoader;
import imageloading.ImageLoaders;

import imagerequest.ImageRequest;

import java.util.HashMap;
import java.util.Objects;

import screenstate.ScreenState;

import strings.StringUtils2;

import userstate.UserStateHolder;

import app.util.ViewExtensionsKt;

/**
 * Drives the CNIC detail screen from ScreenState. Dispatch is by the ordinal of the action: 0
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
        final ScreenState screenState = (ScreenState) o;
        final int ordinal = screenState.action.ordinal();
        final UserFenriMexFragment fragment = this.fragment;
        switch (ordinal) {
            case 0: {
                fragment.showLoading();
                break;
            }
            case 3: {
                fragment.hideError();
                final UserStateHolder userStateHolder = fragment.userRepository;
                final BazaarUser user = userStateHolder.user;
                // With no cached user, only the header is shown and the fields stay empty.
                if (user != null) {
                    final AppEventTracker appEvent = fragment.appEvent;
                    final VerificationStatus verificationStatus = fragment.getViewModel().verificationStatus;
                    final String name = verificationStatus.name();
                    final HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("VerificationStatus", name);
                    AppEventTracker.putUserProperties(hashMap, user);
                    final AppEvent appEvent2 = new AppEvent("show_cnic_details_page", hashMap);
                    appEvent.logger.log(appEvent2);
                    final ProgressBarBinding binding2 = fragment.binding;
                    binding2.mHeader.cnicText.setText(user.getNationalId());
                    final String cnicFrontImageId = user.getCnicFrontImageId();
                    // The preview is loaded only for a non-empty stored id. That id is also kept
                    // in imageIds so the existing image counts as present.
                    if (cnicFrontImageId != null && cnicFrontImageId.length() > 0) {
                        final ProgressBarBinding binding3 = fragment.binding;
                        final ImageView frontImage = binding3.mHeader.frontImage;
                        final UserStateHolder userStateHolder2 = fragment.userRepository;
                        final BazaarUser user2 = userStateHolder2.user;
                        // The image URL is the fixed prefix followed by the id, re-read from the
                        // repository.
                        final String string = StringUtils2.concat("https://api.shop.example/v1/edge/document/image/nationalid/", user2 != null ? user2.getCnicFrontImageId() : null);
                        final ImageLoader value = ImageLoaders.get(frontImage.getContext());
                        final ImageRequest.Builder builder = new ImageRequest.Builder(frontImage.getContext());
                        builder.data = string;
                        builder.target(frontImage);
                        value.enqueue(builder.build());
                        final ProgressBarBinding binding4 = fragment.binding;
                        binding4.mHeader.frontImage.setClipToOutline(true);
                        final HashMap<ImageType, String> imageIds = fragment.getViewModel().imageIds;
                        final ImageType front = ImageType.FRONT;
                        final String cnicFrontImageId2 = user.getCnicFrontImageId();
                        Objects.requireNonNull(cnicFrontImageId2);
                        imageIds.put(front, cnicFrontImageId2);
                    }
                    final String cnicBackImageId = user.getCnicBackImageId();
                    // Mirrors the front image handling for the back side.
                    if (cnicBackImageId != null && cnicBackImageId.length() > 0) {
                        final ProgressBarBinding binding5 = fragment.binding;
                        final ImageView backImage = binding5.mHeader.backImage;
                        final UserStateHolder userStateHolder3 = fragment.userRepository;
                        final BazaarUser user3 = userStateHolder3.user;
                        final String string2 = StringUtils2.concat("https://api.shop.example/v1/edge/document/image/nationalid/", user3 != null ? user3.getCnicBackImageId() : null);
                        final ImageLoader value2 = ImageLoaders.get(backImage.getContext());
                        final ImageRequest.Builder builder2 = new ImageRequest.Builder(backImage.getContext());
                        builder2.data = string2;
                        builder2.target(backImage);
                        value2.enqueue(builder2.build());
                        final ProgressBarBinding binding6 = fragment.binding;
                        binding6.mHeader.backImage.setClipToOutline(true);
                        final HashMap<ImageType, String> imageIds2 = fragment.getViewModel().imageIds;
                        final ImageType back = ImageType.BACK;
                        final UserStateHolder userStateHolder4 = fragment.userRepository;
                        final BazaarUser user4 = userStateHolder4.user;
                        final String cnicBackImageId2;
                        if (user4 != null) {
                            cnicBackImageId2 = user4.getCnicBackImageId();
                        }
                        else {
                            cnicBackImageId2 = null;
                        }
                        // Throws if the repository user became null after the check above, rather
                        // than storing a null id.
                        Objects.requireNonNull(cnicBackImageId2);
                        imageIds2.put(back, cnicBackImageId2);
                    }
                    final String nationalId = user.getNationalId();
                    // an empty or shorter than 13 character national id gets validated
                    checkNationalId: {
                        // A national id of 13 or more characters skips this block. For example, a
                        // 10-character id is cleared from focus and validated at once.
                        if (nationalId != null && nationalId.length() != 0) {
                            final String nationalId2 = user.getNationalId();
                            int length;
                            if (nationalId2 != null) {
                                length = nationalId2.length();
                            }
                            else {
                                length = 0;
                            }
                            if (length >= 13) {
                                break checkNationalId;
                            }
                        }
                        final ProgressBarBinding binding7 = fragment.binding;
                        binding7.mHeader.nationalId.clearFocus();
                        fragment.validateCnic();
                    }
                    final VerificationStatus verificationStatus2 = fragment.getViewModel().verificationStatus;
                    // VERIFIED and PENDING also hide the submit button, while UNVERIFIED keeps it
                    // so the user can submit.
                    switch (verificationStatus2) {
                        case VERIFIED: {
                            final String string3 = fragment.getString(2132018359);
                            fragment.showVerificationStatus(2131231405, 2131099852, string3);
                            fragment.hideSubmitButton();
                            break;
                        }
                        case UNVERIFIED: {
                            final String string4 = fragment.getString(2132018357);
                            fragment.showVerificationStatus(2131231404, 2131100893, string4);
                            break;
                        }
                        case PENDING: {
                            final String string5 = fragment.getString(2132018358);
                            fragment.showVerificationStatus(2131231403, 2131099868, string5);
                            fragment.hideSubmitButton();
                            break;
                        }
                    }
                }
                final ProgressBarBinding binding8 = fragment.binding;
                final RelativeLayout root2 = binding8.mHeader.root;
                // The header is shown even when no user is available.
                ViewExtensionsKt.show(root2);
                break;
            }
            case 1: {
                fragment.hideError();
                final ProgressBarBinding binding9 = fragment.binding;
                final ConstraintLayout root3 = (ConstraintLayout) binding9.mLoader.root;
                ViewExtensionsKt.show(root3);
                break;
            }
            // Any unhandled action closes the screen through the activity's back handling; this
            // does nothing if the fragment is detached.
            default: {
                final ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
        }
    }
}
