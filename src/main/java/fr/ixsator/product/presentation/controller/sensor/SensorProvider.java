/*
 * Puts sensor listener registration and rotation and orientation math behind an interface; the
 * three matrix methods return nothing, so their results can only come back through the arrays
 * passed in.
 */
package fr.ixsator.product.presentation.controller.sensor;

import android.hardware.SensorEventListener;

public interface SensorProvider {

    void registerListener(SensorEventListener listener, int sensorType);

    void unregisterListener(SensorEventListener listener);

    void getRotationMatrixFromVector(float[] rotationMatrix, float[] rotationVector);

    void computeRotationMatrix(float[] gravity, float[] geomagnetic, float[] rotationMatrix);

    void getOrientation(float[] rotationMatrix, float[] orientation);

}
