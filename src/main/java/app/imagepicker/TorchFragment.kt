/*
 * Builds a camera screen in code and drives it through CameraX. onCreateView makes a full-size
 * preview with a bottom bar of gallery, capture, torch and switch buttons; onViewCreated names the
 * output file and requests the process camera provider. When the provider arrives on the main
 * executor, onCameraProviderReady picks a lens and startCamera binds preview and capture to the
 * view lifecycle, storing the use case in camera and the bound camera in cameraState. Capture,
 * torch and pinch zoom read those two fields and do nothing until they are set. A missing provider
 * or lens finishes the host activity.
 */
package app.imagepicker

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Camera screen of the image picker (CameraX): preview, capture into [photoFile], torch toggle,
 * front/back switch and pinch zoom. The host activity is told through [Listener.onAction] when
 * the gallery button is pressed; a saved photo goes to [TorchPhotoCallback].
 */
class TorchFragment : Fragment() {

    fun interface Listener {
        fun onAction()
    }

    @JvmField
    var listener: Listener? = null

    /** CameraSelector.LENS_FACING_FRONT (0) or LENS_FACING_BACK (1). */
    @JvmField
    var lensFacing: Int = CameraSelector.LENS_FACING_BACK

    /**
     * Assigned in onViewCreated before the camera can start, so takePhoto, which needs a bound
     * capture, finds it set; every capture in the same view targets this one file.
     */
    lateinit var photoFile: File

    /**
     * Set when the provider arrives; startCamera checks isInitialized, so an earlier call returns
     * instead of throwing.
     */
    lateinit var cameraProvider: ProcessCameraProvider

    /** The bound capture use case; null until the camera has started. */
    @JvmField
    var camera: ImageCapture? = null

    /** The bound camera, for torch and zoom; null until the camera has started. */
    @JvmField
    var cameraState: Camera? = null

    /**
     * Created in onCreateView; updateUi and startCamera read them, and startCamera also returns
     * when there is no view.
     */
    private lateinit var previewView: PreviewView
    private lateinit var torchButton: ImageView
    private lateinit var switchButton: ImageView
    /**
     * Which lenses the provider reported, filled in by onCameraProviderReady and read by updateUi.
     */
    private var hasBack = false
    private var hasFront = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null, rather than throwing, when the host does not
        // implement Listener.
        listener = context as? Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = FrameLayout(context)
        previewView = PreviewView(context)
        root.addView(previewView, FrameLayout.LayoutParams(-1, -1))

        val bar = LinearLayout(context)
        bar.orientation = LinearLayout.HORIZONTAL
        bar.gravity = Gravity.CENTER
        // The bar is added after the preview, so it is drawn over the preview along the bottom
        // edge.
        root.addView(bar, FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM))

        val galleryButton = ImageView(context)
        galleryButton.setImageResource(android.R.drawable.ic_menu_gallery)
        galleryButton.setOnClickListener(ClickActionListener(this))
        bar.addView(galleryButton)

        val captureFrame = FrameLayout(context)
        val pressedRing = ImageView(context)
        pressedRing.setImageResource(android.R.drawable.presence_invisible)
        pressedRing.visibility = View.GONE
        val captureButton = ImageView(context)
        captureButton.setImageResource(android.R.drawable.ic_menu_camera)
        captureButton.setOnClickListener { takePhoto() }
        captureButton.setOnTouchListener(ZoomTouchListener(pressedRing, captureButton))
        // The ring is added first, so the capture button lies above it in the frame.
        captureFrame.addView(pressedRing)
        captureFrame.addView(captureButton)
        bar.addView(captureFrame)

        // No image is set here; torchButton is handed to the torch-state observer in startCamera.
        torchButton = ImageView(context)
        torchButton.setOnClickListener { toggleTorch() }
        bar.addView(torchButton)

        switchButton = ImageView(context)
        switchButton.setImageResource(android.R.drawable.ic_menu_rotate)
        switchButton.setOnClickListener(ToggleClickListener(this))
        bar.addView(switchButton)

        // Pinch zoom multiplies the current ratio by the gesture's scale factor: a ratio of 2.0
        // and a factor of 1.1 requests 2.2, and with no zoom state yet the ratio counts as 1.
        val zoom = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // Returning false before a camera is bound tells the detector the scale was not
                // handled, so it keeps accumulating until one is.
                val camera = cameraState ?: return false
                val ratio = camera.cameraInfo.zoomState.value?.zoomRatio ?: 1f
                camera.cameraControl.setZoomRatio(ratio * detector.scaleFactor)
                return true
            }
        })
        previewView.setOnTouchListener(ScaleGestureTouchListener(zoom))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The millisecond timestamp keeps each view's file name apart from the others in the cache
        // dir.
        photoFile = File(requireContext().cacheDir, "picker_camera_" + System.currentTimeMillis() + ".jpg")
        val future = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor, so it may touch views and the activity; if it
        // fires after the view is gone, startCamera's view check stops the binding.
        future.addListener({
            val provider = try {
                future.get()
            } catch (e: Exception) {
                // No camera service (an emulator without camera, or a host without one): the
                // picker cannot take a photo.
                Log.e("TorchFragment", "Camera unavailable", e)
                Toast.makeText(context, "Camera unavailable", Toast.LENGTH_SHORT).show()
                activity?.finish()
                return@addListener
            }
            try {
                // Catches the IllegalStateException that onCameraProviderReady throws when neither
                // lens exists, and any IllegalStateException raised while binding.
                onCameraProviderReady(provider)
            } catch (e: IllegalStateException) {
                // Neither a back nor a front camera: the picker cannot take a photo either.
                Log.e("TorchFragment", "Camera unavailable", e)
                Toast.makeText(context, "Camera unavailable", Toast.LENGTH_SHORT).show()
                activity?.finish()
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /** Prefers the back camera and falls back to the front one. */
    fun onCameraProviderReady(provider: ProcessCameraProvider) {
        cameraProvider = provider
        // hasCamera turns a failed query into false, so one bad lens check does not abort the
        // start.
        hasBack = hasCamera(provider, CameraSelector.DEFAULT_BACK_CAMERA)
        hasFront = hasCamera(provider, CameraSelector.DEFAULT_FRONT_CAMERA)
        // A device with only a front camera gets LENS_FACING_FRONT here and a disabled switch
        // button from updateUi.
        lensFacing = when {
            hasBack -> CameraSelector.LENS_FACING_BACK
            hasFront -> CameraSelector.LENS_FACING_FRONT
            else -> throw IllegalStateException("Back and front camera are unavailable")
        }
        // updateUi runs before startCamera, so the switch button's state is set even if binding
        // throws.
        updateUi()
        startCamera()
    }

    private fun hasCamera(provider: ProcessCameraProvider, selector: CameraSelector): Boolean =
        try {
            provider.hasCamera(selector)
        } catch (e: Exception) {
            false
        }

    /** The switch button works only when both lenses exist. */
    fun updateUi() {
        switchButton.isEnabled = hasBack && hasFront
    }

    fun startCamera() {
        // Returns quietly before the provider arrives or after the view is destroyed, since
        // binding needs viewLifecycleOwner.
        if (!this::cameraProvider.isInitialized || view == null) return
        val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        val preview = Preview.Builder().build()
        preview.surfaceProvider = previewView.surfaceProvider
        // Minimize-latency mode favours a faster shot over image quality.
        val imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()
        // Unbinding first means a lens switch replaces the use cases instead of adding a second
        // set.
        cameraProvider.unbindAll()
        val bound = cameraProvider.bindToLifecycle(viewLifecycleOwner, selector, preview, imageCapture)
        camera = imageCapture
        cameraState = bound
        // The observer is tied to the view lifecycle and goes with the view; each rebind adds one
        // for the new camera's torch state.
        bound.cameraInfo.torchState.observe(viewLifecycleOwner, ImageResourceObserver(torchButton))
    }

    private fun toggleTorch() {
        val bound = cameraState ?: return
        // The torch turns on only when its state reads OFF; ON, or no state yet, turns it off.
        bound.cameraControl.enableTorch(bound.cameraInfo.torchState.value == TorchState.OFF)
    }

    /** Saves the photo into [photoFile]; a front-camera photo is saved mirrored. */
    fun takePhoto() {
        val capture = camera ?: return
        val metadata = ImageCapture.Metadata()
        // Only the front lens sets the flag; a back-lens photo is saved as captured.
        metadata.isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
        val options = ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build()
        // Results arrive on the main executor, so the callback can show a Toast or call the
        // activity directly.
        capture.takePicture(options, ContextCompat.getMainExecutor(requireContext()), TorchPhotoCallback(this, photoFile))
    }
}
