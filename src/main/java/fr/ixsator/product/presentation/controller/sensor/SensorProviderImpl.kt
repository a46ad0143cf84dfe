/*
 * Implements SensorProvider on top of the Android SensorManager. Static helpers turn readings into
 * rotation matrices and orientation angles, and the injected manager instance registers and
 * unregisters listeners.
 */
package fr.ixsator.product.presentation.controller.sensor

import android.hardware.SensorEventListener
import android.hardware.SensorManager

class SensorProviderImpl(private val sensorManager: SensorManager) : SensorProvider {

    override fun getRotationMatrixFromVector(rotationMatrix: FloatArray, values: FloatArray) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, values)
    }

    override fun getOrientation(rotationMatrix: FloatArray, orientationAngles: FloatArray) {
        SensorManager.getOrientation(rotationMatrix, orientationAngles)
    }

    override fun registerListener(sensorEventListener: SensorEventListener, sensorType: Int) {
        // Looks up the default sensor of the requested type. The listener is registered with
        // SENSOR_DELAY_NORMAL as the sampling period and SENSOR_DELAY_UI as the maximum report
        // latency.
        sensorManager.getDefaultSensor(sensorType).also { sensor ->
            sensorManager.registerListener(
                sensorEventListener,
                sensor,
                SensorManager.SENSOR_DELAY_NORMAL,
                SensorManager.SENSOR_DELAY_UI
            )
        }
    }

    override fun computeRotationMatrix(
        rotationMatrix: FloatArray,
        accelerometerReading: FloatArray,
        magnetometerReading: FloatArray
    ) {
        // Passing null for the inclination matrix skips computing it, so only the rotation matrix
        // is filled.
        SensorManager.getRotationMatrix(
            rotationMatrix,
            null,
            accelerometerReading,
            magnetometerReading
        )
    }

    override fun unregisterListener(sensorEventListener: SensorEventListener) {
        sensorManager.unregisterListener(sensorEventListener)
    }
}
