/*
 * Declares conversions between milliseconds and seconds, minutes, hours or days; every method
 * returns a long.
 */
package fr.ixsator.product.domain.infrastructure.date;

public interface TimeUnitConverter {
    long toMillis(long seconds);

    long hoursToMillis(int hours);

    long millisToSeconds(long millis);

    long millisToMinutes(long millis);

    long millisToHours(long millis);

    long minutesToMillis(int minutes);

    long daysToMillis(int days);
}
