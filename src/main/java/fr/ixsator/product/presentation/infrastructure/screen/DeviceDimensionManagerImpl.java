/*
 * Answers both screen queries straight from one DisplayMetrics object held for this object's whole
 * life, so height comes in raw pixels and density is the logical scale factor.
 */
package fr.ixsator.product.presentation.infrastructure.screen;

import android.util.DisplayMetrics;

import com.google.common.base.Preconditions;

public class DeviceDimensionManagerImpl implements DeviceDimensionManager {

    public final DisplayMetrics displayMetrics;

    public DeviceDimensionManagerImpl(DisplayMetrics displayMetrics) {
        // A null metrics object fails here, at construction, rather than at the first query.
        Preconditions.checkNotNull(displayMetrics);
        this.displayMetrics = displayMetrics;
    }

    @Override
    public float getDensity() {
        return displayMetrics.density;
    }

    @Override
    public int getScreenHeight() {
        return displayMetrics.heightPixels;
    }
}
