/*
 * Converts between density-independent pixels and physical pixels, using the DisplayMetrics taken
 * from the context when the converter is built. The factor is densityDpi / 160 (DENSITY_DEFAULT),
 * so at 480 dpi 10 dp becomes 30 px.
 */
package fr.ixsator.mapwrapperlib.infrastructure.tool;

import android.content.Context;
import android.util.DisplayMetrics;

public class DeviceIndependentConverter {

    private final DisplayMetrics displayMetrics;

    public DeviceIndependentConverter(final Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    public float convertDpToPixels(final float dp) {
        // The float cast keeps the ratio fractional: without it, 240 / 160 would be 1 instead of
        // 1.5.
        return dp * ((float) displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public float convertPixelsToDp(final float px) {
        return px / ((float) displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * The integer forms round the scaled float to the nearest int. At 480 dpi, 5 px becomes 1.67
     * dp and is returned as 2.
     */
    public int convertDpToPixels(final int dp) {
        return Math.round(dp * ((float) displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public int convertPixelsToDp(final int px) {
        return Math.round(px / ((float) displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }
}
