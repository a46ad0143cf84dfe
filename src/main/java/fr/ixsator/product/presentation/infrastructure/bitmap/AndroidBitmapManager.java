package fr.ixsator.product.presentation.infrastructure.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws views into bitmaps (for map markers) with the resources of the given context.
 */
public class AndroidBitmapManager implements BitmapManager {

    private static final float BADGE_RADIUS_RATIO = 0.25f;

    private final Context context;

    public AndroidBitmapManager(Context context) {
        this.context = context;
    }

    /**
     * A view that has not been laid out yet is measured at its wrapped size first.
     */
    @Override
    public Bitmap captureView(View poiView) {
        if (poiView.getWidth() == 0 || poiView.getHeight() == 0) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            poiView.measure(unspecified, unspecified);
            poiView.layout(0, 0, poiView.getMeasuredWidth(), poiView.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(poiView.getWidth(), 1), Math.max(poiView.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        poiView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The id of the drawable named name, or 0 when there is none.
     */
    @Override
    public int getDrawableId(String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * Draws the badge count in a red disc over the top right corner of a copy of bitmap. A count
     * of zero or less leaves the bitmap as it is.
     */
    @Override
    public Bitmap overlayBadge(Bitmap bitmap, int badge, Context context) {
        if (badge <= 0) {
            return bitmap;
        }
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        float radius = Math.min(result.getWidth(), result.getHeight()) * BADGE_RADIUS_RATIO;
        float centerX = result.getWidth() - radius;
        float centerY = radius;

        Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.RED);
        canvas.drawCircle(centerX, centerY, radius, circlePaint);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(radius * 1.2f);
        float textY = centerY - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(String.valueOf(badge), centerX, textY, textPaint);
        return result;
    }
}
