/*
 * Converts duration text into whole seconds by walking a fixed unit table of hours, minutes and
 * seconds.
 */
package fr.ixsator.product.data.translator;

import javax.inject.Inject;

public class DurationConverter {

    public static final Object[][] durationUnits = {
            {"H", 3600},
            {"M", 60},
            {"S", 1}};

    @Inject
    public DurationConverter() {
    }

    public static String extractTimePart(String duration) {
        // Without a T, indexOf gives -1, so the index becomes 0 and the whole string is parsed.
        int index = duration.indexOf("T") + 1;
        return duration.substring(index);
    }

    // Converts the time part of a duration such as "PT1H30M" into seconds
    public int parseDuration(String duration) {
        String subDuration = extractTimePart(duration);
        int result = 0;

        int offset0;
        String valueTemp;
        // Units are taken in H, M, S order, each consuming its prefix: "1H30M" gives 1*3600,
        // leaving "30M", then 30*60, for 5400 in total; a missing unit is skipped.
        for (int i = 0; i < durationUnits.length; i++) {
            offset0 = subDuration.indexOf((String)(durationUnits[i][0]));
            if (offset0 != -1) {
                valueTemp = subDuration.substring(0, offset0);
                result += (Float.parseFloat(valueTemp)*(Integer)(durationUnits[i][1]));
                subDuration = subDuration.substring(valueTemp.length()+1);
            }
        }
        return result;
    }
}
