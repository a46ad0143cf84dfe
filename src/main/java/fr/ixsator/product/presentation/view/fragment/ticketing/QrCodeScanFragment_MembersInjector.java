/*
 * Hands a QrCodeScanFragment its camera preview factory and camera controller through two
 * independent static setters. Each assignment is direct, so the fragment keeps whatever object it
 * is given, including null.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.scanner.CameraController;
import fr.ixsator.product.presentation.infrastructure.scanner.CameraPreviewFactory;

public abstract class QrCodeScanFragment_MembersInjector implements MembersInjector<QrCodeScanFragment> {
  public static void injectCameraPreviewFactory(QrCodeScanFragment instance,
      CameraPreviewFactory cameraPreviewFactory) {
    instance.cameraPreviewFactory = cameraPreviewFactory;
  }

  public static void injectCameraController(QrCodeScanFragment instance,
      CameraController cameraController) {
    instance.cameraController = cameraController;
  }
}
