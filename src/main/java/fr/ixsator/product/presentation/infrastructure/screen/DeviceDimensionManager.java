/*
 * Abstracts the two display measurements the screen code reads: screen height and density.
 */
package fr.ixsator.product.presentation.infrastructure.screen;

public interface DeviceDimensionManager {

    int getScreenHeight();

    float getDensity();
}
