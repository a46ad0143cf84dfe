package fr.ixsator.product.data.infrastructure.date;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Locale, time zone and 12/24-hour setting of the device, read on each call so that a change of
 * the device settings is seen without restarting.
 */
public class DateConfig {

    private final Context context;

    public DateConfig(Context context) {
        this.context = context;
    }

    public Locale getLocale() {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    public TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }

    public boolean is24HourFormat() {
        return DateFormat.is24HourFormat(context);
    }
}
