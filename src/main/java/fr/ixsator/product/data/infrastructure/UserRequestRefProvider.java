/*
 * Builds a request reference from a fixed platform prefix, the cleaned user identifier padded to
 * 24 characters, and the current month and year, all upper-cased.
 */
package fr.ixsator.product.data.infrastructure;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UserRequestRefProvider {

    public final DateTimeManager dateTimeManager;
    public final String userIdentifier;

    public UserRequestRefProvider(DateTimeManager dateTimeManager, String userIdentifier){
        this.dateTimeManager = dateTimeManager;
        this.userIdentifier = userIdentifier;
    }

    public final String padWithZeros(String userRef) {
        // Left-justifies the value to 24 characters and turns every space into '0', so ab12c
        // becomes ab12c followed by 19 zeros. Longer input is kept whole, not cut.
        return String.format("%-24s", userRef).replace(' ', '0');
    }

    public String buildRequestRef() {
        Date date = new Date();
        // A header value: its month name reads the same on any device (ASCII, as a header needs).
        String dateFormatted = new SimpleDateFormat("MMMM yyyy", Locale.US).format(date);
        // Non-alphanumerics are stripped before padding, so ab-12.c gives
        // ANDROID_AB12C0000000000000000000_ followed by the upper-cased month name, a space and
        // the year. The space in the date part is kept, because only the user part is padded.
        return String.format("%s_%s_%s", "ANDROID", padWithZeros(userIdentifier.replaceAll("[^A-Za-z0-9]", "")), dateFormatted).toUpperCase(Locale.FRANCE);
    }
}
