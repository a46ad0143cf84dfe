/*
 * Turns a view into a bitmap, looks up a drawable id by name, and adds a badge to a bitmap.
 */
package fr.ixsator.product.presentation.infrastructure.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

public interface BitmapManager {

    Bitmap captureView(View poiView);

    int getDrawableId(String name);

    Bitmap overlayBadge(Bitmap bitmap, int badge, Context context);

}
