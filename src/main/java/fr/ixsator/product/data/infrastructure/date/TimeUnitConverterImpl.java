/*
 * Converts between seconds, minutes, hours, days and milliseconds through TimeUnit. Conversions to
 * milliseconds saturate at Long.MAX_VALUE or Long.MIN_VALUE instead of overflowing.
 */
package fr.ixsator.product.data.infrastructure.date;

import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;

import java.util.concurrent.TimeUnit;

public class TimeUnitConverterImpl implements TimeUnitConverter {

    @Override
    public long toMillis(long seconds) {
        return TimeUnit.SECONDS.toMillis(seconds);
    }

    @Override
    public long hoursToMillis(int hours) {
        return TimeUnit.HOURS.toMillis(hours);
    }

    @Override
    public long millisToSeconds(long millis) {
        return TimeUnit.MILLISECONDS.toSeconds(millis);
    }

    @Override
    public long millisToMinutes(long millis) {
        // Truncates toward zero: 119_999 ms gives 1 minute.
        return TimeUnit.MILLISECONDS.toMinutes(millis);
    }

    @Override
    public long millisToHours(long millis) {
        return TimeUnit.MILLISECONDS.toHours(millis);
    }

    @Override
    public long minutesToMillis(int minutes) {
        return TimeUnit.MINUTES.toMillis(minutes);
    }

    @Override
    public long daysToMillis(int days) {
        return TimeUnit.DAYS.toMillis(days);
    }
}
