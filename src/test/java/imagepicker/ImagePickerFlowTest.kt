package imagepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calvetec.imagepickerlibrary.image_picker.ui.ImagePickerActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import picker.ImageSource
import java.io.File

/**
 * A form asks the app's picker for an image (the KYC/lending forms all go through
 * [ImagePicker.Builder]); the gallery hands back a stand-in image file and the picked copy reaches
 * the form's result callback.
 */
@RunWith(RobolectricTestRunner::class)
class ImagePickerFlowTest {
    private val results = mutableListOf<Pair<Int, Intent?>>()

    /** Runs the picker for the form, the gallery answering [galleryResult]; returns what the form got. */
    private fun pick(galleryResult: Int, image: Uri?) {
        val form = Fragment()
        val builder = ImagePicker.Builder(form)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(form, "form").commitNow()
        builder.source = ImageSource.GALLERY
        builder.resultCallback = { code, data -> results += code to data }
        builder.start()

        val toPicker = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(ImagePickerActivity::class.java.name, toPicker.component!!.className)
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, toPicker).setup().get()
        val toGallery = shadowOf(picker).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, toGallery.action)
        shadowOf(picker).receiveResult(toGallery, galleryResult, image?.let { Intent().setData(it) })
        // The copy runs on the IO dispatcher and comes back to the main thread.
        val until = System.currentTimeMillis() + 10_000
        while (!picker.isFinishing && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(picker.isFinishing)
        shadowOf(host).receiveResult(toPicker, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test
    fun pickedImageReachesTheForm() {
        val bytes = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        val image = File.createTempFile("stand-in", ".png").apply { writeBytes(bytes) }

        pick(Activity.RESULT_OK, Uri.fromFile(image))

        assertEquals(Activity.RESULT_OK, results.single().first)
        val picked = ImagePicker.getPicker(results.single().second)!!
        assertEquals(RuntimeEnvironment.getApplication().cacheDir, picked.file.parentFile)
        assertArrayEquals(bytes, File(picked.uri.path!!).readBytes())
    }

    @Test
    fun cancelledGalleryLeavesTheFormWithoutImage() {
        pick(Activity.RESULT_CANCELED, null)

        assertEquals(Activity.RESULT_CANCELED, results.single().first)
        assertNull(ImagePicker.getPicker(results.single().second))
    }
}
