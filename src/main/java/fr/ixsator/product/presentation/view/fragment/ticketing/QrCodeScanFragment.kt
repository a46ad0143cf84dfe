/*
 * Starting the camera needs both the CAMERA permission and a ready texture surface.
 * startCameraWhenShown waits for the surface, and onRequestPermissionsResult tries again after a
 * grant. Each camera session runs on its own HandlerThread, where frames are decoded with ZXing
 * and the first result is posted to the main thread. codeFound is reset on every resume and set by
 * the first code, so later frames are skipped. onPause stops the camera and ends the thread, and
 * the next resume starts a new session.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.media.ImageReader
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.zxing.BinaryBitmap
import com.google.zxing.NotFoundException
import com.google.zxing.ChecksumException
import com.google.zxing.FormatException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentQrCodeReaderBinding
import fr.ixsator.product.presentation.infrastructure.scanner.CameraController
import fr.ixsator.product.presentation.infrastructure.scanner.CameraPreviewFactory
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType
import javax.inject.Inject

/**
 * Camera preview that looks for a QR code in every frame. The first code read is handed to the
 * parent [ValidationFragment]; [onCodeScanned] is also the entry point for a code read elsewhere.
 */
class QrCodeScanFragment : BaseFragment() {

    companion object {
        /**
         * Request code checked in onRequestPermissionsResult to recognise the camera request made
         * in onResume.
         */
        private const val CAMERA_PERMISSION_REQUEST = 4242

        fun newInstance() = QrCodeScanFragment()
    }

    @Inject lateinit var cameraPreviewFactory: CameraPreviewFactory
    @Inject lateinit var cameraController: CameraController

    lateinit var binding: FragmentQrCodeReaderBinding
    /**
     * Non-null while a session runs; the surface listener checks it so a second session is not
     * started.
     */
    private var backgroundThread: HandlerThread? = null
    /**
     * The decoded text is posted through this handler so the parent fragment is called on the main
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One reader is created per fragment and reused for each decoded frame.
     */
    private val qrCodeReader = QRCodeReader()
    private var codeFound = false

    override val fragmentType: FragmentType
        get() = TicketingFragmentType.VALIDATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectQrCodeScanFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_reader, container, false)
        // Taps on the overlay image and touches on the preview both go to the camera controller;
        // the touch listener returns the controller's result.
        binding.imageView.setOnClickListener { cameraController.setOverlayView(binding.imageView) }
        binding.textureView.setOnTouchListener { _, event -> cameraController.handleTouch(event) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reset so that a screen resumed after a scan can read again.
        codeFound = false
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCameraWhenShown()
        } else {
            // The answer arrives in onRequestPermissionsResult, which starts the camera if the
            // permission was granted.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST)
        }
    }

    override fun onPause() {
        cameraController.stop()
        // quitSafely lets messages already due finish before the looper ends; the field is cleared
        // so the next start creates a new thread.
        backgroundThread?.quitSafely()
        backgroundThread = null
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Starts only if the first result is a grant and the fragment is still resumed; after a
        // denial the progress bar stays and no camera runs.
        if (requestCode == CAMERA_PERMISSION_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED && isResumed) {
            startCameraWhenShown()
        }
    }

    /**
     * The preview is drawn on the texture view's surface, which exists only once the view is shown: the camera
     * starts then.
     */
    private fun startCameraWhenShown() {
        // A surface that already exists, as when resuming after a pause, reports no new
        // availability, so the camera starts at once.
        if (binding.textureView.isAvailable) {
            startCamera()
            return
        }
        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // Skips the start if the fragment has paused meanwhile or a session is already
                // running.
                if (isResumed && backgroundThread == null) startCamera()
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            // Returning true lets the TextureView release the surface itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }
    }

    override fun updateContent() {
    }

    private fun startCamera() {
        // A new thread for each session, because onPause ends the previous one.
        val thread = HandlerThread("QrCodeScan").also { it.start() }
        backgroundThread = thread
        val handler = Handler(thread.looper)
        cameraController.setHandler(handler)
        // The controller and the frame listener both use the background handler, so readFrame runs
        // on the background thread.
        cameraController.startPreview(binding.textureView, ImageReader.OnImageAvailableListener { reader -> readFrame(reader) }, handler)
        // The progress bar is hidden once the preview has been requested; it stays visible
        // whenever the camera never starts.
        binding.progressBar.hide()
    }

    /**
     * Decodes the luminance plane of the latest frame; frames without a code are dropped.
     */
    private fun readFrame(reader: ImageReader) {
        // acquireLatestImage skips older queued frames; null means no frame is ready.
        val image = reader.acquireLatestImage() ?: return
        try {
            // Once a code is found, later frames skip decoding, but finally still closes them.
            if (codeFound) return
            val plane = image.planes[0]
            val buffer = plane.buffer
            // Plane 0 is copied as the luminance bytes that PlanarYUVLuminanceSource reads.
            val data = ByteArray(buffer.remaining()).also { buffer.get(it) }
            // rowStride is the data width, because rows can be padded past the image width; the
            // crop keeps the visible width. With width 640 and rowStride 704, rows of 704 bytes
            // are read and cropped to 640.
            val source = PlanarYUVLuminanceSource(data, plane.rowStride, image.height, 0, 0, image.width, image.height, false)
            val result = qrCodeReader.decode(BinaryBitmap(HybridBinarizer(source)))
            // Set on the background thread before posting, so frames decoded after this are
            // dropped.
            codeFound = true
            mainHandler.post { onCodeScanned(result.text) }
        } catch (e: NotFoundException) {
            // No code in this frame.
        } catch (e: ChecksumException) {
            // Damaged read: the next frame is tried.
        } catch (e: FormatException) {
            // Not a QR code the reader understands: the next frame is tried.
        } finally {
            // Every acquired image is closed, whether a code was read or not; an ImageReader holds
            // a limited number of images and delivers no new ones while all are held.
            image.close()
        }
    }

    /**
     * Hands a scanned code to the validation screen.
     */
    fun onCodeScanned(content: String) {
        // Set here as well, so a code handed in from elsewhere also stops frame decoding.
        codeFound = true
        (parentFragment as? ValidationFragment)?.onQrCodeScanned(content)
    }
}
