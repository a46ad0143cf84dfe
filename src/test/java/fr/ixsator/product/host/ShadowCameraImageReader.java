package fr.ixsator.product.host;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/**
 * The host's part: the device's back camera. The host gives the device one back camera (camera2); the frames it
 * sends to the image reader that the app opened with it show a QR code that a step holds in front of it (StartApp's
 * qr:TEXT): a grey-level frame of the reader's size holding that code, handed to the reader's listener as the camera
 * would hand a new frame. Otherwise the image reader is the host's own (Robolectric's, whose native part this
 * build's native runtime lacks). As the host draws no texture view (the device's renderer), shown() gives the texture
 * views on screen their surface, on which the app starts the camera's preview.
 */
@Implements(ImageReader.class)
public class ShadowCameraImageReader extends ShadowImageReader {
    private static ImageReader shown;
    private static Image frame;

    @RealObject
    private ImageReader reader;

    @Resetter
    public static void reset() {
        shown = null;
        frame = null;
    }

    /** The surface the camera sends its frames to: the reader opened last is the one that the camera's frames reach. */
    @Override
    @Implementation
    protected Surface nativeGetSurface() {
        shown = reader;
        return super.nativeGetSurface();
    }

    @Implementation
    protected Image acquireLatestImage() {
        Image next = frame;
        if (next != null && reader == shown) {
            frame = null;
            return next;
        }
        return reflector(ImageReaderReflector.class, reader).acquireLatestImage();
    }

    /** The device has a back camera (once). */
    public static void install() throws android.hardware.camera2.CameraAccessException {
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        if (manager.getCameraIdList().length == 0) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
            shadowOf(manager).addCamera("0", characteristics);
        }
    }

    /**
     * The screen draws the texture views under the view given (the device's renderer, which the host lacks): each one
     * not drawn yet gets its surface, and its listener hears that it is available.
     */
    public static void shown(android.view.View view) {
        if (view instanceof android.view.TextureView && view.isShown() && !((android.view.TextureView) view).isAvailable()) {
            android.view.TextureView texture = (android.view.TextureView) view;
            android.graphics.SurfaceTexture surface = new android.graphics.SurfaceTexture(false);
            texture.setSurfaceTexture(surface);
            if (texture.getSurfaceTextureListener() != null) {
                texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, texture.getWidth(), texture.getHeight());
            }
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            shown(((android.view.ViewGroup) view).getChildAt(i));
        }
    }

    /** A QR code holding the text is in front of the camera: the next frame shows it. Returns false with no camera open. */
    public static boolean show(String text) {
        ImageReader target = shown;
        if (target == null) {
            return false;
        }
        int width = target.getWidth();
        int height = target.getHeight();
        int side = Math.min(width, height) * 3 / 4;
        BitMatrix code;
        try {
            code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        } catch (WriterException e) {
            throw new IllegalArgumentException(text, e);
        }
        byte[] luminance = new byte[width * height];
        java.util.Arrays.fill(luminance, (byte) 0xff);
        int left = (width - code.getWidth()) / 2;
        int top = (height - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    luminance[(top + y) * width + left + x] = 0;
                }
            }
        }
        frame = new Frame(width, height, luminance);
        ImageReader.OnImageAvailableListener onImage = ReflectionHelpers.getField(target, "mListener");
        Executor run = ReflectionHelpers.getField(target, "mListenerExecutor");
        if (onImage == null || run == null) {
            return false;
        }
        run.execute(() -> onImage.onImageAvailable(target));
        return true;
    }

    /** A YUV frame whose luminance plane is given (chroma planes grey). */
    private static final class Frame extends Image {
        private final int width;
        private final int height;
        private final Plane[] planes;

        Frame(int width, int height, byte[] luminance) {
            this.width = width;
            this.height = height;
            byte[] chroma = new byte[width * height / 4];
            java.util.Arrays.fill(chroma, (byte) 0x80);
            planes = new Plane[]{new FramePlane(luminance, width), new FramePlane(chroma, width / 2), new FramePlane(chroma.clone(), width / 2)};
        }

        @Override
        public int getFormat() {
            return android.graphics.ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return System.nanoTime();
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        @Override
        public void close() {
        }
    }

    private static final class FramePlane extends Image.Plane {
        private final ByteBuffer buffer;
        private final int rowStride;

        FramePlane(byte[] data, int rowStride) {
            this.buffer = ByteBuffer.wrap(data);
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }

    /** The camera's capture session: the captures it is asked to abort end at once (it has none in flight). */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
    public static class Session extends ShadowCameraCaptureSessionImpl {
        @Implementation
        protected void abortCaptures() {
        }
    }

    @ForType(ImageReader.class)
    interface ImageReaderReflector {
        @Direct
        Image acquireLatestImage();
    }
}
