package fr.ixsator.product.presentation.infrastructure.scanner

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.MeteringRectangle
import android.media.ImageReader
import android.os.Handler
import android.util.Size
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.widget.ImageView

import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.Logger

import javax.inject.Inject

import kotlin.math.max

/**
 * Drives the camera2 preview, torch and tap-to-focus. captureRequestBuilder exists only once the
 * camera has opened, so startPreview must come first.
 */
class CameraControllerImpl @Inject constructor(
    private val context: Context
) : CameraController {

    private lateinit var previewView: TextureView
    private lateinit var imageListener: ImageReader.OnImageAvailableListener
    lateinit var cameraInfo: CameraCharacteristics

    private var previewSize: Size? = null
    private var backgroundHandler: Handler? = null
    lateinit var captureSession: CameraCaptureSession
    private var cameraDevice: CameraDevice? = null
    private var imageReader: ImageReader? = null
    lateinit var captureRequestBuilder: CaptureRequest.Builder
    /**
     * True from the moment a focus capture is submitted until it completes or fails. While true,
     * further touches are ignored.
     */
    private var isOnRequest = false

    companion object {
        const val FOCUS_TAG = "FOCUS_TAG"
    }

    /**
     * This callback is triggered every time the current [CaptureRequest] are completed
     */
    private val captureCallback by lazy {
        object : CameraCaptureSession.CaptureCallback() {
            override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
                super.onCaptureCompleted(session, request, result)
                // Only the focus capture reaches this callback, because the repeating request is
                // sent with a null listener. The builder and flag are only changed on the UI thread.
                previewView.post {
                    isOnRequest = false
                    if (request.tag == FOCUS_TAG) {
                        // Clear the trigger so the repeating request does not start a new focus sweep
                        // on every frame, then return to continuous autofocus.
                        captureRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, null)
                        captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO)
                        startRepeatingRequest()
                    }
                }
            }

            override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
                super.onCaptureFailed(session, request, failure)
                Logger.getLogger().d("CameraController", "Manual Focus failure : $failure")
                previewView.post { isOnRequest = false }
            }
        }
    }

    private val stateCallback by lazy {
        object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                // stop() clears the image reader, so an open that finishes after it is closed at once.
                if (imageReader == null) {
                    camera.close()
                    return
                }
                this@CameraControllerImpl.cameraDevice = camera
                createPreviewSession()
            }

            override fun onDisconnected(camera: CameraDevice) {
                cameraDevice?.close()
            }

            override fun onError(camera: CameraDevice, error: Int) {
                this@CameraControllerImpl.cameraDevice?.close()
                this@CameraControllerImpl.cameraDevice = null

                // Only a device-level error reopens the camera. start() does nothing unless a
                // preview view and a handler were already given.
                if (error == ERROR_CAMERA_DEVICE) {
                    start()
                }
            }
        }
    }

    @Suppress("MissingPermission")
    override fun start() {
        // A no-op until startPreview has stored a view and the TextureView surface is available.
        if (::previewView.isInitialized && previewView.isAvailable) {
            backgroundHandler?.let { startPreview(previewView, imageListener, it) }
        }
    }

    private var isFlashOn = false
    override fun setOverlayView(torchView: ImageView) {
        // The icon shows the opposite of the current state: the "off" icon is shown while the
        // torch is lit.
        isFlashOn = !isFlashOn
        torchView.setImageResource(if (isFlashOn) R.drawable.ic_torch_off else R.drawable.ic_torch_on)
        // Before the camera has opened there is no builder; the flag is applied when the session is created.
        if (!::captureRequestBuilder.isInitialized) return
        captureRequestBuilder.set(
            CaptureRequest.FLASH_MODE,
            if (isFlashOn) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF
        )
        // With no open device, nothing is sent to the camera; the flag is applied to the builder
        // of the next session.
        if (cameraDevice != null) {
            startRepeatingRequest()
        }
    }

    override fun stop() {
        // Stop in-flight captures before the device is closed. captureSession keeps its last value
        // after this.
        if (::captureSession.isInitialized) {
            try {
                captureSession.abortCaptures()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        isOnRequest = false
        cameraDevice?.close()
        cameraDevice = null
        imageReader?.close()
        imageReader = null
    }

    override fun setHandler(handler: Handler?) {
        backgroundHandler = handler
    }

    /**
     * Handle a touch request on the screen to trigger a new auto-focus request and therefore focus the camera
     * on the region selected by the end-user. Returns always true.
     *
     * @param motionEvent the motion event that the touch screen triggered
     */
    override fun handleTouch(motionEvent: MotionEvent): Boolean {

        if (isOnRequest) {
            // Avoid multiple onTouchEvent firing at the same time
            return true
        }

        if (!::cameraInfo.isInitialized || !::captureSession.isInitialized) {
            // If any not initialized variable is missing, these are necessary to go on.
            // Return immediately or it will throw an Exception
            return true
        }

        // A 400x400 box with the touch as its centre, clamped at 0 on the left and top. A touch at
        // (150, 500) gives (0, 300, 400, 400). A weight of 999 is close to the maximum of 1000.
        val touchRegion = MeteringRectangle(
            max(motionEvent.x.toInt() - 200, 0),
            max(motionEvent.y.toInt() - 200, 0),
            400,
            400,
            999
        )

        try {
            // Stop the current session to override previous and currently executed commands
            captureSession.stopRepeating()

            // Cancel any previous Auto Focus command in progress
            captureRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL)
            // Sending AF_MODE_OFF in a single capture makes the cancel take effect
            // before the focus capture below.
            captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF)
            captureSession.capture(captureRequestBuilder.build(), null, backgroundHandler)

            // A camera that reports 0 AF regions cannot take a region, so the centre of focus is
            // left to the device.
            if (supportsAfRegions()) {
                captureRequestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, arrayOf(touchRegion))
            }
            // These commands must be executed in a precise order:
            // 1) set which auto focus mode is required (AF_MODE = AF_MODE_AUTO)
            // 2) set that it need to start a focus (TRIGGER = TRIGGER_START)
            // 3) use a tag to determine on success to remove it and go back to previous status.
            // 4) start the capture session
            captureRequestBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
            captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO)
            captureRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START)
            captureRequestBuilder.setTag(FOCUS_TAG)
            captureSession.capture(captureRequestBuilder.build(), captureCallback, backgroundHandler)

            // Set only after the capture was submitted. If it throws, this stays false, so the
            // next touch can retry.
            isOnRequest = true
        } catch (ist: IllegalStateException) {
            ist.printStackTrace()
        }
        // The event is always consumed, even when no focus was requested.
        return true
    }

    @Suppress("MissingPermission")
    override fun startPreview(textureView: TextureView, imageListener: ImageReader.OnImageAvailableListener, backgroundHandler: Handler) {
        previewView = textureView
        this.imageListener = imageListener
        this.backgroundHandler = backgroundHandler
        // With no camera service available, nothing is set up.
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager?
        if (manager != null) {
            val cameraIds = manager.cameraIdList
            if (cameraIds.isNotEmpty()) {
                val cameraId: String = selectCameraId(manager)

                cameraInfo = manager.getCameraCharacteristics(cameraId)
                val map = cameraInfo.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)

                // It is important to limit the size of the preview to avoid having an ugly stretched preview scaling problem
                previewSize = map?.getOutputSizes(SurfaceTexture::class.java)
                    ?.firstOrNull { size: Size -> size.width < 1024 }

                this.imageReader?.close()
                val imageReader = ImageReader.newInstance(
                    previewSize?.width ?: 640,
                    previewSize?.height ?: 480,
                    ImageFormat.YUV_420_888,
                    1
                )
                imageReader.setOnImageAvailableListener(imageListener, backgroundHandler)
                this.imageReader = imageReader

                try {
                    // The session itself is created in stateCallback.onOpened.
                    manager.openCamera(cameraId, stateCallback, backgroundHandler)
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
            } else {
                Logger.getLogger().d("CameraController", "This device does not have any camera.")
            }
        }
    }

    /**
     * This method search a camera with [CameraCharacteristics.LENS_FACING] equals to
     * [CameraCharacteristics.LENS_FACING_BACK], otherwise return the first camera found.
     *
     * @param cameraManager the camera manager used to load all available cameras
     * @return the back camera id, or the first camera id if there is no back camera
     */
    private fun selectCameraId(cameraManager: CameraManager): String {
        val cameraIds = cameraManager.cameraIdList
        for (id in cameraIds) {
            val cc = cameraManager.getCameraCharacteristics(id)
            val facing = cc[CameraCharacteristics.LENS_FACING]
            if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                return id
            }
        }
        // Callers check that the list is non-empty, so first() does not throw here.
        return cameraManager.cameraIdList.first()
    }

    private fun supportsAfRegions(): Boolean {
        // A missing key is treated as zero regions.
        return (cameraInfo.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) ?: 0) >= 1
    }

    /**
     * Create a new request to render the screen capture session through the [captureSession] property.
     * This method is triggered only when [StateCallback.onOpened] provide a new non-null reference
     * to the open camera [cameraDevice].
     *
     * @see [CameraDevice.createCaptureSession]
     * @see [CameraDevice.createCaptureRequest]
     */
    private fun createPreviewSession() {
        val texture = previewView.surfaceTexture
        val size = previewSize
        if (size != null && texture != null) texture.setDefaultBufferSize(size.width, size.height)
        val surface = Surface(texture)
        try {
            cameraDevice?.let {
                captureRequestBuilder = it.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                    addTarget(surface)
                    imageReader?.let { imageReader ->
                        addTarget(imageReader.surface)
                    }
                    set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO)
                    set(CaptureRequest.FLASH_MODE, if (isFlashOn) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF)
                }
                // The session outputs must cover every target added to the request above.
                it.createCaptureSession(listOf(surface, imageReader?.surface), object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                        // The camera may have been stopped while the session was being configured.
                        // In that case no repeating request is started.
                        if (cameraDevice == null) return
                        // Keep a reference to the captureSession to use it to request an auto focus whenever the user needs
                        captureSession = cameraCaptureSession
                        startRepeatingRequest()
                    }

                    override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
                        Logger.getLogger().d("CameraController", "Config change?")
                    }
                }, backgroundHandler)
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Errors are only logged, since the session or device may already be closed when this runs.
     */
    private fun startRepeatingRequest() {
        try {
            captureSession.setRepeatingRequest(captureRequestBuilder.build(), null, backgroundHandler)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
