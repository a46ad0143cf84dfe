/*
 * Camera preview surface for the legacy android.hardware.Camera API. onMeasure chooses a preview
 * size from supportedSizes and sizes the view to that size's aspect ratio. surfaceCreated and
 * surfaceChanged then bind the camera to the holder, apply that previewSize and an orientation,
 * and restart the preview with autofocus. The camera, holder, callbacks and supportedSizes fields
 * are read but never assigned in this class, so they must be set before the surface callbacks
 * fire.
 */
package fr.ixsator.product.presentation.infrastructure.scanner;

import android.hardware.Camera;
import android.os.Build;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import fr.ixsator.mapwrapperlib.infrastructure.log.Logger;

import java.io.IOException;
import java.util.List;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    public final static String LOG_TAG = "MaaS" + CameraPreview.class.getSimpleName();

    public Camera.Size previewSize;

    public SurfaceHolder holder;
    public Camera camera;

    public Camera.PreviewCallback previewCallback;
    public Camera.AutoFocusCallback autoFocusCallback;
    /**
     * A raw list whose elements are cast to Camera.Size. While it is null, onMeasure keeps
     * whatever previewSize already holds.
     */
    public List supportedSizes;

    protected CameraPreview() {
        super(null);
    }

    /**
     * Returns the size whose height is nearest h among the sizes whose height/width ratio lies
     * within 0.1 of h/w. If none qualifies, it returns the size of nearest height with no ratio
     * filter. The strict < keeps the first of several equal candidates. Example: w=1920, h=1080
     * gives a target of 0.5625; 1280x720 passes with diff 360, 640x480 (ratio 0.75) is skipped,
     * and 1920x1080 wins with diff 0. A null list or an empty list both give null.
     */
    public final Camera.Size getOptimalPreviewSize(List sizes, int w, int h) {
        final double ASPECT_TOLERANCE = 0.1;
        double targetRatio = (double) h / w;

        if (sizes == null) {
            return null;
        }

        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;

        int targetHeight = h;

        // Try to find an size match aspect ratio and size
        for (Object element : sizes) {
            Camera.Size size = (Camera.Size) element;
            double ratio = (double) size.height / size.width;

            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) {
                continue;
            }

            if (Math.abs(size.height - targetHeight) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(size.height - targetHeight);
            }
        }

        // Cannot find the one match the aspect ratio, ignore the requirement
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            for (Object size1 : sizes) {
                Camera.Size size = (Camera.Size) size1;
                if (Math.abs(size.height - targetHeight) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - targetHeight);
                }
            }
        }
        return optimalSize;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final int width = View.resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int height = View.resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);

        // previewSize is recomputed on every measure pass from the resolved width and height.
        if (supportedSizes != null) {
            previewSize = getOptimalPreviewSize(supportedSizes, width, height);
        }

        if (previewSize != null) {
            float ratio;

            // The ratio is always the long side over the short side, so it is at least 1 whatever
            // the size's orientation. For example, 1920x1080 gives 16/9, so a width of 1080 is
            // measured about 1920 high.
            if (previewSize.height >= previewSize.width) {
                ratio = (float) previewSize.height / previewSize.width;
            } else {
                ratio = (float) previewSize.width / previewSize.height;
            }

            // The resolved height is not used here; the width and the ratio alone decide the
            // measured height.
            setMeasuredDimension(width, (int) (width * ratio));
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

        // This uses the holder field rather than the callback argument, and it returns early while
        // that holder has no surface.
        if (holder.getSurface() == null) {
            return;
        }

        // stop preview before making changes
        try {
            // The preview is stopped before its parameters change. Any exception here is only
            // logged, so the restart below is still attempted.
            camera.stopPreview();
        } catch (Exception e) {
            Logger.getLogger().e(LOG_TAG, "error while stopping camera", e);
        }

        // set preview size and make any resize, rotate or reformatting changes here
        // start preview with new settings
        try {
            // Any failure in this block, including a null camera or previewSize, is logged, and
            // the remaining steps are skipped.
            Camera.Parameters params = camera.getParameters();
            params.setPreviewSize(previewSize.width, previewSize.height);
            camera.setParameters(params);

            // Rotation is 90 degrees, except on one device model string, which gets 270.
            if (!Build.MODEL.equals("Nexus 5X")) {
                camera.setDisplayOrientation(90);
            } else {
                camera.setDisplayOrientation(270);
            }

            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(previewCallback);
            camera.startPreview();
            // autoFocus is called after startPreview because it needs an active preview.
            camera.autoFocus(autoFocusCallback);
        } catch (Exception e) {
            Logger.getLogger().e(LOG_TAG, "error while starting camera preview", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            // This only binds the surface. The preview itself starts in surfaceChanged, which
            // always follows surface creation.
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
            Logger.getLogger().e(LOG_TAG, "Error setting camera preview: " + e.getMessage(), e);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // empty. Take care of releasing the Camera preview in your activity.
    }
}
