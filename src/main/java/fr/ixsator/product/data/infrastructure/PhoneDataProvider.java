/*
 * Supplies the device identifier by returning the platform's static Build.SERIAL value, read
 * afresh on each call.
 */
package fr.ixsator.product.data.infrastructure;

import android.annotation.SuppressLint;
import android.os.Build;
import android.telephony.TelephonyManager;

import fr.ixsator.product.domain.infrastructure.provider.DeviceIdProvider;

public class PhoneDataProvider implements DeviceIdProvider {

    public final TelephonyManager telephonyManager;

    public PhoneDataProvider(TelephonyManager telephonyManager){
        this.telephonyManager = telephonyManager;
    }

    /**
     * The lint suppression silences the hardware-identifier warning raised for reading
     * Build.SERIAL.
     */
    @SuppressLint("HardwareIds")
    @Override
    public String getDeviceSerial() {
        return Build.SERIAL;
    }
}
