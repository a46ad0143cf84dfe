/*
 * Declares a date and time toolkit over java.util.Date. It covers the current moment and day
 * boundaries, shifting dates by amounts or offsets, parsing strings in several formats, and
 * formatting dates as text in many styles. It also covers comparing dates, measuring the gap
 * between them and converting to epoch values. It exposes its TimeZone and a Calendar as well.
 */
package fr.ixsator.product.domain.infrastructure.date;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public interface DateTimeManager {
    /**
     * The amount is a boxed Integer, unlike addUnits and getDateForOffset, which take a primitive
     * int.
     */
    Date addAmountToDate(Integer amount, Date date);

    Date getDayStart(Date date);

    String formatDateTime(Date date);

    String formatShortDate(Date date);

    String formatHour(Date date);

    /**
     * Returns the gap as a long in milliseconds; getDaysBetween measures a pair of dates in days
     * instead.
     */
    long getDifferenceMillis(Date date, Date otherDate);

    boolean isToday(Date date);

    long getDaysBetween(Date date, Date otherDate);

    TimeZone getTimeZone();

    Date parseIsoDate(String isoDateStr);

    String formatIsoDate(Date date);

    String formatDuration(long durationMs);

    String formatDayName(Date date);

    Date parseDateTime(String dateTimeStr);

    String formatDateTimeShort(Date date);

    String formatWeekday(Date date);

    String formatWithPattern(Date date, String pattern);

    String formatDate(Date date);

    String formatTimeOnly(Date date);

    String formatFullDate(Date date);

    boolean isDayOfWeek(Date date, int dayOfWeek);

    String formatRelative(Date date);

    boolean isValidDate(String dateStr);

    boolean isInPast(Date date);

    boolean isInFuture(Date date);

    /**
     * Builds its text from an int offset rather than a Date, with a flag that picks the short or
     * the longer wording.
     */
    String formatDayOffset(int offset, boolean isShortFormat);

    long toEpochSeconds(Date date);

    Calendar getCalendar();

    boolean isSameDate(String dateStr1, String dateStr2);

    Date getYesterday();

    Date getNow();

    Date getEndOfDay(Date date);

    Date getCurrentTime();

    Date getTomorrow();

    Date parseShortDate(String dateStr);

    String formatHourMinute(Date date);

    String formatInZone(Date date, String timeZoneId);

    Date parseTime(String timeStr);

    /**
     * The unit is a plain int whose meaning this interface does not fix; isSameUnit takes the same
     * kind of argument.
     */
    boolean isWithinRange(Date date, Date otherDate, int unit);

    long getTimeOfDay(Date date);

    Date addUnits(Date date, int units);

    String formatCompact(Date date);

    boolean isSameUnit(Date date, int unit);

    String formatLongDate(Date date);

    String formatDisplay(Date date);

    Date dateFromOffset(long offsetMillis, Date referenceDate);

    boolean isWeekend(Date date);

    String formatCustomPattern(Date date, String safePattern);

    /**
     * Takes a boxed Long timestamp rather than a Date, unlike the other format methods.
     */
    String formatTimestamp(Long timestamp);

    String formatDayMonth(Date date);

    /**
     * Takes two strings rather than Dates, so any parsing happens inside the implementation;
     * isSameDate works from strings the same way.
     */
    long getDifferenceBetween(String dateStr1, String dateStr2);

    String formatRfc(Date date);

    Date addOneDay(Date date);

    String reformatDate(String dateStr);

    long toEpochMillis(Date date);

    String formatAsUtc(Date date);

    String formatDateOnly(Date date);

    Date parseDateString(String dateStr);

    String formatMonthName(Date date);

    Date getStartOfWeek(Date date);

    Date parseWithPattern(String dateStr, String pattern);

    String formatWeekdayIndex(int index);

    String formatYear(Date date);

    int getDayOfMonth(Date date);

    Date parseIsoDateTime(String dateTimeStr);

    String formatWithSeconds(Date date, boolean includeSeconds);

    long getTimestamp(Date date);

    Date dateFromMillis(long millis);

    Date parseSimpleDate(String dateStr);

    Date getDateForOffset(int offset);

    String formatDateOnlyShort(Date date);

    Date getTodayMidnight();

    Date getDateFromUtcString(String utcDateStr);

    Date getDateAsUtcWithZSymbol(String utcDateStr);

    String getDateTimeAsStringWithLocale(Date date);
}
