/*
 * Time reference repository that passes each save, unchanged, to the injected database writer; it
 * keeps no state of its own beyond that writer.
 */
package fr.ixsator.product.data.repository.time;

import fr.ixsator.product.data.database.accessor.TimeReferenceDataWriter;
import fr.ixsator.product.domain.repository.TimeReferenceRepository;

import java.util.Date;

public class TimeReferenceDataRepository implements TimeReferenceRepository {
    public final TimeReferenceDataWriter timeReferenceDataWriter;

    public TimeReferenceDataRepository(TimeReferenceDataWriter timeReferenceDataWriter) {
        this.timeReferenceDataWriter = timeReferenceDataWriter;
    }

    @Override
    public void saveTimeReference(Date date, long realTime) {
        timeReferenceDataWriter.storeTimeReference(date, realTime);
    }
}
