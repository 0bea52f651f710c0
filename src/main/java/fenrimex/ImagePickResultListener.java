package fenrimex;

import analytics.AppEventTracker;

import analytics6.AppEvent;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import bazaar.tech.com.usercnic.view.UserFenriMexFragment;

import cnicimage.ImageType;

import com.calvetec.imagepickerlibrary.image_picker.model.Picker;

import app.databinding.ProgressBarBinding;

import kotlin.jvm.functions.Function2;

import imageloading.ImageLoader;
import imageloading.ImageLoaders;

import imagerequest.ImageRequest;

import java.util.HashMap;
import java.util.Objects;

import imagepicker.ImagePicker;

import kotlin.Unit;

/**
 * Handles the image picker result for one CNIC side. It records the picked file and shows a
 * preview, then revalidates.
 */
public final class ImagePickResultListener implements Function2 {
    public final UserFenriMexFragment fragment;
    public final ImageType type;
    
    public ImagePickResultListener(final UserFenriMexFragment fragment, final ImageType type) {
        this.fragment = fragment;
        this.type = type;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int n = (Integer) o;
        final Intent intent = (Intent) o2;
        // -1 is the successful result code. A cancelled pick or a missing intent, picker or uri
        // leaves the state unchanged.
        if (n == -1 && intent != null) {
            final Picker picker = ImagePicker.getPicker(intent);
            if (picker != null) {
                final Uri uri = picker.uri;
                if (uri != null) {
                    final UserFenriMexFragment fragment = this.fragment;
                    final AppEventTracker appEvent = fragment.appEvent;
                    final ImageType type = this.type;
                    final HashMap<String, Object> map = new HashMap<>();
                    map.put("ImageType", type.name());
                    final AppEvent e = new AppEvent("added_cnic_image", map);
                    appEvent.logger.log(e);
                    // Clearing the stored id marks this side as a new local image, so an earlier
                    // server id no longer stands for it.
                    fragment.getViewModel().imageIds.put(type, "");
                    final ImageType front = ImageType.FRONT;
                    if (type == front) {
                        final HashMap<ImageType, String> imagePaths = fragment.getViewModel().imagePaths;
                        final String path = uri.getPath();
                        // Fails fast if the uri has no path, because the local path is what gets
                        // stored for this side.
                        Objects.requireNonNull(path);
                        imagePaths.put(front, path);
                        final ProgressBarBinding binding = fragment.binding;
                        final ImageView frontImage = binding.mHeader.frontImage;
                        final ImageLoader value = ImageLoaders.get(frontImage.getContext());
                        final ImageRequest.Builder builder = new ImageRequest.Builder(frontImage.getContext());
                        builder.data = uri;
                        builder.target(frontImage);
                        value.enqueue(builder.build());
                        final ProgressBarBinding binding2 = fragment.binding;
                        binding2.mHeader.frontImage.setClipToOutline(true);
                    }
                    else {
                        final ImageType back = ImageType.BACK;
                        if (type == back) {
                            final HashMap<ImageType, String> imagePaths2 = fragment.getViewModel().imagePaths;
                            final String path2 = uri.getPath();
                            Objects.requireNonNull(path2);
                            imagePaths2.put(back, path2);
                            final ProgressBarBinding binding3 = fragment.binding;
                            final ImageView backImage = binding3.mHeader.backImage;
                            final ImageLoader value2 = ImageLoaders.get(backImage.getContext());
                            final ImageRequest.Builder builder2 = new ImageRequest.Builder(backImage.getContext());
                            builder2.data = uri;
                            builder2.target(backImage);
                            value2.enqueue(builder2.build());
                            final ProgressBarBinding binding4 = fragment.binding;
                            binding4.mHeader.backImage.setClipToOutline(true);
                        }
                    }
                    // Runs for either side so that form validity reflects the new image.
                    fragment.validateCnic();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
