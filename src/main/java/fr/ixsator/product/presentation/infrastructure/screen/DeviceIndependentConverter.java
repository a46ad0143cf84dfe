/*
 * Converts between density-independent units and pixels using the metrics' dpi divided by
 * DENSITY_DEFAULT, rounding to the nearest whole number.
 */
package fr.ixsator.product.presentation.infrastructure.screen;

import android.util.DisplayMetrics;

import com.google.common.base.Preconditions;

public class DeviceIndependentConverter {

    public final DisplayMetrics displayMetrics;

    public DeviceIndependentConverter(DisplayMetrics displayMetrics) {
        Preconditions.checkNotNull(displayMetrics);
        this.displayMetrics = displayMetrics;
    }

    public int toPixels(float value) {
        // Example: at 480 dpi the factor is 480 / 160 = 3.0, so 10.4 gives round(31.2) = 31 px;
        // the float cast keeps the dpi ratio from being cut by integer division.
        return Math.round(value * (displayMetrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
    }

    public int toPixels(int value) {
        return Math.round(value * (displayMetrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
    }

    public int toDp(float value) {
        // Divides by the same factor, so at 480 dpi 31 px gives round(10.33) = 10; a round trip
        // can drift by one unit.
        return Math.round(value / (displayMetrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
    }

    public int toDp(int value) {
        return Math.round(value / (displayMetrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
    }
}
