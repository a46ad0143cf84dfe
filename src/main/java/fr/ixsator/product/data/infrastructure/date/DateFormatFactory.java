package fr.ixsator.product.data.infrastructure.date;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Makes a new SimpleDateFormat for each call: SimpleDateFormat is not thread-safe, so instances
 * are never shared.
 */
public class DateFormatFactory {

    public SimpleDateFormat create(String pattern, Locale locale, TimeZone timeZone) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, locale);
        dateFormat.setTimeZone(timeZone);
        return dateFormat;
    }
}
