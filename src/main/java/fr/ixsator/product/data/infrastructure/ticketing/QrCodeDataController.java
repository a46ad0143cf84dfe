/*
 * Builds the Base64 content of a ticket QR code: a 57-byte big-endian record describing the holder
 * and the ticket's validity, followed by a DSA signature of that record from AlgorithmEncryption.
 * createQrCodeData fills the record at absolute offsets. Its helpers turn names into three ASCII
 * initials, dates into day or second counts from fixed reference dates, and BigIntegers into 16-
 * or 32-bit unsigned fields. All calendars use the time zone read from DateTimeManager once at
 * construction.
 */
package fr.ixsator.product.data.infrastructure.ticketing;

import android.util.Base64;
import android.util.Log;

import fr.ixsator.product.domain.eventbus.answer.ticketing.Tag;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.AccountMobilityInfo;
import fr.ixsator.product.domain.model.ticketing.TagReaderType;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.text.Normalizer;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.inject.Inject;

public class QrCodeDataController {

    public static final String LOG_TAG = "MaaS" + QrCodeDataController.class.getSimpleName();

    public final DateTimeManager dateTimeManager;

    public final AlgorithmEncryption algorithmEncryption;

    /**
     * Captured once, so a later time-zone change in DateTimeManager does not affect this instance.
     */
    public final TimeZone timeZone;

    @Inject
    public QrCodeDataController(DateTimeManager dateTimeManager, AlgorithmEncryption algorithmEncryption) {
        this.dateTimeManager = dateTimeManager;
        this.algorithmEncryption = algorithmEncryption;
        this.timeZone = dateTimeManager.getTimeZone();
    }

    /**
     * Subtracts epoch milliseconds and divides by the milliseconds in a day, truncating toward
     * zero: 36 hours apart gives 1, and a to before from gives a negative count.
     */
    public static BigInteger daysBetween(Calendar from, Calendar to) {
        return BigInteger.valueOf(to.getTimeInMillis())
                .add(BigInteger.valueOf(from.getTimeInMillis()).negate())
                .divide(BigInteger.valueOf(1000L * 60L * 60L * 24L));
    }

    /**
     * Works like daysBetween at one-second resolution; leftover milliseconds are dropped.
     */
    public static BigInteger secondsBetween(Calendar from, Calendar to) {
        return BigInteger.valueOf(to.getTimeInMillis())
                .add(BigInteger.valueOf(from.getTimeInMillis()).negate())
                .divide(BigInteger.valueOf(1000L));
    }

    public static long toUnsignedLong(BigInteger value) {
        // Keeps the low 32 bits: a value of -1 becomes 4294967295, and casting back to int writes
        // the same four bytes.
        return value.longValue() & 0xFFFFFFFFL;
    }

    public static int toUnsignedShort(BigInteger value) {
        // Keeps the low 16 bits: 45000 days stays 45000, while 70000 wraps to 4464.
        return value.intValue() & 0xFFFF;
    }

    public String createQrCodeData(Tag tag, int ticketingGroupId, AccountMobilityInfo accountMobilityInfo, Date startingDate, int durationMinutes, int validationNumber, boolean isActive, String ticketingExpirationDate, int category) {

        // January 1, 1900
        Calendar calendarDate1900_01_01 = new GregorianCalendar(1900, Calendar.JANUARY, 1);
        calendarDate1900_01_01.setTimeZone(timeZone);

        // use the first day of the year 2000 as the reference point
        Calendar calendarSS03 = new GregorianCalendar(2000, Calendar.JANUARY, 1);
        calendarSS03.setTimeZone(timeZone);

        Calendar calendarBirthDate = Calendar.getInstance(timeZone);
        Calendar calendarStartingDate = Calendar.getInstance(timeZone);
        Calendar calendarEndingDate = Calendar.getInstance(timeZone);

        // A missing birth date falls back to midnight UTC on 1900-01-01, the day the day count
        // starts from.
        String birthDate = accountMobilityInfo.getBirthDate() == null ? "1900-01-01T00:00:00" + "+0000" : dateTimeManager.formatDateTimeShort(accountMobilityInfo.getBirthDate());

        calendarBirthDate.setTime(dateTimeManager.parseDateTime(birthDate));
        calendarStartingDate.setTime(startingDate);
        calendarEndingDate.setTime(startingDate);
        // The end time is the start plus durationMinutes; 90 minutes puts the end field 5400
        // seconds after the start field.
        calendarEndingDate.add(Calendar.MINUTE, durationMinutes);

        // ByteBuffer.allocate zero-fills, so any field left unwritten, such as the group byte for
        // -1, stays 0.
        ByteBuffer data = ByteBuffer.allocate(57);
        data.order(ByteOrder.BIG_ENDIAN);

        // first byte is always 1
        data.put(0, Byte.parseByte(Integer.toBinaryString(1)));

        // always 0
        data.putInt(1, (int) toUnsignedLong(BigInteger.valueOf(0L)));

        // ticket group, left unset for -1
        if (ticketingGroupId != -1) {
            // Group ids must fit a signed byte, -128 to 127, or parseByte throws
            // NumberFormatException.
            data.put(5, Byte.parseByte(Integer.toString(ticketingGroupId)));
        }

        // always 0
        data.putInt(6, (int) toUnsignedLong(BigInteger.valueOf(0L)));

        data.position(10);
        // The relative put at position 10 writes three bytes, through 12, which fills the gap
        // before the expiration field at 13.
        data.put(initiales(accountMobilityInfo)); // first three initials from first name and last name

        data.position(13);
        data.putInt(13, ticketExpirationDateOrOffset(ticketingExpirationDate, calendarSS03)); // ticketing expiration date

        data.position(17);
        // Fills bytes 17 through 39, so the birth-day count starts at 40.
        data.put(spaces(23)); // 23 blank spaces

        // For example, a birth date of 1990-01-01 is 32872 days after 1900-01-01, which fits the
        // unsigned 16-bit field.
        data.putShort(40, (short) toUnsignedShort(daysBetween(calendarDate1900_01_01, calendarBirthDate))); // number of days between 1900-01-01 and birth date - Unsigned short
        // Like the group id, the category must be within -128 to 127, or parseByte throws.
        data.put(42, Byte.parseByte(Integer.toString(category))); // user category
        // For example, a start of 2000-01-02T00:00 in this time zone encodes as 86400.
        data.putInt(43, (int) toUnsignedLong(secondsBetween(calendarSS03, calendarStartingDate))); // number of seconds since January 1, 2000 until the date/time of activation - unsigned long
        data.putInt(47, (int) toUnsignedLong(secondsBetween(calendarSS03, calendarEndingDate))); // number of seconds since January 1, 2000 until the (scheduled) date/time of deactivation - unsigned long
        data.putShort(51, (short) toUnsignedShort(BigInteger.valueOf(validationNumber))); // number of validations - unsigned short

        // Encodes true as 1 and false as 0.
        data.put(53, Byte.parseByte(Integer.toBinaryString(isActive ? 1 : 0))); // is ticketing active (valid)

        data.position(54);
        final String code = TagReaderType.Companion.fromName(tag.getTagType()).getReaderName(); // reader type
        // The reader name fills bytes from 54 onward; more than three ASCII bytes would overflow
        // the 57-byte buffer and throw BufferOverflowException.
        data.put(code.getBytes(Charset.forName("US-ASCII")));

        // If signing throws, the method catches the exception, still returns, and encodes these
        // two zero bytes.
        ByteBuffer completeTokenResult = ByteBuffer.allocate(2);

        try {
            byte[] sign = algorithmEncryption.sign(data);
            // The record comes first, then the signature; the buffer is sized from the signature
            // because its DER length varies.
            completeTokenResult = ByteBuffer.allocate(sign.length + 57);
            completeTokenResult.put(data.array());
            completeTokenResult.put(sign);

            String base64_sign = Base64.encodeToString(sign, Base64.NO_WRAP);
            Log.i(LOG_TAG, "Signature : " + base64_sign);
            Log.i(LOG_TAG, "Length Signature : " + sign.length);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | InvalidKeyException | SignatureException | NoSuchProviderException e) {
            Log.e(LOG_TAG, "An error occured while signing temporary qrcode data", e);

        } catch (IOException e) {
            e.printStackTrace();
        }

        // NO_WRAP gives Base64 with no line breaks, so the result is a single line.
        String base64 = Base64.encodeToString(completeTokenResult.array(), Base64.NO_WRAP);
        Log.d(LOG_TAG, "BASE64 : " + base64);

        return base64;
    }

    public final byte[] spaces(int space) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < space; i++) {
            text.append(" ");
        }
        return text.toString().getBytes(Charset.forName("US-ASCII"));
    }

    /**
     * Returns 0 only for exactly four spaces; any other value goes to parseDateTime and becomes
     * the seconds since the reference, masked to 32 bits.
     */
    public final int ticketExpirationDateOrOffset(String ticketingExpirationDate, Calendar referenceCalendar) {
        // in case we use 4 spaces
        final String emptySpaces = "    ";

        // a blank date is encoded as 0
        if (emptySpaces.equals(ticketingExpirationDate)) {
            return 0;
        }

        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(dateTimeManager.parseDateTime(ticketingExpirationDate));

        return (int) toUnsignedLong(secondsBetween(referenceCalendar, calendar));
    }

    public final byte[] initiales(AccountMobilityInfo accountMobilityInfo) {
        final StringBuilder initiales = new StringBuilder();

        final String firstName = removeAccents(accountMobilityInfo.getFirstName());
        // A missing or empty first name contributes one space, which keeps the field at three
        // characters.
        initiales.append((firstName == null || firstName.isEmpty() ? " " : firstName.substring(0, 1).toUpperCase()));

        final String lastName = removeAccents(accountMobilityInfo.getLastName());
        initiales.append((lastName == null || lastName.isEmpty() ? " " : lastName.substring(0, 1).toUpperCase()));
        // Adds the second letter of the last name, or a space when the name has fewer than two
        // characters; first name Élodie with last name Ng gives the bytes ENG.
        initiales.append(lastName != null && lastName.length() >= 2 ? lastName.substring(1, 2).toUpperCase() : " ");


        final String result = initiales.toString();
        // Characters with no US-ASCII form after accent removal are replaced by the charset's
        // replacement byte rather than causing an exception.
        return result.getBytes(Charset.forName("US-ASCII"));
    }

    public final String removeAccents(String text) {
        if (text == null) {
            return null;
        }
        // NFD splits accented letters into a base letter plus combining marks, and the regex drops
        // the marks, so é becomes e; null passes through unchanged.
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }
}
