/*
 * Contract for a camera scanner: it attaches an overlay view and a handler, starts and stops the
 * camera, consumes touch events, and streams preview frames to an ImageReader listener.
 */
package fr.ixsator.product.presentation.infrastructure.scanner;

import android.media.ImageReader;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.TextureView;
import android.widget.ImageView;

public interface CameraController {

    void setOverlayView(ImageView overlay);

    void start();

    void stop();

    boolean handleTouch(MotionEvent event);

    void setHandler(Handler handler);

    void startPreview(TextureView textureView, ImageReader.OnImageAvailableListener listener, Handler uiHandler);
}
