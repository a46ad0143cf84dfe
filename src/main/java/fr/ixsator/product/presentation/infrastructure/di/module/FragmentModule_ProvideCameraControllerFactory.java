/*
 * Static helper that hands a CameraControllerImpl to FragmentModule.provideCameraController and
 * returns it as CameraController, refusing a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.scanner.CameraController;
import fr.ixsator.product.presentation.infrastructure.scanner.CameraControllerImpl;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public abstract class FragmentModule_ProvideCameraControllerFactory implements Provider<CameraController> {
    /**
     * The class declares no get() of its own, so this method is the entry point; a null return
     * throws NullPointerException.
     */
    public static CameraController provideCameraController(FragmentModule instance, CameraControllerImpl cameraController) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideCameraController(cameraController)
        );
    }
}
