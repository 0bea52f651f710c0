/*
 * Hosts the pick flow in a FrameLayout made in code. onCreate reads the source, crop ratio and
 * size limit from the intent, then opens the gallery, the camera or a chooser. The camera needs
 * the permission, and a refusal leads to a settings dialog. onImagePicked sends a file to uCrop or
 * straight to deliver. Each cancel handled here finishes without a result, which Android reports
 * as RESULT_CANCELED.
 */
package com.calvetec.imagepickerlibrary.image_picker.ui

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.imagepicker.BackDialogClickListener
import app.imagepicker.PickedImagesCallback
import app.imagepicker.SettingsDialogClickListener
import app.imagepicker.TorchFragment
import com.calvetec.imagepickerlibrary.image_picker.model.Picker
import com.yalantis.ucrop.UCrop
import imagepicker.ImagePicker
import picker.ImageSource
import java.io.File
import java.io.FileOutputStream

/**
 * Picks one image from the gallery or the camera ([TorchFragment]), optionally crops it with
 * uCrop or scales it down to the requested maximum size, and returns it as a [Picker] under
 * [ImagePicker.EXTRA_PICKER] with RESULT_OK. Any cancel ends the activity with RESULT_CANCELED.
 */
class ImagePickerActivity : AppCompatActivity(), TorchFragment.Listener {

    /**
     * Read in onCreate; a missing extra means BOTH, and a name that is not an ImageSource constant
     * makes valueOf throw.
     */
    lateinit var source: ImageSource
    private var crop = false
    /**
     * Aspect ratio for uCrop, applied only when both parts are above 0.
     */
    private var cropX = 0f
    private var cropY = 0f
    /**
     * Size limit used by scaleDown and by uCrop; 0 or below on either side means no limit.
     */
    private var maxWidth = 0
    private var maxHeight = 0
    private var containerId = View.NO_ID
    /**
     * lateinit because it is registered in onCreate, once the progress dialog its callback takes
     * exists.
     */
    private lateinit var galleryLauncher: ActivityResultLauncher<String>

    /** Back from this app's settings page: the camera opens only if the permission was granted. */
    @JvmField
    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (isPermissionGranted()) {
                showFragment(TorchFragment())
            } else {
                finish()
            }
        }

    /**
     * Registered as a field initialiser, before the activity starts, as the result API requires; a
     * refusal shows the settings dialog rather than finishing.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                showFragment(TorchFragment())
            } else {
                showPermissionDialog()
            }
        }

    private val cropLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val output = result.data?.let { UCrop.getOutput(it) }
            val path = output?.path
            if (result.resultCode == RESULT_OK && path != null) {
                deliver(File(path))
            } else {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = ImageSource.valueOf(intent.getStringExtra(ImagePicker.EXTRA_SOURCE) ?: ImageSource.BOTH.name)
        crop = intent.getBooleanExtra(ImagePicker.EXTRA_CROP, false)
        cropX = intent.getFloatExtra(ImagePicker.EXTRA_CROP_X, 0f)
        cropY = intent.getFloatExtra(ImagePicker.EXTRA_CROP_Y, 0f)
        maxWidth = intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0)
        maxHeight = intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0)

        val container = FrameLayout(this)
        container.id = View.generateViewId()
        containerId = container.id
        setContentView(container)

        val progressDialog = Dialog(this)
        progressDialog.setContentView(ProgressBar(this))
        progressDialog.setCancelable(false)
        @Suppress("UNCHECKED_CAST")
        galleryLauncher = registerForActivityResult(
            ActivityResultContracts.GetMultipleContents(),
            PickedImagesCallback(this, progressDialog) as ActivityResultCallback<List<Uri>>
        )

        // On recreation the flow is not started again; the launchers registered above receive any
        // pending result instead.
        if (savedInstanceState == null) {
            when (source) {
                ImageSource.GALLERY -> openGallery()
                ImageSource.CAMERA -> openCamera()
                ImageSource.BOTH, ImageSource.BOTH_WITH_CUSTOM -> showSourceDialog()
            }
        }
    }

    fun isPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    fun showFragment(fragment: Fragment) {
        // commitAllowingStateLoss because results can arrive after state is saved, where commit
        // would throw IllegalStateException.
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }

    fun openGallery() {
        galleryLauncher.launch("image/*")
    }

    fun openCamera() {
        if (isPermissionGranted()) {
            showFragment(TorchFragment())
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /** The camera screen's action button switches to the gallery. */
    override fun onAction() {
        openGallery()
    }

    private fun showSourceDialog() {
        // Item 0 is Camera and item 1 Gallery; dismissing the dialog by back or an outside tap
        // finishes the activity.
        AlertDialog.Builder(this)
            .setTitle("Select image")
            .setItems(arrayOf("Camera", "Gallery")) { _, which ->
                if (which == 0) openCamera() else openGallery()
            }
            .setOnCancelListener { finish() }
            .show()
    }

    private fun showPermissionDialog() {
        // Not cancelable, so only Settings or Cancel closes it, each through its listener.
        AlertDialog.Builder(this)
            .setTitle("Camera permission")
            .setMessage("Allow camera access in the app settings to take a picture.")
            .setPositiveButton("Settings", SettingsDialogClickListener(this))
            .setNegativeButton("Cancel", BackDialogClickListener(this))
            .setCancelable(false)
            .show()
    }

    /**
     * Copies the picked content into a file of this app's cache, scaled down to the maximum size
     * when one was asked for. Runs off the main thread.
     */
    fun copyToFile(uri: Uri): File {
        // The file lives in cacheDir, so writing it needs no storage permission and the system may
        // clear it later.
        val file = File(cacheDir, "picker_" + System.currentTimeMillis() + ".jpg")
        // A null stream becomes an IOException, which reaches the caller.
        val input = contentResolver.openInputStream(uri) ?: throw java.io.IOException("Cannot open $uri")
        input.use { stream -> FileOutputStream(file).use { stream.copyTo(it) } }
        scaleDown(file)
        return file
    }

    private fun scaleDown(file: File) {
        // A limit of 0 or less on either side disables scaling.
        if (maxWidth <= 0 || maxHeight <= 0) return
        val bounds = BitmapFactory.Options()
        // Reads only the width and height, without loading pixels, to decide whether a full decode
        // is needed.
        bounds.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.path, bounds)
        if (bounds.outWidth <= maxWidth && bounds.outHeight <= maxHeight) return
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return
        // The smaller ratio keeps the aspect: a 4000×3000 image with limits 1000×1000 gives
        // min(0.25, 0.333) = 0.25, so the result is 1000×750.
        val scale = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        val scaled = Bitmap.createScaledBitmap(
            bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true
        )
        // Overwrites the copied file in place as JPEG at quality 90.
        FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** A picked or captured image: cropped first when asked for, then returned. */
    fun onImagePicked(file: File) {
        if (crop) {
            val target = File(cacheDir, "cropped_" + file.name)
            // Source and target are file URIs in the cache; the crop output goes to a cropped_
            // copy, leaving the picked file intact.
            var request = UCrop.of(Uri.fromFile(file), Uri.fromFile(target))
            if (cropX > 0f && cropY > 0f) {
                request = request.withAspectRatio(cropX, cropY)
            }
            if (maxWidth > 0 && maxHeight > 0) {
                request = request.withMaxResultSize(maxWidth, maxHeight)
            }
            // The result comes back through cropLauncher, which either delivers the cropped file
            // or finishes.
            cropLauncher.launch(request.getIntent(this))
        } else {
            deliver(file)
        }
    }

    private fun deliver(file: File) {
        val data = Intent()
        // The Picker carries the file name, its file URI and the File itself under EXTRA_PICKER.
        data.putExtra(ImagePicker.EXTRA_PICKER, Picker(file.name, Uri.fromFile(file), file))
        setResult(RESULT_OK, data)
        finish()
    }
}
