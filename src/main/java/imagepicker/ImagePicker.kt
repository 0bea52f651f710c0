/*
 * Carries the picker options from a fragment to ImagePickerActivity as intent extras, and brings
 * the result back through a launcher registered when the builder is constructed. Callers set the
 * public fields or use maxResultSize and crop, then call start, which copies every option into an
 * extra under the companion's keys. getPicker later pulls the chosen image out of the returned
 * intent.
 */
package imagepicker

import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.calvetec.imagepickerlibrary.image_picker.model.Picker
import com.calvetec.imagepickerlibrary.image_picker.ui.ImagePickerActivity
import picker.ImageSource

/**
 * Entry point of the image picker: a fragment builds a request, [Builder.start] opens
 * [ImagePickerActivity], and the result callback receives the activity's result code and data.
 * [getPicker] reads the picked image back out of that data.
 */
class ImagePicker {

    /**
     * Must be created while the fragment is at most CREATED (for example in onCreate or
     * onCreateView), because it registers the activity-result launcher.
     */
    class Builder<T : Fragment>(val fragment: T) {
        /**
         * Sent as its enum name; for example, BOTH travels as the string "BOTH".
         */
        @JvmField
        var source: ImageSource = ImageSource.BOTH

        /**
         * crop() sets this together with both ratios; assigning cropX and cropY directly leaves
         * this false unless it is set as well.
         */
        @JvmField
        var crop: Boolean = false

        @JvmField
        var cropX: Float = 0f

        @JvmField
        var cropY: Float = 0f

        /**
         * maxResultSize sets both limits together.
         */
        @JvmField
        var maxWidth: Int = 0

        @JvmField
        var maxHeight: Int = 0

        /** Receives (resultCode, data); -1 (RESULT_OK) carries a [Picker] in the data. */
        @JvmField
        var resultCallback: Function2<Int, Intent?, Any?>? = null

        /**
         * Registered in the builder's initializer, so constructing the builder is what registers
         * it. The callback is read only when a result arrives, so it may be assigned later; a null
         * callback drops the result.
         */
        private val launcher: ActivityResultLauncher<Intent> =
            fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                resultCallback?.invoke(result.resultCode, result.data)
            }

        /** Images larger than this are scaled down, keeping their aspect ratio. */
        fun maxResultSize(width: Int, height: Int): Builder<T> {
            maxWidth = width
            maxHeight = height
            return this
        }

        /** Crops to the aspect ratio x:y. */
        fun crop(x: Float, y: Float): Builder<T> {
            cropX = x
            cropY = y
            crop = true
            return this
        }

        /**
         * Uses requireContext, so it throws if the fragment is not attached; each call launches a
         * new activity with the current field values.
         */
        fun start() {
            val intent = Intent(fragment.requireContext(), ImagePickerActivity::class.java)
            intent.putExtra(EXTRA_SOURCE, source.name)
            intent.putExtra(EXTRA_CROP, crop)
            intent.putExtra(EXTRA_CROP_X, cropX)
            intent.putExtra(EXTRA_CROP_Y, cropY)
            intent.putExtra(EXTRA_MAX_WIDTH, maxWidth)
            intent.putExtra(EXTRA_MAX_HEIGHT, maxHeight)
            launcher.launch(intent)
        }
    }

    companion object {
        /**
         * The key getPicker reads the parcelable result from; the other keys carry the request
         * options to the activity.
         */
        const val EXTRA_PICKER = "extra.picker"
        const val EXTRA_SOURCE = "extra.source"
        const val EXTRA_CROP = "extra.crop"
        const val EXTRA_CROP_X = "extra.crop_x"
        const val EXTRA_CROP_Y = "extra.crop_y"
        const val EXTRA_MAX_WIDTH = "extra.max_width"
        const val EXTRA_MAX_HEIGHT = "extra.max_height"

        /** The picked image of a successful result, or null. */
        @JvmStatic
        fun getPicker(data: Intent?): Picker? {
            // A result can come back with no intent at all, for example when the picker is
            // cancelled.
            if (data == null) return null
            // From API 33 the typed getParcelableExtra is used and older releases use the
            // deprecated untyped call; both return null when the extra is missing.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra(EXTRA_PICKER, Picker::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra(EXTRA_PICKER)
            }
        }
    }
}
