/*
 * An injectable class with an empty constructor and no state.
 */
package fr.ixsator.product.presentation.infrastructure.scanner;

import javax.inject.Inject;

public final class CameraPreviewFactory {

    @Inject
    public CameraPreviewFactory() {
    }
}
