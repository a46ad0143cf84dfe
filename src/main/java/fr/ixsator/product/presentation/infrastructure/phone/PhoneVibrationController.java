/*
 * Holds a Context for vibration-related work and exposes nothing else.
 */
package fr.ixsator.product.presentation.infrastructure.phone;

import android.content.Context;

public class PhoneVibrationController {
    public final Context context;

    public PhoneVibrationController(Context context) {
        this.context = context;
    }

}
