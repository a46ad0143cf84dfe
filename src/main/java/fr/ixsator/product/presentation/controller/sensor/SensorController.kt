/*
 * Turns sensor events into a compass azimuth in degrees and passes listener registration on to a
 * SensorProvider. Accelerometer and magnetometer events each refresh their own stored reading,
 * then rebuild a shared rotation matrix from both readings. Any other sensor type is treated as a
 * rotation vector and converted directly. The matrix and readings persist across calls, so each
 * result reflects the latest reading of every sensor seen so far.
 */
package fr.ixsator.product.presentation.controller.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import javax.inject.Inject

class SensorController @Inject constructor(private val sensorProvider: SensorProvider) {

    /**
     * Both readings start as zeros, so until a sensor reports, the matrix is computed with zeros
     * in its place.
     */
    private val accelerometerReading = FloatArray(3)
    private val magnetometerReading = FloatArray(3)
    private val rotationMatrix = FloatArray(9)
    private val orientationAngles = FloatArray(3)

    fun getAzimuthDegrees(event: SensorEvent): Float {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                // Only the first three values are copied: the x, y and z axes.
                System.arraycopy(
                    event.values,
                    0,
                    accelerometerReading,
                    0,
                    accelerometerReading.size
                )
                sensorProvider.computeRotationMatrix(
                    rotationMatrix,
                    accelerometerReading,
                    magnetometerReading
                )
            }

            Sensor.TYPE_MAGNETIC_FIELD -> {
                System.arraycopy(
                    event.values,
                    0,
                    magnetometerReading,
                    0,
                    magnetometerReading.size
                )
                sensorProvider.computeRotationMatrix(
                    rotationMatrix,
                    accelerometerReading,
                    magnetometerReading
                )
            }

            else -> {
                updateRotationMatrix(event.values)
            }
        }
        // Index 0 of the orientation is the azimuth in radians, from -π to π. For example, 1.5708
        // becomes about 90 degrees.
        sensorProvider.getOrientation(rotationMatrix, orientationAngles)
        return Math.toDegrees(orientationAngles[0].toDouble()).toFloat()
    }

    fun updateRotationMatrix(values: FloatArray) {
        sensorProvider.getRotationMatrixFromVector(rotationMatrix, values)

        SensorManager.remapCoordinateSystem(
            rotationMatrix,
            SensorManager.AXIS_X,
            SensorManager.AXIS_Y,
            rotationMatrix
        )
    }

    fun unregisterListener(sensorEventListener: SensorEventListener) {
        sensorProvider.unregisterListener(sensorEventListener)
    }

    fun registerListener(sensorEventListener: SensorEventListener, sensorType: Int) {
        sensorProvider.registerListener(sensorEventListener, sensorType)
    }
}
