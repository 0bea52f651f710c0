/*
 * Handles the result of a CNIC image pick for one side of the card. On a successful result whose
 * picker carries a uri, it logs an analytics event naming the side and clears that side's uploaded
 * id in the view model. It then records the local file path as pending, loads the picked image
 * into the matching preview with Coil and revalidates the fragment's input.
 */
package fenrimex;

import analytics.providers.AnalyticsEvents;

import analytics6.AppEvent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import bazaar.tech.com.usercnic.view.UserFenriMexFragment;

import app.camera.CameraLens;

import com.calvetec.imagepickerlibrary.image_picker.model.Picker;

import app.databinding.ProgressBarBinding;

import kotlin.jvm.functions.Function2;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import java.util.HashMap;
import java.util.Objects;

import imagepicker.ImagePicker;

import kotlin.Unit;

public final class ImagePickResultListener implements Function2 {
    public final UserFenriMexFragment fragment;
    /**
     * The card side this listener was created for; it selects both the pending-image key and the
     * preview view.
     */
    public final CameraLens type;
    
    public ImagePickResultListener(final UserFenriMexFragment fragment, final CameraLens type) {
        this.fragment = fragment;
        this.type = type;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is the activity result code and the second the returned intent, which
        // may be null.
        final int resultCode = (Integer) o;
        final Intent intent = (Intent) o2;
        // A cancelled pick or a missing intent, picker or uri leaves the state unchanged.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            final Picker picker = ImagePicker.getPicker(intent);
            if (picker != null) {
                final Uri uri = picker.uri;
                if (uri != null) {
                    final UserFenriMexFragment fragment = this.fragment;
                    final AnalyticsEvents appEvent = fragment.appEvent;
                    final CameraLens type = this.type;
                    final HashMap<String, Object> map = new HashMap<>();
                    map.put("CameraLens", type.name());
                    final AppEvent event = new AppEvent("added_cnic_image", map);
                    appEvent.getDispatcher().track(event);
                    // Replaces any earlier uploaded id for this side with an empty string; for
                    // example, a FRONT id stored when the user's data loaded becomes an empty
                    // string once a new front photo is picked.
                    fragment.getViewModel().getUploadedImages().put(type, "");
                    final CameraLens front = CameraLens.FRONT;
                    if (type == front) {
                        final HashMap<CameraLens, String> imagePaths = fragment.getViewModel().getPendingImages();
                        final String path = uri.getPath();
                        // A uri with no path component throws NullPointerException here, after the
                        // event has been tracked and the id has been cleared.
                        Objects.requireNonNull(path);
                        imagePaths.put(front, path);
                        final ProgressBarBinding binding = fragment.binding;
                        final ImageView frontImage = binding.mHeader.frontImage;
                        final ImageLoader imageLoader = Coil.imageLoader(frontImage.getContext());
                        final ImageRequest.Builder builder = new ImageRequest.Builder(frontImage.getContext());
                        builder.data(uri);
                        builder.target(frontImage);
                        imageLoader.enqueue(builder.build());
                        final ProgressBarBinding binding2 = fragment.binding;
                        // Clips the preview to its outline so the loaded image follows the view's
                        // outline shape.
                        binding2.mHeader.frontImage.setClipToOutline(true);
                    }
                    else {
                        final CameraLens back = CameraLens.BACK;
                        // A lens other than FRONT or BACK still gets the event and the cleared id,
                        // but no pending path or preview.
                        if (type == back) {
                            final HashMap<CameraLens, String> imagePaths2 = fragment.getViewModel().getPendingImages();
                            final String path2 = uri.getPath();
                            Objects.requireNonNull(path2);
                            imagePaths2.put(back, path2);
                            final ProgressBarBinding binding3 = fragment.binding;
                            final ImageView backImage = binding3.mHeader.backImage;
                            final ImageLoader imageLoader = Coil.imageLoader(backImage.getContext());
                            final ImageRequest.Builder builder2 = new ImageRequest.Builder(backImage.getContext());
                            builder2.data(uri);
                            builder2.target(backImage);
                            imageLoader.enqueue(builder2.build());
                            final ProgressBarBinding binding4 = fragment.binding;
                            binding4.mHeader.backImage.setClipToOutline(true);
                        }
                    }
                    // Runs for both sides only after the pending path is stored, so validation
                    // sees the new image.
                    fragment.validateInput();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
