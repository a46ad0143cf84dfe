/*
 * Gives the app its current time, date arithmetic, comparisons, parsing and formatting in one
 * place. Each "now" comes from getCurrentTime, which corrects the device clock with the stored
 * server reference. Most other methods build on getCurrentTime or on calendarOf, so day boundaries
 * follow the device time zone as read at each call. Each SimpleDateFormat comes fresh from
 * DateFormatFactory. The parse helpers give null for empty or unreadable text, and the format
 * helper gives an empty string for a null date. Nothing needs to be called before use beyond the
 * constructor.
 */
package fr.ixsator.product.data.infrastructure.date;

import android.os.SystemClock;

import fr.ixsator.product.data.database.accessor.TimeReferenceDataReader;
import fr.ixsator.product.data.database.model.TimeReferenceDataBaseObject;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates of the app. "Now" is the server time: the last server date seen (see ServerDateInterceptor)
 * plus the time elapsed on the device since then; without a stored reference, the device clock.
 * Day-based operations use the device time zone; texts use the device locale, server formats the
 * root locale.
 */
public class DateTimeManagerImpl implements DateTimeManager {

    private static final String TAG = "DateTimeManagerImpl";

    static final String ISO_DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
    static final String ISO_DATE_TIME_ZONE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ";
    /**
     * The Z is quoted, so it is matched as a literal letter and carries no offset; the methods
     * that use this pattern set the UTC zone on the formatter themselves.
     */
    static final String UTC_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    static final String RFC_PATTERN = "EEE, dd MMM yyyy HH:mm:ss zzz";
    static final String DATE_PATTERN = "dd/MM/yyyy";
    static final String SHORT_DATE_PATTERN = "dd/MM/yy";
    static final String SERVER_DATE_PATTERN = "yyyy-MM-dd";
    static final String DAY_MONTH_PATTERN = "dd/MM";
    static final String HOUR_24_PATTERN = "HH:mm";
    static final String HOUR_12_PATTERN = "h:mm a";
    static final String SECONDS_PATTERN = "HH:mm:ss";
    static final String COMPACT_PATTERN = "MM/yyyy";
    static final String LONG_DATE_PATTERN = "EEEE d MMMM yyyy";
    static final String FULL_DATE_PATTERN = "dd/MM/yyyy";
    static final String DAY_NAME_PATTERN = "dd/MM/yyyy";
    static final String WEEKDAY_PATTERN = "EEE d MMM";
    static final String MONTH_NAME_PATTERN = "MMMM yyyy";
    static final String DISPLAY_PATTERN = "EEE d MMM, HH:mm";

    /**
     * Read at each call, not cached, so a change of device locale, time zone or hour format shows
     * on the next call.
     */
    private final DateConfig dateConfig;
    private final UserPreferences userPreferences;
    private final TimeUnitConverter timeUnitConverter;
    private final LoggerWrapper loggerWrapper;
    private final TimeReferenceDataReader timeReferenceDataReader;
    private final DateFormatFactory dateFormatFactory;

    public DateTimeManagerImpl(DateConfig dateConfig, UserPreferences userPreferences, TimeUnitConverter timeUnitConverter,
                               LoggerWrapper loggerWrapper, TimeReferenceDataReader timeReferenceDataReader,
                               DateFormatFactory dateFormatFactory) {
        this.dateConfig = dateConfig;
        this.userPreferences = userPreferences;
        this.timeUnitConverter = timeUnitConverter;
        this.loggerWrapper = loggerWrapper;
        this.timeReferenceDataReader = timeReferenceDataReader;
        this.dateFormatFactory = dateFormatFactory;
    }

    // ---- now ----

    @Override
    public Date getCurrentTime() {
        // A failing read is logged and treated like a missing reference, so callers still get a
        // date.
        TimeReferenceDataBaseObject reference = null;
        try {
            reference = timeReferenceDataReader.getTimeReference();
        } catch (RuntimeException e) {
            loggerWrapper.e(TAG, "No time reference, the device clock is used", e);
        }
        if (reference == null || reference.serverTime == null) {
            return new Date();
        }
        // phoneElapsedTime is subtracted from elapsedRealtimeNanos, so it is read as nanoseconds
        // of that boot clock, which does not move when the user changes the device clock. Example:
        // a server time of 10:00:00.000 and 90_000_000_000 ns elapsed give 90_000 ms, so now is
        // 10:01:30.000. The integer division drops sub-millisecond remainders.
        long elapsedNanos = SystemClock.elapsedRealtimeNanos() - reference.phoneElapsedTime;
        if (elapsedNanos < 0) {
            // The device restarted since the reference was taken.
            return new Date();
        }
        return new Date(reference.serverTime.getTime() + elapsedNanos / 1_000_000L);
    }

    @Override
    public Date getNow() {
        return getCurrentTime();
    }

    @Override
    public Calendar getCalendar() {
        // A new Calendar on each call, in the device zone and locale and set to the corrected now,
        // so callers may change it freely.
        Calendar calendar = Calendar.getInstance(getTimeZone(), dateConfig.getLocale());
        calendar.setTime(getCurrentTime());
        return calendar;
    }

    @Override
    public TimeZone getTimeZone() {
        return dateConfig.getTimeZone();
    }

    @Override
    public Date getTodayMidnight() {
        return getDayStart(getCurrentTime());
    }

    @Override
    public Date getYesterday() {
        // Keeps the current time of day one calendar day back (see addDays); it is not midnight.
        return addDays(getCurrentTime(), -1);
    }

    @Override
    public Date getTomorrow() {
        return addDays(getCurrentTime(), 1);
    }

    // ---- arithmetic ----

    /**
     * amount is in seconds; null adds nothing.
     */
    @Override
    public Date addAmountToDate(Integer amount, Date date) {
        // A null amount returns the same Date instance, not a copy.
        return amount == null ? date : new Date(date.getTime() + timeUnitConverter.toMillis(amount));
    }

    /**
     * units are seconds.
     */
    @Override
    public Date addUnits(Date date, int units) {
        return new Date(date.getTime() + timeUnitConverter.toMillis(units));
    }

    @Override
    public Date addOneDay(Date date) {
        return addDays(date, 1);
    }

    /**
     * offsetMillis after referenceDate, or after now when referenceDate is null.
     */
    @Override
    public Date dateFromOffset(long offsetMillis, Date referenceDate) {
        Date reference = referenceDate != null ? referenceDate : getCurrentTime();
        return new Date(reference.getTime() + offsetMillis);
    }

    /**
     * offset seconds after now.
     */
    @Override
    public Date getDateForOffset(int offset) {
        return dateFromOffset(timeUnitConverter.toMillis(offset), null);
    }

    @Override
    public Date dateFromMillis(long millis) {
        return new Date(millis);
    }

    @Override
    public Date getDayStart(Date date) {
        // Midnight in the device time zone: 14:37:05.120 on the 3rd gives 00:00:00.000 on the 3rd.
        Calendar calendar = calendarOf(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    @Override
    public Date getEndOfDay(Date date) {
        // The last millisecond of the day, so the span from getDayStart to this value covers the
        // whole day inclusively.
        Calendar calendar = calendarOf(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    @Override
    public Date getStartOfWeek(Date date) {
        // Clearing the time first makes the result midnight. Setting DAY_OF_WEEK to the locale's
        // first day then moves within the same week: with Monday first, Wednesday 15:00 gives
        // Monday 00:00 of that week.
        Calendar calendar = calendarOf(getDayStart(date));
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        return calendar.getTime();
    }

    @Override
    public long getDifferenceMillis(Date date, Date otherDate) {
        return date.getTime() - otherDate.getTime();
    }

    /**
     * Whole days from date to otherDate, counted between their day starts.
     */
    @Override
    public long getDaysBetween(Date date, Date otherDate) {
        // Day starts are used instead of raw instants, so 23:59 and 00:01 on the next day count as
        // 1 day. Rounding absorbs days of 23 or 25 hours at a daylight-saving change: 23 h / 24 h
        // = 0.958, which rounds to 1. The result is negative when otherDate is the earlier day.
        long millis = getDayStart(otherDate).getTime() - getDayStart(date).getTime();
        return Math.round(millis / (double) timeUnitConverter.daysToMillis(1));
    }

    /**
     * Milliseconds from the second date to the first, both read as ISO date-times; 0 when one can't
     * be read.
     */
    @Override
    public long getDifferenceBetween(String dateStr1, String dateStr2) {
        Date date1 = parseIsoDateTime(dateStr1);
        Date date2 = parseIsoDateTime(dateStr2);
        return date1 == null || date2 == null ? 0 : date1.getTime() - date2.getTime();
    }

    /**
     * Milliseconds since the day start of the date.
     */
    @Override
    public long getTimeOfDay(Date date) {
        // This counts real elapsed milliseconds, so on a day when clocks jump from 02:00 to 03:00,
        // a 03:00 wall time is 2 hours after midnight.
        return date.getTime() - getDayStart(date).getTime();
    }

    @Override
    public int getDayOfMonth(Date date) {
        return calendarOf(date).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The seconds from now to the date, as getTimestamp: a validation's remaining seconds.
     */
    @Override
    public long toEpochSeconds(Date date) {
        // Truncates toward zero: 1_500 ms left gives 1, and -1_500 gives -1.
        return timeUnitConverter.millisToSeconds(getTimestamp(date));
    }

    /**
     * The milliseconds from now to the date, as getTimestamp: negative once a passage has departed.
     */
    @Override
    public long toEpochMillis(Date date) {
        return getTimestamp(date);
    }

    /**
     * The milliseconds from now to the date: negative once it has passed (a validation's end).
     */
    @Override
    public long getTimestamp(Date date) {
        // Measured against the corrected now: a date 90 s ahead gives 90_000.
        return date.getTime() - getCurrentTime().getTime();
    }

    // ---- comparisons ----

    @Override
    public boolean isToday(Date date) {
        // True only on the same calendar day in the device zone; null is never today.
        return date != null && getDaysBetween(getCurrentTime(), date) == 0;
    }

    @Override
    public boolean isInPast(Date date) {
        // Strict: a date equal to now is neither past nor future.
        return date != null && date.before(getCurrentTime());
    }

    @Override
    public boolean isInFuture(Date date) {
        return date != null && date.after(getCurrentTime());
    }

    @Override
    public boolean isWeekend(Date date) {
        // Saturday and Sunday are the weekend whatever the locale's first day of the week.
        int day = calendarOf(date).get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SATURDAY || day == Calendar.SUNDAY;
    }

    @Override
    public boolean isDayOfWeek(Date date, int dayOfWeek) {
        return calendarOf(date).get(Calendar.DAY_OF_WEEK) == dayOfWeek;
    }

    /**
     * True when both dates are less than unit seconds apart.
     */
    @Override
    public boolean isWithinRange(Date date, Date otherDate, int unit) {
        // Strict bound: with unit 60, dates 59_999 ms apart are within range and dates 60_000 ms
        // apart are not. Either date being null gives false.
        return date != null && otherDate != null
                && Math.abs(date.getTime() - otherDate.getTime()) < timeUnitConverter.toMillis(unit);
    }

    /**
     * True when the date is less than unit seconds away from now.
     */
    @Override
    public boolean isSameUnit(Date date, int unit) {
        return isWithinRange(date, getCurrentTime(), unit);
    }

    @Override
    public boolean isSameDate(String dateStr1, String dateStr2) {
        Date date1 = parseIsoDateTime(dateStr1);
        Date date2 = parseIsoDateTime(dateStr2);
        // Compares calendar days in the device zone, not instants, so two different times on one
        // day match.
        return date1 != null && date2 != null && getDaysBetween(date1, date2) == 0;
    }

    @Override
    public boolean isValidDate(String dateStr) {
        return parseSimpleDate(dateStr) != null;
    }

    // ---- parsing (null when the text can't be read) ----

    @Override
    public Date parseIsoDate(String isoDateStr) {
        // A date-time keeps its time of day (a station board's times come so); a date alone is its day's start.
        Date date = parseIsoDateTime(isoDateStr);
        // The date-time is tried first because SimpleDateFormat.parse(String) stops at the end of
        // its pattern and ignores trailing text. yyyy-MM-dd would therefore also accept a
        // date-time and drop its time.
        return date != null ? date : parse(isoDateStr, SERVER_DATE_PATTERN, Locale.ROOT);
    }

    /**
     * Takes an ISO date-time with or without a zone offset.
     */
    @Override
    public Date parseIsoDateTime(String dateTimeStr) {
        // The offset variant is tried first because the plain pattern would also read
        // "…T10:00:00+0200" by ignoring the trailing offset and using the device zone instead.
        Date date = parse(dateTimeStr, ISO_DATE_TIME_ZONE_PATTERN, Locale.ROOT);
        // Text without an offset is read in the device time zone.
        return date != null ? date : parse(dateTimeStr, ISO_DATE_TIME_PATTERN, Locale.ROOT);
    }

    @Override
    public Date parseDateTime(String dateTimeStr) {
        return parseIsoDateTime(dateTimeStr);
    }

    @Override
    public Date parseDateString(String dateStr) {
        return parseIsoDateTime(dateStr);
    }

    @Override
    public Date parseShortDate(String dateStr) {
        Date date = parseIsoDateTime(dateStr);
        return date != null ? date : parseIsoDate(dateStr);
    }

    @Override
    public Date parseSimpleDate(String dateStr) {
        return parse(dateStr, DATE_PATTERN, Locale.ROOT);
    }

    /**
     * "HH:mm" on today's date.
     */
    @Override
    public Date parseTime(String timeStr) {
        // Parsed alone, the time lands on 1 January 1970 in the device zone. Only its hour and
        // minute are copied onto today's calendar from getCalendar, so "08:15" gives 08:15:00.000
        // of the corrected today.
        Date time = parse(timeStr, HOUR_24_PATTERN, Locale.ROOT);
        if (time == null) {
            return null;
        }
        Calendar parsed = calendarOf(time);
        Calendar calendar = getCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, parsed.get(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * "yyyy-MM-dd'T'HH:mm:ss'Z'" read in UTC.
     */
    @Override
    public Date getDateFromUtcString(String utcDateStr) {
        if (utcDateStr == null || utcDateStr.isEmpty()) {
            return null;
        }
        try {
            // UTC must be set here because the quoted Z gives the parser no zone; the private
            // parse helper would use the device zone and shift the result by its offset.
            return dateFormatFactory.create(UTC_PATTERN, Locale.ROOT, TimeZone.getTimeZone("UTC")).parse(utcDateStr);
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public Date getDateAsUtcWithZSymbol(String utcDateStr) {
        return getDateFromUtcString(utcDateStr);
    }

    @Override
    public Date parseWithPattern(String dateStr, String pattern) {
        return parse(dateStr, pattern, Locale.ROOT);
    }

    // ---- formatting ----

    @Override
    public String formatIsoDate(Date date) {
        return format(date, SERVER_DATE_PATTERN, Locale.ROOT);
    }

    @Override
    public String formatDateTime(Date date) {
        return format(date, ISO_DATE_TIME_PATTERN, Locale.ROOT);
    }

    /**
     * ISO date-time with the zone offset, as the server takes it ("1900-01-01T00:00:00+0000").
     */
    @Override
    public String formatDateTimeShort(Date date) {
        return format(date, ISO_DATE_TIME_ZONE_PATTERN, Locale.ROOT);
    }

    @Override
    public String formatAsUtc(Date date) {
        if (date == null) {
            return "";
        }
        // Only hour and minutes in UTC, with no date: 12:30 in a UTC+2 device zone gives "10:30".
        return dateFormatFactory.create(HOUR_24_PATTERN, Locale.ROOT, TimeZone.getTimeZone("UTC")).format(date);
    }

    @Override
    public String formatRfc(Date date) {
        // Locale.US keeps day and month abbreviations in English whatever the device language. The
        // zone is still the device's, printed by its short name.
        return format(date, RFC_PATTERN, Locale.US);
    }

    @Override
    public String formatInZone(Date date, String timeZoneId) {
        if (date == null) {
            return "";
        }
        // TimeZone.getTimeZone falls back to GMT for an unknown ID, so a wrong ID formats with
        // +0000 instead of failing.
        return dateFormatFactory.create(ISO_DATE_TIME_ZONE_PATTERN, Locale.ROOT, TimeZone.getTimeZone(timeZoneId)).format(date);
    }

    @Override
    public String formatTimestamp(Long timestamp) {
        // Epoch milliseconds, written in the device time zone without an offset.
        return timestamp == null ? "" : formatDateTime(new Date(timestamp));
    }

    @Override
    public String formatDate(Date date) {
        return format(date, DATE_PATTERN, dateConfig.getLocale());
    }

    @Override
    public String formatDateOnly(Date date) {
        return formatDate(date);
    }

    @Override
    public String formatShortDate(Date date) {
        return format(date, SHORT_DATE_PATTERN, dateConfig.getLocale());
    }

    @Override
    public String formatDateOnlyShort(Date date) {
        return formatShortDate(date);
    }

    @Override
    public String formatDayMonth(Date date) {
        return format(date, DAY_MONTH_PATTERN, dateConfig.getLocale());
    }

    /**
     * Hour and minutes, in the 12 or 24-hour form that the device uses.
     */
    @Override
    public String formatHour(Date date) {
        // Example: 14:05 gives "14:05" on a 24-hour device, and "2:05 PM" in an English locale
        // otherwise.
        return format(date, dateConfig.is24HourFormat() ? HOUR_24_PATTERN : HOUR_12_PATTERN, dateConfig.getLocale());
    }

    @Override
    public String formatHourMinute(Date date) {
        // Always 24-hour, whatever the device setting, unlike formatHour.
        return format(date, HOUR_24_PATTERN, dateConfig.getLocale());
    }

    @Override
    public String formatTimeOnly(Date date) {
        return formatHour(date);
    }

    @Override
    public String formatWithSeconds(Date date, boolean includeSeconds) {
        return includeSeconds ? format(date, SECONDS_PATTERN, dateConfig.getLocale()) : formatHour(date);
    }

    @Override
    public String formatYear(Date date) {
        return format(date, HOUR_24_PATTERN, dateConfig.getLocale());
    }

    @Override
    public String formatCompact(Date date) {
        return format(date, COMPACT_PATTERN, dateConfig.getLocale());
    }

    @Override
    public String formatMonthName(Date date) {
        return format(date, MONTH_NAME_PATTERN, dateConfig.getLocale());
    }

    @Override
    public String formatDayName(Date date) {
        return format(date, DAY_NAME_PATTERN, dateConfig.getLocale());
    }

    @Override
    public String formatWeekday(Date date) {
        return format(date, WEEKDAY_PATTERN, dateConfig.getLocale());
    }

    /**
     * Name of a day of the week, index as in Calendar (Calendar.SUNDAY is 1).
     */
    @Override
    public String formatWeekdayIndex(int index) {
        String[] weekdays = DateFormatSymbols.getInstance(dateConfig.getLocale()).getWeekdays();
        // getWeekdays has eight entries with an empty index 0, so only 1 to 7 are looked up; any
        // other index gives an empty string.
        return index >= Calendar.SUNDAY && index <= Calendar.SATURDAY ? weekdays[index] : "";
    }

    @Override
    public String formatLongDate(Date date) {
        return format(date, LONG_DATE_PATTERN, dateConfig.getLocale());
    }

    @Override
    public String formatFullDate(Date date) {
        return format(date, FULL_DATE_PATTERN, dateConfig.getLocale());
    }

    @Override
    public String formatDisplay(Date date) {
        return format(date, DISPLAY_PATTERN, dateConfig.getLocale());
    }

    /**
     * Date and hour with one space between them ("dd/MM/yyyy HH:mm").
     */
    @Override
    public String getDateTimeAsStringWithLocale(Date date) {
        return format(date, DATE_PATTERN + " " + HOUR_24_PATTERN, dateConfig.getLocale());
    }

    @Override
    public String formatWithPattern(Date date, String pattern) {
        return format(date, pattern, dateConfig.getLocale());
    }

    /**
     * A pattern that SimpleDateFormat refuses gives the plain date.
     */
    @Override
    public String formatCustomPattern(Date date, String safePattern) {
        try {
            // A null date returns an empty string before any pattern is built, so the fallback
            // runs only for a non-null date.
            return format(date, safePattern, dateConfig.getLocale());
        } catch (IllegalArgumentException e) {
            loggerWrapper.e(TAG, "Invalid date pattern " + safePattern, e);
            return formatDate(date);
        }
    }

    /**
     * Day relative to today: the day name for the coming week, else the date.
     */
    @Override
    public String formatRelative(Date date) {
        // Days count from today, so 0 is today and 6 is the sixth day ahead; past dates are
        // negative and go to formatDate.
        long days = getDaysBetween(getCurrentTime(), date);
        return days >= 0 && days < 7 ? formatDayName(date) : formatDate(date);
    }

    /**
     * ISO date-time text read and written back as the plain date; unreadable text is kept.
     */
    @Override
    public String reformatDate(String dateStr) {
        Date date = parseShortDate(dateStr);
        // Null or unreadable text comes back unchanged, so callers can pass any text through.
        return date != null ? formatDate(date) : dateStr;
    }

    /**
     * Duration in hours and minutes ("1h05", "12 min").
     */
    @Override
    public String formatDuration(long durationMs) {
        // Taking the absolute value makes a negative duration read like the positive one, and
        // seconds below a minute are dropped: 3_959_000 ms is 65 min and gives "1h05".
        return formatMinutes(timeUnitConverter.millisToMinutes(Math.abs(durationMs)), false);
    }

    /**
     * offset is a number of minutes, written as a duration; the short form leaves out the spaces.
     */
    @Override
    public String formatDayOffset(int offset, boolean isShortFormat) {
        return formatMinutes(offset, isShortFormat);
    }

    // ---- helpers ----

    private String formatMinutes(long minutes, boolean isShortFormat) {
        // Under an hour, only minutes are written: 12 gives "12 min", or "12min" in the short
        // form. An hour or more gives hours and two-digit minutes with no space, so 125 gives
        // "2h05" in both forms.
        long hours = minutes / 60;
        long rest = minutes % 60;
        if (hours == 0) {
            return isShortFormat ? rest + "min" : rest + " min";
        }
        return String.format(Locale.ROOT, "%dh%02d", hours, rest);
    }

    private Date addDays(Date date, int days) {
        // Calendar.add keeps the wall-clock time, so across a daylight-saving change the result is
        // 23 or 25 hours away rather than 24.
        Calendar calendar = calendarOf(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    private Calendar calendarOf(Date date) {
        // Uses the device time zone and locale, read anew on each call; the locale also sets the
        // first day of the week used by getStartOfWeek.
        Calendar calendar = Calendar.getInstance(getTimeZone(), dateConfig.getLocale());
        calendar.setTime(date);
        return calendar;
    }

    private String format(Date date, String pattern, Locale locale) {
        // A null date gives an empty string instead of reaching SimpleDateFormat.format.
        if (date == null) {
            return "";
        }
        // A fresh formatter per call, in the device zone, so concurrent callers never share one.
        return dateFormatFactory.create(pattern, locale, getTimeZone()).format(date);
    }

    private Date parse(String text, String pattern, Locale locale) {
        // Null or empty text returns null before any formatter is built.
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return dateFormatFactory.create(pattern, locale, getTimeZone()).parse(text);
        } catch (ParseException e) {
            // Only ParseException is caught; an invalid pattern passed through parseWithPattern
            // throws IllegalArgumentException to the caller.
            return null;
        }
    }
}
